/*
 * Only afterTextChanged acts; the two other callbacks stay empty because TextWatcher requires
 * them.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.DirectMessageFragment;

import save.status.download.status.videosaver.R;

/**
 * Watches the direct-message number field: once it is emptied, the hint without country code is
 * shown again.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final DirectMessageFragment fragment;
    public final int kind;

    public TextChangeWatcher(DirectMessageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Checking for a context first keeps getString from throwing once the fragment is
        // detached.
        if (s.length() == 0 && fragment.getContext() != null) {
            // A non-empty field leaves the hint as other code set it.
            fragment.binding.phoneNo.setHint(fragment.getString(R.string.ph_without_country_code));
        }
    }
}
