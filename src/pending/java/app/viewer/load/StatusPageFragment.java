package app.viewer.load;

import android.os.Bundle;
import a3.e0_2;
import a3.f0_2;
import a3.h1_2;
import a3.i0_2;
import a3.j2;
import a3.m0_2;
import a3.r0_2;
import a3.t1_2;
import a3.u0_2;
import a3.u_2;
import a3.y1_2;

import a6.d1_2;
import a6.l0_2;

import android.content.Context;
import android.media.AudioTrack;
import android.media.Spatializer;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.x_2;

import b3.t_2;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import d4.w0_2;

import app.databinding.PagerMediaBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;

import q4.p_2;

import kotlin.jvm.internal.Intrinsics;

import s4.s_2;

import save.status.download.status.videosaver.data.StatusModel;
import save.status.download.status.videosaver.ui.viewer.ViewerActivity;

import t4.c0_2;
import t4.g0_2;
import t4.o_2;

/**
 * One page: either a video played by its own player or an image shown zoomable.
 */
public final class StatusPageFragment extends x_2 {
    public f0_2 m3Player;
    public String path;
    public Uri uri;
    public PagerMediaBinding binding;
    public ViewerActivity mActivity;
    public boolean isVideo;

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // binding is set only in w(), so this must run after w().
        if (isVideo) {
            PagerMediaBinding bindings = binding;
            if (bindings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view2 = bindings.videoLayout;
            Intrinsics.checkNotNullExpressionValue(view2, "videoLayout");
            view2.setVisibility(0);

            // The player is built once per fragment. Later calls reuse it until x() releases it.
            if (m3Player == null) {
                ViewerActivity context = mActivity;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                u_2 builder = new u_2(context);
                com.bumptech.glide.c_2.f(!builder.t);
                builder.t = true;
                f0_2 newPlayer = new f0_2(builder);
                newPlayer.Q();
                // Every setup step is guarded by e0; x() sets it to true, so a player past that
                // point is not configured again.
                if (!newPlayer.e0)
                    newPlayer.z.g(true);

                c3.f_2 attributes = new c3.f_2(2, 0, 1, 1, 0);
                newPlayer.Q();
                if (!newPlayer.e0) {
                    m.e_2 listeners = newPlayer.l;
                    if (!g0_2.a(newPlayer.Y, attributes)) {
                        newPlayer.Y = attributes;
                        newPlayer.I(1, 3, attributes);
                        listeners.j(20, new k6.a_2(10, attributes));
                    }
                    a3.e_2 audioFocus = newPlayer.A;
                    audioFocus.c(attributes);
                    p_2 p = (p_2) newPlayer.h;
                    boolean z;
                    // Attributes are compared and stored under p.c. p.f() runs outside the lock
                    // and only on a real change.
                    synchronized (p.c) {
                        z = !p.h.equals(attributes);
                        p.h = attributes;
                    }
                    if (z)
                        p.f();

                    // Focus and the ready state are worked out again with the new attributes.
                    boolean y = newPlayer.y();
                    int e = audioFocus.e(newPlayer.z(), y);
                    newPlayer.N(e, y && e != 1 ? 2 : 1, y);
                    listeners.g();
                }

                m3Player = newPlayer;

                bindings = binding;
                if (bindings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bindings.videoPlayerView.setPlayer(newPlayer);
                // A stored path wins; otherwise the uri's string form is used.
                String url = path;
                if (url == null) {
                    url = String.valueOf(uri);
                }

                u0_2 mediumBuilder = new u0_2();
                mediumBuilder.b = Uri.parse(url);
                h1_2 build = mediumBuilder.a();

                f0_2 player = m3Player;
                Intrinsics.checkNotNull(player);

                // Items become media sources before any old source is removed.
                d1_2 mediaItems = l0_2.s(build);
                player.Q();
                ArrayList mediaSources = new ArrayList<>();
                for (int i = 0; i < mediaItems.w; i++) {
                    h1_2 mediaItem = (h1_2) mediaItems.get(i);
                    mediaSources.add(player.q.c(mediaItem));
                }
                player.Q();
                player.x(player.h0);
                player.u();


                ++player.G;

                // Drop the previous media sources and rebuild the shuffle order without them
                ArrayList cleanedMediaSources = player.o;
                // All old sources go: the range is 0 to size. Shuffle entries inside it are
                // dropped and later ones move down by removalEnd. For example, old order [2,0,1]
                // with removalEnd 3 leaves an empty order.
                if (!cleanedMediaSources.isEmpty()) {
                    int removalEnd = 0;
                    removalEnd += cleanedMediaSources.size();

                    int removalStart = 0;
                    for (int i2 = removalEnd - 1; i2 >= removalStart; i2--)
                        cleanedMediaSources.remove(i2);

                    int i3 = removalEnd - removalStart;
                    int[] oldShuffleOrder = player.L.b;
                    // The new length assumes each removed index shows up exactly once in the old
                    // order.
                    int[] shuffleOrder = new int[oldShuffleOrder.length - i3];
                    int removedPos = 0;
                    for (int i1 = 0; i1 < oldShuffleOrder.length; i1++) {
                        int i4 = oldShuffleOrder[i1];
                        if (i4 >= 0 && i4 < removalEnd) {
                            removedPos++;
                        } else {
                            shuffleOrder[i1 - removedPos] = i4 >= 0 ? i4 - removalEnd : i4;
                        }
                    }

                    // The new Random is seeded from the old one, so the shuffle sequence stays
                    // reproducible from the first seed.
                    long nextLong = player.L.a.nextLong();
                    Random random = new Random(nextLong);
                    player.L = new w0_2(shuffleOrder, random);
                }

                ArrayList mediaSourceHolders = new ArrayList();
                for (int i = 0; i < mediaSources.size(); i++) {
                    d4.a_2 mediaSource = (d4.a_2) mediaSources.get(i);
                    t1_2 mediaSourceHolder = new t1_2(mediaSource, player.p);
                    mediaSourceHolders.add(mediaSourceHolder);
                    Object obj = mediaSourceHolder.b;
                    d4.p_2 source = mediaSourceHolder.a.o;
                    e0_2 mediaSourceInfo = new e0_2(source, obj);

                    // Adding at index i into the emptied list keeps the order of mediaItems.
                    ArrayList mediaSourceList = cleanedMediaSources;
                    int index = i + 0;
                    mediaSourceList.add(index, mediaSourceInfo);
                }
                // The shuffle order grows by the number of new holders.
                player.L = player.L.a(mediaSourceHolders.size());

                j2 newTimeline = new j2(cleanedMediaSources, player.L);
                int count = newTimeline.w;
                if (!newTimeline.q() && -1 >= count) {
                    throw new r0_2();
                }
                int firstWindowIndex = newTimeline.a(player.F);
                y1_2 localCopy = player.h0;

                y1_2 playbackInfo = player.C(localCopy, newTimeline, player.D(newTimeline, firstWindowIndex, -9223372036854775807L));
                int playbackState = playbackInfo.e;
                // The state stays as it is when the index is -1 or the state is 1. Otherwise it is
                // 4 for an empty timeline or an index past count, and 2 in any other case.
                if (firstWindowIndex != -1 && playbackState != 1) {
                    playbackState = (newTimeline.q() || firstWindowIndex >= count) ? 4 : 2;
                }
                playbackInfo = playbackInfo.f(playbackState);

                long playTime = g0_2.H(-9223372036854775807L);
                w0_2 data = player.L;
                int startIndex = firstWindowIndex;

                // The internal player gets the new holders, shuffle order, start index and time
                // before O publishes the new state.
                player.k.A.a(17, new i0_2(mediaSourceHolders, data, startIndex, playTime)).a();

                y1_2 newState = playbackInfo;
                int discontinuityReason = 4;
                player.O(newState, 0, 1, !player.h0.b.a.equals(newState.b.a) && !player.h0.a.q(), discontinuityReason, player.v(newState), -1, false);

                player = m3Player;
                Intrinsics.checkNotNull(player);
                player.F();
            }
        } else {
            PagerMediaBinding bindings = binding;
            if (bindings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SubsamplingScaleImageView imageView = bindings.pagerImageView;
            Intrinsics.checkNotNull(imageView);
            imageView.setVisibility(0);

            Uri uri = this.uri;
            if (uri == null) {
                String path = this.path;
                uri = Uri.fromFile(new File(path));
            }
            imageView.setImage(ImageSource.uri(uri));
        }

    }

    @Override
    public final void z() {
        if (isVideo) {
            f0_2 exoPlayer = m3Player;
            if (exoPlayer != null) {
                exoPlayer.u();
                exoPlayer.Q();
                // The player is kept and passed false, where A() passes true, so A() can resume
                // the same media.
                int c = exoPlayer.z();
                exoPlayer.N(exoPlayer.A.e(c, false), 1, false);
            }
        }
        this.X = true;
    }

    @Override
    public final void A() {
        this.X = true;
        if (isVideo) {
            f0_2 exoPlayer = m3Player;
            if (exoPlayer != null) {
                // In state 4, it seeks to position 0 of the current item before resuming.
                if (exoPlayer.z() == 4)
                    exoPlayer.g(exoPlayer.s(), 0L, false);

                exoPlayer.Q();
                int e = exoPlayer.A.e(exoPlayer.z(), true);
                exoPlayer.N(e, e != 1 ? 2 : 1, true);
            }
        }
    }

    /**
     * A path takes precedence, and a uri is stored only when the path is null. Neither field is
     * cleared, so repeated calls can leave both set.
     */
    public final void setStatus(StatusModel item) {
        Intrinsics.checkNotNullParameter(item, "statusModel");
        if (item.getPath() != null)
            this.path = item.getPath();
        else if (item.getUri() != null)
            this.uri = item.getUri();

        String str = this.path;
        if (str != null) {
            // The video check is a case-sensitive ".mp4" suffix. When a uri is set, its check runs
            // last and wins.
            this.isVideo = str.endsWith(".mp4");
        }
        Uri uri = this.uri;
        if (uri != null) {
            String str2 = uri.getPath();
            if (str2 != null)
                this.isVideo = str2.endsWith(".mp4");
        }
    }

    @Override
    public final void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host must be a ViewerActivity; any other host throws ClassCastException.
        mActivity = (ViewerActivity) context;
    }

    @Override
    public final View w(
            final LayoutInflater inflater,
            final ViewGroup container
    ) {
        androidx.databinding.ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(inflater,
                save.status.download.status.videosaver.R.layout.fragment_status_pager, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        PagerMediaBinding binding = (PagerMediaBinding) inflated;
        this.binding = binding;
        View f = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(f, "getRoot(...)");
        return f;
    }

    @Override
    public final void x() {
        f0_2 exoplayer = this.m3Player;
        if (exoplayer != null) {
            StringBuilder builder = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(exoplayer))).append(" [ExoPlayerLib/2.19.1] [").append(g0_2.e).append("] [");
            HashSet registered = m0_2.a;
            String modules;
            synchronized (m0_2.class) {
                modules = m0_2.b;
            }
            o_2.e("ExoPlayerImpl", builder.append(modules).append("]").toString());
            exoplayer.Q();
            if (g0_2.a < 21) {
                AudioTrack audioTrack = exoplayer.O;
                if (audioTrack != null) {
                    audioTrack.release();
                    exoplayer.O = null;
                }
            }
            exoplayer.z.g(false);
            exoplayer.B.f(false);
            exoplayer.C.f(false);
            a3.e_2 audioFocus = exoplayer.A;
            audioFocus.c = null;
            audioFocus.a();
            a3.l0_2 internalPlayer = exoplayer.k;
            boolean released;
            synchronized (internalPlayer) {
                // Release is attempted only if it has not happened yet and the playback thread is
                // alive. Otherwise it counts as released.
                if (!internalPlayer.R && internalPlayer.C.getThread().isAlive()) {
                    internalPlayer.A.d(7);
                    internalPlayer.e0(new a3.g0_2(0, internalPlayer), internalPlayer.N);
                    released = internalPlayer.R;
                } else {
                    released = true;
                }
            }
            if (!released)
                exoplayer.l.l(10, new y.m_2(20));
            m.e_2 listeners = exoplayer.l;
            listeners.k();
            exoplayer.i.a.removeCallbacksAndMessages(null);
            b3.a_2 analyticsCollector = exoplayer.r;
            s_2 bandwidthMeter = (s_2) exoplayer.t;
            bandwidthMeter.b.s(analyticsCollector);
            y1_2 playbackInfo = exoplayer.h0;
            // playbackInfo is reset to state 1 and its positions are cleared, so listeners see an
            // idle player.
            if (playbackInfo.o)
                exoplayer.h0 = playbackInfo.a();
            playbackInfo = exoplayer.h0.f(1);
            exoplayer.h0 = playbackInfo;
            playbackInfo = playbackInfo.b(playbackInfo.b);
            exoplayer.h0 = playbackInfo;
            playbackInfo.p = playbackInfo.r;
            exoplayer.h0.q = 0L;
            t_2 analytics = (t_2) analyticsCollector;
            c0_2 handler = analytics.A;
            com.bumptech.glide.c_2.g(handler);
            handler.c(new androidx.activity.d_2(7, analytics));

            p_2 p = (p_2) exoplayer.h;
            synchronized (p.c) {
                // Spatializer listeners are removed only when both the listener and its handler
                // exist. Both are then nulled so this runs once.
                if (g0_2.a >= 32) {
                    m0.o_2 spatializerHelper = p.g;
                    if (spatializerHelper != null) {
                        Object listener = spatializerHelper.d;
                        if (listener != null && spatializerHelper.a != null) {
                            ((Spatializer) spatializerHelper.c).removeOnSpatializerStateChangedListener((Spatializer.OnSpatializerStateChangedListener) listener);
                            ((Handler) spatializerHelper.a).removeCallbacksAndMessages(null);
                            spatializerHelper.a = null;
                            spatializerHelper.d = null;
                        }
                    }
                }
            }

            p.a = null;
            p.b = null;

            exoplayer.H();
            Surface surface = exoplayer.Q;
            if (surface != null) {
                surface.release();
                exoplayer.Q = null;
            }

            exoplayer.b0 = g4.c_2.u;
            // Setting e0 makes the guards in E skip this player. Setting m3Player to null makes
            // the next E build a new one.
            exoplayer.e0 = true;
            this.m3Player = null;
        }

        this.X = true;
    }
}
