/*
 * Handles clicks for four different actions in one listener class, choosing the action by the type
 * code given at construction and reading the two stored objects as that action's argument types.
 * Type 0 restarts a four-second delayed callback on the video preview's handler and flips the
 * progress and control views. Types 1 and 2 share a single content Uri or a single file path. Any
 * other type clears a rating bar and dismisses its dialog. Each type must be paired with objects
 * of the expected classes, or the casts in onClick throw ClassCastException.
 */
package app.deleted;

import save.status.download.status.videosaver.utils.AppUtils;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;

import app.databinding.VideoPlaybackBinding;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.ui.main.fragments.messages.media.VideoPreviewActivity;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Its meaning depends on type: the preview activity for 0, a Context for 1 and 2, and a
     * ScaleRatingBar for any other value.
     */
    public final Object first;
    /**
     * The second argument for the chosen type: a Runnable for 0, a Uri for 1, a String path for 2,
     * and an AlertDialog otherwise.
     */
    public final Object second;

    /**
     * Stores the pair without any check, so a null or mismatched argument only fails when the view
     * is clicked.
     */
    public ActionClickListener(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Selects the onClick branch; 0, 1 and 2 have their own cases, and every other value, negative
     * ones included, takes the rating-dialog branch.
     */
    public final int type;

    @Override
    public final void onClick(View view) {
        Object second = this.second;
        Object first = this.first;
        switch (this.type) {
            case 0:
                VideoPreviewActivity videoPreviewActivity = (VideoPreviewActivity) first;
                Runnable runnable = (Runnable) second;
                // Casting null succeeds, so these checks are what throw for a missing activity or
                // runnable, before any view is touched.
                Intrinsics.checkNotNullParameter(videoPreviewActivity, "this$0");
                Intrinsics.checkNotNullParameter(runnable, "$this_apply");
                Handler handler = videoPreviewActivity.handler;
                // Removing the pending runnable before reposting it means it runs 4000 ms after
                // the latest tap rather than the first, with one copy queued. With a null handler
                // neither step runs.
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                }
                if (handler != null) {
                    handler.postDelayed(runnable, 4000L);
                }
                VideoPlaybackBinding binding = videoPreviewActivity.binding;
                // Reading the binding while it is still null throws
                // UninitializedPropertyAccessException rather than a plain NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Flips the progress layout: GONE becomes VISIBLE, while VISIBLE or INVISIBLE
                // becomes GONE.
                if (binding.progressLayout.getVisibility() == View.GONE) {
                    VideoPlaybackBinding binding2 = videoPreviewActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.progressLayout.setVisibility(View.VISIBLE);
                } else {
                    VideoPlaybackBinding binding3 = videoPreviewActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.progressLayout.setVisibility(View.GONE);
                }
                VideoPlaybackBinding binding4 = videoPreviewActivity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The same flip for the controls, so one tap shows or hides both views together
                // when they start out in the same state.
                if (binding4.videoControls.getVisibility() == View.GONE) {
                    VideoPlaybackBinding binding5 = videoPreviewActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.videoControls.setVisibility(View.VISIBLE);
                } else {
                    VideoPlaybackBinding binding6 = videoPreviewActivity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.videoControls.setVisibility(View.GONE);
                }
                VideoPlaybackBinding binding7 = videoPreviewActivity.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (binding7.progressLayout.getVisibility() == View.VISIBLE) {
                    VideoPlaybackBinding binding8 = videoPreviewActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding8.progressLayout.setVisibility(View.VISIBLE);
                } else {
                    VideoPlaybackBinding binding9 = videoPreviewActivity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding9.progressLayout.setVisibility(View.GONE);
                }
                VideoPlaybackBinding binding10 = videoPreviewActivity.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (binding10.videoControls.getVisibility() == View.VISIBLE) {
                    VideoPlaybackBinding binding11 = videoPreviewActivity.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding11.videoControls.setVisibility(View.VISIBLE);
                    return;
                }
                VideoPlaybackBinding binding12 = videoPreviewActivity.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding12.videoControls.setVisibility(View.GONE);
                return;
            case 1:
                Context context = (Context) first;
                Uri uri = (Uri) second;
                Intrinsics.checkNotNullParameter(context, "$ctx");
                Intrinsics.checkNotNullParameter(uri, "$uri");
                // shareMedia takes lists, so the single Uri is wrapped in a one-element list and
                // the path list is passed as null.
                ArrayList uris = new ArrayList();
                uris.add(uri);
                AppUtils.shareMedia(context, uris, null, 2);
                return;
            case 2:
                Context context2 = (Context) first;
                String path = (String) second;
                Intrinsics.checkNotNullParameter(context2, "$ctx");
                Intrinsics.checkNotNullParameter(path, "$path");
                // The mirror of type 1 for a file path: the Uri list is null and the path goes in
                // a one-element list.
                ArrayList paths = new ArrayList();
                paths.add(path);
                AppUtils.shareMedia(context2, null, paths, 1);
                return;
            default:
                ScaleRatingBar ratingBarView = (ScaleRatingBar) first;
                Dialog dialog = (AlertDialog) second;
                Intrinsics.checkNotNullParameter(ratingBarView, "$scaleRatingBar");
                // Resets the rating to zero before closing, so the bar shows no stars selected.
                ratingBarView.setRating(0.0f);
                try {
                    dialog.dismiss();
                    return;
                } catch (Throwable error) {
                    kotlin.ResultKt.createFailure(error);
                    return;
                }
        }
    }
}
