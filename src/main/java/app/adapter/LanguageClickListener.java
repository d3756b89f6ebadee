/*
 * Handles a click on the language screen by working out a language index and passing it to the
 * activity's saveLanguageAndContinue. The action fixed at construction decides the source of the
 * index: either the activity's own stored index, or a lookup of the item at the activity's
 * selectedPosition in the adapter's current list.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.AsyncListDiffer;

import app.language.LanguageStore;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.ui.language.LanguageActivity;

/**
 * Action 0 saves the checked position. Any other action maps the selected list item to its index in
 * LanguageStore.getLanguages() by langCode.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageActivity activity;
    /**
     * Selects the onClick branch; 0 is the only value with its own branch, and every other value
     * shares the lookup.
     */
    public final int action;

    public LanguageClickListener(final LanguageActivity languageActivity, final int action) {
        this.action = action;
        this.activity = languageActivity;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final LanguageActivity languageActivity = this.activity;
        switch (action) {
            case 0: {
                // Throws NullPointerException when the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                languageActivity.saveLanguageAndContinue(languageActivity.getLanguageIndex());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                // selectedPosition must be a valid index into the differ's current list, or get
                // throws.
                final LanguageItem languageItem = (LanguageItem) ((AsyncListDiffer) languageActivity.getAdapter().callback).getCurrentList().get(languageActivity.selectedPosition);
                final Iterator iterator = LanguageStore.getLanguages().iterator();
                int index = 0;
                // Position of the selected item's language in the app's language list, -1 if absent
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    final LanguageItem language = (LanguageItem) iterator.next();
                    // Only langCode decides a match, and the first match wins; with languages en,
                    // fr, de and a selected fr item, index ends at 1.
                    if (Intrinsics.areEqual(languageItem.langCode, language.langCode)) {
                        break;
                    }
                    index++;
                }
                // When no language has the code, -1 is passed on unchanged.
                languageActivity.saveLanguageAndContinue(index);
                return;
            }
        }
    }
}
