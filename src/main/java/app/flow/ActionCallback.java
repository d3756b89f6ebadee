/*
 * Acts as a two-argument combiner whose behaviour depends on kind. With kind 0 it is folded over
 * an emitter's context elements: it compares each element with the SafeCollector's collect
 * context, counts the matches and rejects an emission whose job does not lead back to the
 * collector's job. Any other kind takes a LanguageItem and an index, stores the index for the
 * SettingsActivity target and schedules a delayed task when the choice changed.
 */
package app.flow;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.coroutine.CoroutineElement;
import kotlin.coroutines.CoroutineContext.Key;
import app.adapter.LanguageItem;

import callbacks.Combiner;

import app.language.LanguageStore;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import save.status.download.status.videosaver.ui.settings.SettingsActivity;

import tasks.DelayedTask;

/**
 * kind chooses the behaviour. 0 folds an emitter's context against a collector's; any other
 * value applies a language choice in SettingsActivity.
 */
public final class ActionCallback extends Lambda implements Combiner {
    public final int kind;
    /**
     * A SafeCollector when kind is 0 and a SettingsActivity otherwise; the casts in combine depend
     * on this pairing.
     */
    public final Object target;

    public ActionCallback(int kind, Object target) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override // callbacks.Combiner
    public final Object combine(Object count, Object element) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                int total = ((Number) count).intValue();
                CoroutineElement contextElement = (CoroutineElement) element;
                Key key = contextElement.getKey();
                // Null when the collect context has no element for this key.
                CoroutineElement collectElement = ((SafeCollector) target).collectContext.get(key);
                Key jobKey = Job.Key;
                if (key == jobKey) {
                    Job emitterParent = null;
                    Job current = (Job) contextElement;
                    Job activeParent = (Job) collectElement;
                    // Climb through scope coroutines until the collector's job or a foreign job is reached
                    if (current != null) {
                        while (true) {
                            // Stops at the collector's job or at the first job that is not a
                            // ScopeCoroutine, and yields null when a parent handle is missing; a
                            // scope whose parent handle points at the collector's job ends the
                            // climb on that job.
                            if (current != activeParent && (current instanceof ScopeCoroutine)) {
                                ChildHandle parentJob = ((ScopeCoroutine) current).getParentHandle$kotlinx_coroutines_core();
                                current = parentJob != null ? parentJob.getParent() : null;
                            } else {
                                emitterParent = current;
                                break;
                            }
                        }
                    }
                    if (emitterParent != activeParent) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitterParent + ", expected child of " + activeParent + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A matching job adds to the total only if the collector has one, so null on
                    // both sides passes without counting.
                    if (activeParent != null) {
                        total++;
                    }
                    return Integer.valueOf(total);
                }
                // Integer.MIN_VALUE keeps the count far below zero even after later increments, so
                // one differing element can never be offset; a match adds one, turning 2 into 3.
                return contextElement != collectElement ? Integer.MIN_VALUE : Integer.valueOf(total + 1);
            default:
                LanguageItem language = (LanguageItem) count;
                int index = ((Number) element).intValue();
                Intrinsics.checkNotNullParameter(language, "language");
                SettingsActivity settingsActivity = (SettingsActivity) target;
                // Nothing is written or scheduled when the index equals the stored one.
                if (LanguageStore.getSelectedIndex(settingsActivity) != index) {
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(settingsActivity);
                    Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                    defaultSharedPreferences.edit().putInt("selectedLanguage", index).apply();
                    // The preference is written with apply, and the task runs on the main thread
                    // 400 ms later.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(settingsActivity, 21, language), 400L);
                }
                return Unit.INSTANCE;
        }
    }
}
