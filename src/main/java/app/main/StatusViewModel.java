package app.main;

import android.content.SharedPreferences;

import app.status.dao.StatusRepository;

import kotlin.jvm.internal.Intrinsics;

import statussaver.ui.BaseStatusViewModel;

public final class StatusViewModel extends BaseStatusViewModel {
    public int loadedCount;
    public int totalCount;
    /** How far the messages and direct tabs are navigated in; 0 is their top. */
    public int messagesDepth;
    public int directDepth;
    /** The saved settings the main screen reads, always current. */
    public final Settings settings = new Settings();

    public StatusViewModel(StatusRepository statusRepository) {
        super(statusRepository);
        // The null check runs only after super has received the repository.
        Intrinsics.checkNotNullParameter(statusRepository, "repo");
    }

    public final class Settings {
        private SharedPreferences prefs() {
            return repository.tinyDb.preferences;
        }

        /** Written by the rate dialog once the user rated or wrote feedback. */
        public boolean isRated() {
            return prefs().getBoolean("is_rated_before", false);
        }

        public boolean getKeyNotify() {
            return prefs().getBoolean("key_notify", false);
        }

        public boolean getKeySave() {
            return prefs().getBoolean("key_save", false);
        }
    }
}
