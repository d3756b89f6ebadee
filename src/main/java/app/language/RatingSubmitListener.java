/*
 * Handles the rating dialog's submit click by reading the bar's rating and routing it: zero
 * optionally fires zeroCallback, 1 to 4 opens an email chooser for feedback, and anything else
 * opens the store link built from the package name. The rated paths record is_rated_before in
 * default shared preferences and fire ratedCallback; isOutside is written when an outside activity
 * is being started. It does nothing while the shared animation flag is set, and otherwise ends by
 * dismissing the dialog.
 */
package app.language;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.AndroidRuntimeException;
import android.view.View;

import com.willy.ratingbar.ScaleRatingBar;

import callbacks.Callback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import save.status.download.status.videosaver.R;

public final class RatingSubmitListener implements View.OnClickListener {

    public final Ref.BooleanRef animState;

    public final ScaleRatingBar ratingBar;

    public final boolean notifyOnZero;

    public final Callback zeroCallback;

    public final Context context;

    public final int emailResId;

    public final Callback ratedCallback;

    public final AlertDialog dialog;

    public RatingSubmitListener(Ref.BooleanRef animState, ScaleRatingBar ratingBar, boolean notifyOnZero, Callback zeroCallback, Context context, int emailResId, Callback ratedCallback, AlertDialog dialog) {
        this.animState = animState;
        this.ratingBar = ratingBar;
        this.notifyOnZero = notifyOnZero;
        this.zeroCallback = zeroCallback;
        this.context = context;
        this.emailResId = emailResId;
        this.ratedCallback = ratedCallback;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog dialog = this.dialog;
        Ref.BooleanRef animating = this.animState;
        ScaleRatingBar ratingBar = this.ratingBar;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(animating, "$isAnimating");
        Intrinsics.checkNotNullParameter(ratingBar, "$scaleRatingBar");
        Intrinsics.checkNotNullParameter(context, "$ctx");
        // The flag is shared with the animation runnable; clicks during the demo animation are
        // ignored and the dialog stays open.
        if (animating.element) {
            return;
        }
        float rating = ratingBar.getRating();
        // With no stars chosen the callback fires only when notifyOnZero is set; either way the
        // dialog is still dismissed below.
        if (rating == 0.0f) {
            if (this.notifyOnZero) {
                Callback callback = this.zeroCallback;
                if (callback != null) {
                    callback.onComplete();
                }
            }
        } else if (1.0f <= rating && rating <= 4.0f) {
            String[] recipients = new String[1];
            // The single recipient address comes from the string resource id passed in at
            // construction.
            Intrinsics.checkNotNullExpressionValue(recipients[0] = context.getString(this.emailResId), "getString(...)");
            String subject = context.getString(R.string.feedback_text);
            Intrinsics.checkNotNullExpressionValue(subject, "getString(...)");
            // An empty mailto URI with SENDTO limits the handlers to email apps; the address and
            // subject travel as extras.
            Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
            intent.putExtra("android.intent.extra.EMAIL", recipients);
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            intent.putExtra("android.intent.extra.TEXT", "");
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
            // isOutside is set before the chooser starts, so it is recorded even if launching
            // fails.
            preferences.edit().putBoolean("isOutside", true).apply();
            Intent chooserIntent = Intent.createChooser(intent, "Send email...");
            Intrinsics.checkNotNullExpressionValue(chooserIntent, "createChooser(...)");
            // Both failure kinds show the same fallback alert with the app name and an OK button
            // that only closes it.
            try {
                try {
                    // startActivity needs FLAG_ACTIVITY_NEW_TASK when the context is not an
                    // activity.
                    chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(chooserIntent);
                } catch (AndroidRuntimeException e) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(R.string.app_name);
                    builder.setMessage(context.getString(R.string.failed_to_email));
                    builder.setPositiveButton(context.getString(R.string.ok), null);
                    builder.show();
                }
            } catch (ActivityNotFoundException e) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.app_name);
                builder.setMessage(context.getString(R.string.failed_to_email));
                builder.setPositiveButton(context.getString(R.string.ok), null);
                builder.show();
            }
            // The rating counts as given even when no email app was reached.
            SharedPreferences ratedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            Intrinsics.checkNotNullExpressionValue(ratedPreferences, "getDefaultSharedPreferences(...)");
            ratedPreferences.edit().putBoolean("is_rated_before", true).apply();
            Callback callback = this.ratedCallback;
            if (callback != null) {
                callback.onComplete();
            }
        } else {
            // The package name is formatted into the install-link string resource to build the
            // URL.
            String packageName = context.getPackageName();
            String url = context.getString(R.string.app_install_link, packageName);
            Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
                // Here isOutside is written only after startActivity returns without throwing.
                preferences.edit().putBoolean("isOutside", true).apply();
            } catch (Exception e) {
                // Any launch failure is just logged; the rating is still recorded and the callback
                // still runs.
                e.printStackTrace();
            }
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
            preferences.edit().putBoolean("is_rated_before", true).apply();
            Callback callback = this.ratedCallback;
            if (callback != null) {
                callback.onComplete();
            }
        }
        // Every non-animating path ends here; an exception from dismiss is wrapped into a
        // discarded result object so it does not reach the caller.
        try {
            dialog.dismiss();
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }
}
