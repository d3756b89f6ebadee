package androidx.activity;

import a3.c0_2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

import app.databinding.ChatListBinding;
import app.databinding.FragmentDeletedBinding;
import app.databinding.MainActivityBinding;
import app.databinding.FragmentDirectMessageBinding;
import app.databinding.VideoPlaybackBinding;

import app.deleted.DeletedMessagesFragment;
import app.ui.DirectMessageFragment;
import app.ui.MainFragmentAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.ui.main.MainActivity;
import save.status.download.status.videosaver.ui.main.fragments.messages.media.VideoPreviewActivity;
import save.status.download.status.videosaver.ui.main.fragments.messages.users.MessagesPreviewActivity;

/**
 * Runnable whose behaviour is chosen by kind; target is the target and its type must match the case, or
 * the cast throws.
 */
public final class MergedRunnable implements Runnable {
   public final int kind;
   public final Object target;

   public MergedRunnable(int type, Object target) {
      this.kind = type;
      this.target = target;
   }

   /**
    * Counts down under the lock; reaching exactly zero completes, going below zero records an
    * IllegalStateException instead.
    */
   private final void countDown() {
      s3.g_2 counter = (s3.g_2) this.target;
      Object lock = counter.a;
      synchronized (lock) {
         // Once the counter is flagged, further counts are ignored.
         if (!counter.l) {
            long remaining = counter.k -= 1L;
            if (remaining <= 0L) {
               if (remaining < 0L) {
                  IllegalStateException error = new IllegalStateException();
                  synchronized (counter.a) {
                     counter.m = error;
                  }
               } else {
                  counter.a();
               }
            }
         }
      }
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0:
            ((ComponentActivity) target).invalidateOptionsMenu();
            break;
         case 1:
            m_2 pendingHolder = (m_2) target;
            Runnable pending = pendingHolder.u;
            if (pending != null) {
               pending.run();
               // Cleared after running so the pending task runs at most once.
               pendingHolder.u = null;
            }
            break;
         case 2:
            o_2 drawnTracker = (o_2) target;
            Intrinsics.checkNotNullParameter(drawnTracker, "this$0");
            synchronized (drawnTracker.f) {
               drawnTracker.a = false;
               // Reports only when nothing is outstanding and the tracker is not already finished.
               if (drawnTracker.c == 0 && !drawnTracker.b) {
                  ((Function0) drawnTracker.e).invoke();
                  drawnTracker.a();
               }
            }
            break;
         case 3:
            j0_2 lifecycleOwner = (j0_2) target;
            j0_2 sharedOwner = j0_2.B;
            Intrinsics.checkNotNullParameter(lifecycleOwner, "this$0");
            // Pause is dispatched only when the resumed count is zero, and stop only after that
            // pause.
            if (lifecycleOwner.u == 0) {
               lifecycleOwner.v = true;
               lifecycleOwner.y.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }

            if (lifecycleOwner.t == 0 && lifecycleOwner.v) {
               lifecycleOwner.y.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
               lifecycleOwner.w = true;
            }
            break;
         case 4:
            m0.s_2 tracker = (m0.s_2) target;
            synchronized (tracker) {
               tracker.f = false;
               m0.o_2 observed = tracker.h;
               synchronized (observed) {
                  // Marks every observed entry as unchanged and flags a refresh.
                  Arrays.fill((boolean[]) observed.a, false);
                  observed.b = true;
               }
            }
            break;
         case 5:
            v2.l_2 work = (v2.l_2) target;
            work.getClass();
            k6.a_2 task = new k6.a_2(5, work);
            ((w2.l_2) work.d).u(task);
            break;
         case 6:
            throw null;
         case 7:
            b3.t_2 collector = (b3.t_2) target;
            b3.b_2 eventTime = collector.O();
            collector.T(eventTime, 1028, new b3.l_2(eventTime, 1));
            collector.y.release();
            break;
         case 8:
            f3.g_2 reference = (f3.g_2) target;
            if (!reference.v) {
               f3.m_2 dispatcher = reference.u;
               if (dispatcher != null) {
                  dispatcher.b(reference.t);
               }

               reference.w.n.remove(reference);
               reference.v = true;
            }
            break;
         case 9:
            ((f3.d_2) target).b(null);
            break;
         case 10:
            countDown();
            break;
         case 11:
            DefaultTimeBar timeBar = (DefaultTimeBar) target;
            // stopScrubbing(false) is private to DefaultTimeBar; ENTER while scrubbing runs it.
            timeBar.onKeyDown(android.view.KeyEvent.KEYCODE_ENTER, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
            break;
         case 12:
            v4.k surfaceView = (v4.k) target;
            Surface surface = surfaceView.A;
            if (surface != null) {
               for (c0_2 listener : (CopyOnWriteArrayList<c0_2>) surfaceView.t) {
                  // Listeners are detached from the surface before it is released.
                  listener.t.L(null);
               }
            }

            SurfaceTexture surfaceTexture = surfaceView.z;
            if (surfaceTexture != null) {
               // Texture and surface are released and both references cleared so a second run does
               // nothing.
               surfaceTexture.release();
            }

            if (surface != null) {
               surface.release();
            }

            surfaceView.z = null;
            surfaceView.A = null;
            break;
         case 13:
            f7.c_2 installations = (f7.c_2) target;
            Object installationsLock = f7.c_2.m;
            installations.a(false);
            break;
         case 14:
            MainActivity mainActivity = (MainActivity) target;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            MainActivityBinding mainBinding = mainActivity.binding;
            if (mainBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            View fragmentContainer = mainBinding.fragmentContainer;
            Intrinsics.checkNotNullExpressionValue(fragmentContainer, "fragmentContainer");
            fragmentContainer.setVisibility(8);

            MainActivityBinding currentMainBinding = mainActivity.binding;
            if (currentMainBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            View proIcon = currentMainBinding.proIcon;
            Intrinsics.checkNotNullExpressionValue(proIcon, "proIcon");
            proIcon.setVisibility(8);

            Function0 pendingAction = MainFragmentAction.pendingAction;
            if (pendingAction != null) {
               pendingAction.invoke();
            }
            break;
         case 15:
            DirectMessageFragment directFragment = (DirectMessageFragment) target;
            Intrinsics.checkNotNullParameter(directFragment, "this$0");
            FragmentDirectMessageBinding directBinding = directFragment.binding;
            if (directBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            View adMessageDirect = directBinding.adMessageDirect;
            Intrinsics.checkNotNullExpressionValue(adMessageDirect, "adMessageDirect");
            adMessageDirect.setVisibility(8);
            break;
         case 16:
            DeletedMessagesFragment deletedFragment = (DeletedMessagesFragment) target;
            int initialPosition = DeletedMessagesFragment.INITIAL_POSITION;
            Intrinsics.checkNotNullParameter(deletedFragment, "this$0");
            FragmentDeletedBinding deletedBinding = deletedFragment.binding;
            if (deletedBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            SwipeRefreshLayout swipeRefreshLayout = deletedBinding.refreshLayout;
            if (swipeRefreshLayout != null) {
               swipeRefreshLayout.setRefreshing(false);
            }

            ArrayList items = deletedFragment.items;
            // Old items are dropped before reloading, so the list is not doubled.
            if (items.size() > 0) {
               items.clear();
            }

            deletedFragment.loadDeletedFiles();
            break;
         case 17:
            VideoPreviewActivity videoActivity = (VideoPreviewActivity) target;
            int videoDefault = VideoPreviewActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(videoActivity, "this$0");
            VideoPlaybackBinding videoBinding = videoActivity.binding;
            if (videoBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            View showProgress = videoBinding.progressLayout;
            Intrinsics.checkNotNullExpressionValue(showProgress, "showProgress");
            showProgress.setVisibility(8);
            VideoPlaybackBinding currentVideoBinding = videoActivity.binding;
            if (currentVideoBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            currentVideoBinding.progressLayout.setVisibility(8);
            break;
         case 18:
            MessagesPreviewActivity messagesActivity = (MessagesPreviewActivity) target;
            int messagesDefault = MessagesPreviewActivity.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(messagesActivity, "this$0");
            ChatListBinding chatBinding = messagesActivity.binding;
            if (chatBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            RecyclerView.Adapter adapter = chatBinding.messageList.getAdapter();
            if (adapter != null) {
               // Scrolls to the last item; an empty adapter gives -1.
               int lastPosition = adapter.getItemCount() - 1;
               ChatListBinding currentChatBinding = messagesActivity.binding;
               if (currentChatBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               currentChatBinding.messageList.scrollToPosition(lastPosition);
            }
            break;
         case 19:
            Context context = (FragmentActivity) target;
            Intrinsics.checkNotNullParameter(context, "$this_grantPermissionSAF");
            com.bumptech.glide.AppUtils.showToast(100, context, context.getString(R.string.invalid_folder_selected));
            break;

         // Any value of kind above 19 treats target as an optional callback and does nothing when it is
         // null.
         default:
            Function0 callback = (Function0) target;
            if (callback != null) {
               callback.invoke();
            }
            break;
      }
   }
}
