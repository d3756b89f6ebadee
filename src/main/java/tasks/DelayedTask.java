package tasks;

import app.adapter.LanguageItem;

import statussaver.ui.BaseActivity;

/**
 * Runnable posted by the settings language choice (app/flow/ActionCallback, kind 21): applies the
 * chosen language to the activity, which restarts it in that locale.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public DelayedTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        ((BaseActivity) target).setAppLanguage(((LanguageItem) arg).langCode);
    }
}
