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

import d8.l_2;

import callbacks.Callback;

import p7.b_2;

import r6.n0_2;

import save.status.download.status.videosaver.R;

public final class RatingSubmitListener implements View.OnClickListener {

    public final l_2 animState;

    public final ScaleRatingBar ratingBar;

    public final boolean notifyOnZero;

    public final Callback zeroCallback;

    public final Context context;

    public final int emailResId;

    public final Callback ratedCallback;

    public final AlertDialog dialog;

    public RatingSubmitListener(l_2 animState, ScaleRatingBar ratingBar, boolean notifyOnZero, Callback zeroCallback, Context context, int emailResId, Callback ratedCallback, AlertDialog dialog) {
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
        l_2 animating = this.animState;
        b_2 ratingBar = this.ratingBar;
        Context context = this.context;
        n0_2.f(animating, "$isAnimating");
        n0_2.f(ratingBar, "$scaleRatingBar");
        n0_2.f(context, "$ctx");
        // Clicks are ignored while the star animation is still running, so the demo rating is
        // never submitted.
        if (animating.t) {
            return;
        }
        float rating = ratingBar.getRating();
        // A zero rating writes no preferences, and the dialog is still dismissed afterwards.
        if (rating == 0.0f) {
            if (this.notifyOnZero) {
                Callback callback = this.zeroCallback;
                if (callback != null) {
                    callback.call();
                }
            }
        } else if (1.0f <= rating && rating <= 4.0f) {
            String[] recipients = new String[1];
            n0_2.e(recipients[0] = context.getString(this.emailResId), "getString(...)");
            String subject = context.getString(R.string.feedback_text);
            n0_2.e(subject, "getString(...)");
            Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
            intent.putExtra("android.intent.extra.EMAIL", recipients);
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            intent.putExtra("android.intent.extra.TEXT", "");
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            n0_2.e(preferences, "getDefaultSharedPreferences(...)");
            // The flag is written before leaving the app, whether or not the chooser opens.
            preferences.edit().putBoolean("isOutside", true).apply();
            Intent chooserIntent = Intent.createChooser(intent, "Send email...");
            n0_2.e(chooserIntent, "createChooser(...)");
            try {
                try {
                    // This is FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the context
                    // is not an activity.
                    chooserIntent.addFlags(268435456);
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
            SharedPreferences ratedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            n0_2.e(ratedPreferences, "getDefaultSharedPreferences(...)");
            // The rated flag is written even when the email could not be sent.
            ratedPreferences.edit().putBoolean("is_rated_before", true).apply();
            Callback callback = this.ratedCallback;
            if (callback != null) {
                callback.call();
            }
        } else {
            String packageName = context.getPackageName();
            String url = context.getString(R.string.app_install_link, packageName);
            n0_2.e(url, "getString(...)");
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                // isOutside is set only after the store activity starts successfully.
                context.startActivity(intent);
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                n0_2.e(preferences, "getDefaultSharedPreferences(...)");
                preferences.edit().putBoolean("isOutside", true).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            n0_2.e(preferences, "getDefaultSharedPreferences(...)");
            // The rated flag is written even when the store link failed to open.
            preferences.edit().putBoolean("is_rated_before", true).apply();
            Callback callback = this.ratedCallback;
            if (callback != null) {
                callback.call();
            }
        }
        // The dialog is dismissed on every path, including when the click is ignored for a zero
        // rating.
        try {
            dialog.dismiss();
        } catch (Throwable e) {
            com.bumptech.glide.e_2.h(e);
        }
    }
}
