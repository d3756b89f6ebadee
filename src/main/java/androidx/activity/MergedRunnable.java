/*
 * Runs one of many unrelated small actions against the single target given to the constructor,
 * with kind picking the action each time run() is called. The actions include: refreshing an
 * activity menu, fully-drawn reporting, process lifecycle events, table invalidation flags and
 * handing work to an executor. They also include media player, DRM and surface cleanup, an
 * installations refresh, a countdown latch, and screen updates that hide views, reload lists,
 * scroll or show a toast. No state is kept between runs beyond what each target holds.
 */
package androidx.activity;

import installations.InstallationsClient;
import playback.VideoSurfaceListener;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleState;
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
import app.ui.DirectMessageAction;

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
    * Decrements the latch held in target while holding its lock, and does nothing once the latch
    * is stopped. Reaching exactly zero completes the latch, and going below zero records an
    * IllegalStateException as its error instead. Example: remaining 1 becomes 0 and completes; a
    * further call makes it -1 and records the error.
    */
   private final void countDown() {
      countdown.CountdownLatch counter = (countdown.CountdownLatch) this.target;
      Object lock = counter.lock;
      synchronized (lock) {
         if (!counter.stopped) {
            long remaining = counter.remaining -= 1L;
            if (remaining <= 0L) {
               if (remaining < 0L) {
                  IllegalStateException error = new IllegalStateException();
                  // Java monitors are reentrant, so taking the latch lock again while already
                  // holding it does not block.
                  synchronized (counter.lock) {
                     counter.error = error;
                  }
               } else {
                  counter.complete();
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
            // Runs the stored runnable at most once, because the field is cleared after it runs
            // and later runs find null. If the runnable throws, the field stays set.
            ReportFullyDrawnExecutorState pendingHolder = (ReportFullyDrawnExecutorState) target;
            Runnable pending = pendingHolder.currentRunnable;
            if (pending != null) {
               pending.run();
               pendingHolder.currentRunnable = null;
            }
            break;
         case 2:
            // Under the tracker lock, clears the posted flag so that a later report can be posted.
            // It reports fully drawn only when no reporters remain and no report has been made
            // yet.
            FullyDrawnReporterState drawnTracker = (FullyDrawnReporterState) target;
            Intrinsics.checkNotNullParameter(drawnTracker, "this$0");
            synchronized (drawnTracker.lock) {
               drawnTracker.reportPosted = false;
               if (drawnTracker.reporterCount == 0 && !drawnTracker.reportedFullyDrawn) {
                  drawnTracker.reportFullyDrawn.invoke();
                  drawnTracker.fullyDrawnReported();
               }
            }
            break;
         case 3:
            // Sends ON_PAUSE when no activity is resumed. It sends ON_STOP only when none is
            // started and a pause has already been sent, so ON_STOP is never sent here without a
            // pause before it.
            ProcessLifecycleState lifecycleOwner = (ProcessLifecycleState) target;
            ProcessLifecycleState sharedOwner = ProcessLifecycleState.INSTANCE;
            Intrinsics.checkNotNullParameter(lifecycleOwner, "this$0");
            if (lifecycleOwner.resumedCounter == 0) {
               lifecycleOwner.pauseSent = true;
               lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }

            if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
               lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
               lifecycleOwner.stopSent = true;
            }
            break;
         case 4:
            // Takes the tracker monitor first and then the observed-table monitor. Under both, it
            // clears the pending-refresh flag, sets every table flag to false and marks that a
            // sync is needed.
            roomtracker.InvalidationTrackerState tracker = (roomtracker.InvalidationTrackerState) target;
            synchronized (tracker) {
               tracker.refreshPending = false;
               roomtracker.ObservedTableTracker observed = tracker.observedTableTracker;
               synchronized (observed) {
                  Arrays.fill((boolean[]) observed.tableFlags, false);
                  observed.needsSync = true;
               }
            }
            break;
         case 5:
            // Throws NullPointerException if the item is null. Otherwise it posts a kind-5
            // WorkTask for the item to the item's own executor, not running it on this thread.
            workmanager.WorkItem work = (workmanager.WorkItem) target;
            work.getClass();
            workmanager.WorkTask task = new workmanager.WorkTask(5, work);
            work.taskExecutor.execute(task);
            break;
         case 6:
            throw null;
         case 7:
            // The released event and the sendEvent call share one eventTime. The listener set is
            // released only after the event has been sent.
            playback.AnalyticsCollector collector = (playback.AnalyticsCollector) target;
            playback.EventTime eventTime = collector.currentEventTime();
            collector.sendEvent(eventTime, 1028, new playback.PlayerReleasedEvent(eventTime, 1));
            collector.listeners.release();
            break;
         case 8:
            // The released flag makes this idempotent, so a repeat run does nothing. The first run
            // notifies the dispatcher if there is one, removes this reference from its owner's
            // collection, and then marks it released.
            playback.PreacquiredSessionReference reference = (playback.PreacquiredSessionReference) target;
            if (!reference.released) {
               playback.DrmEventDispatcher dispatcher = reference.dispatcher;
               if (dispatcher != null) {
                  dispatcher.sessionReleased(reference.session);
               }

               reference.owner.references.remove(reference);
               reference.released = true;
            }
            break;
         case 9:
            ((playback.DrmSessionCallback) target).complete(null);
            break;
         case 10:
            // The whole latch logic is in countDown, which locks on the latch's own lock object.
            countDown();
            break;
         case 11:
            DefaultTimeBar timeBar = (DefaultTimeBar) target;
            // stopScrubbing(false) is private to DefaultTimeBar; ENTER while scrubbing runs it.
            timeBar.onKeyDown(android.view.KeyEvent.KEYCODE_ENTER, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
            break;
         case 12:
            // Each listener's player is detached from video output only when a surface exists, and
            // before that surface is released. Both fields are then set to null, so a repeat run
            // finds nothing to release.
            playback.SphericalSurfaceState surfaceView = (playback.SphericalSurfaceState) target;
            Surface surface = surfaceView.surface;
            if (surface != null) {
               for (VideoSurfaceListener listener : (CopyOnWriteArrayList<VideoSurfaceListener>) surfaceView.videoSurfaceListeners) {
                  listener.player.setVideoOutput(null);
               }
            }

            SurfaceTexture surfaceTexture = surfaceView.surfaceTexture;
            if (surfaceTexture != null) {
               surfaceTexture.release();
            }

            if (surface != null) {
               surface.release();
            }

            surfaceView.surfaceTexture = null;
            surfaceView.surface = null;
            break;
         case 13:
            // Asks the installations client to refresh, passing false.
            InstallationsClient installations = (InstallationsClient) target;
            Object installationsLock = InstallationsClient.LOCK;
            installations.refresh(false);
            break;
         case 14:
            // Hides the fragment container and the pro icon, then runs the shared pending
            // direct-message action if one is set. An uninitialised binding throws before any view
            // changes. The binding is read again before the second view is hidden.
            MainActivity mainActivity = (MainActivity) target;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            MainActivityBinding mainBinding = mainActivity.binding;
            if (mainBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            View fragmentContainer = mainBinding.fragmentContainer;
            Intrinsics.checkNotNullExpressionValue(fragmentContainer, "fragmentContainer");
            fragmentContainer.setVisibility(View.GONE);

            MainActivityBinding currentMainBinding = mainActivity.binding;
            if (currentMainBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            View proIcon = currentMainBinding.proIcon;
            Intrinsics.checkNotNullExpressionValue(proIcon, "proIcon");
            proIcon.setVisibility(View.GONE);

            Function0 pendingAction = DirectMessageAction.pendingAction;
            if (pendingAction != null) {
               pendingAction.invoke();
            }
            break;
         case 15:
            // Hides the direct-message ad view, or throws if the fragment's binding is not yet
            // set.
            DirectMessageFragment directFragment = (DirectMessageFragment) target;
            Intrinsics.checkNotNullParameter(directFragment, "this$0");
            FragmentDirectMessageBinding directBinding = directFragment.binding;
            if (directBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            View adMessageDirect = directBinding.adMessageDirect;
            Intrinsics.checkNotNullExpressionValue(adMessageDirect, "adMessageDirect");
            adMessageDirect.setVisibility(View.GONE);
            break;
         case 16:
            // Stops the refresh spinner and empties the item list before reloading, so the reload
            // starts from an empty list. An absent refresh layout is skipped rather than failing.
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
            if (items.size() > 0) {
               items.clear();
            }

            deletedFragment.loadDeletedFiles();
            break;
         case 17:
            // Hides the progress layout, and throws if the activity's binding is not yet set.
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
            showProgress.setVisibility(View.GONE);
            VideoPlaybackBinding currentVideoBinding = videoActivity.binding;
            if (currentVideoBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            currentVideoBinding.progressLayout.setVisibility(View.GONE);
            break;
         case 18:
            // Scrolls the message list to its last item, for example 5 items gives position 4.
            // With no adapter nothing happens. With an empty adapter, lastPosition is -1.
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
            // Shows the invalid-folder message as a toast through the app's toast helper.
            Context context = (FragmentActivity) target;
            Intrinsics.checkNotNullParameter(context, "$this_grantPermissionSAF");
            save.status.download.status.videosaver.utils.AppUtils.showToast(100, context, context.getString(R.string.invalid_folder_selected));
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
