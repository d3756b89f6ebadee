package tasks;

import app.adapter.LanguageItem;

import statussaver.ui.BaseActivity;

/**
 * Runnable posted by the settings language choice (app/flow/ActionCallback, kind 21): applies the
 * chosen language to the activity, which restarts it in that locale.
 */
public final class DelayedTask implements Runnable {
    public final Object activity;
    public final int kind;
    public final Object language;

    public DelayedTask(Object activity, int kind, Object language) {
        this.activity = activity;
        this.kind = kind;
        this.language = language;
    }

    /**
     * Ignores kind and casts both fields. An activity that is not a BaseActivity, or a language
     * that is not a LanguageItem, throws ClassCastException here.
     */
    @Override
    public final void run() {
        ((BaseActivity) activity).setAppLanguage(((LanguageItem) language).langCode);
    }
}
