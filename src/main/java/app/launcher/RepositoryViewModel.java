package app.launcher;

import app.status.dao.StatusRepository;

import kotlin.jvm.internal.Intrinsics;

import statussaver.ui.BaseStatusViewModel;

public final class RepositoryViewModel extends BaseStatusViewModel {
    public RepositoryViewModel(StatusRepository repo) {
        super(repo);
        // This check runs only after super has already received repo.
        Intrinsics.checkNotNullParameter(repo, "repo");
    }

    /** Whether the launcher's start-up routine has run. */
    public volatile boolean startupComplete;

    /** Called by the launcher's start-up routine once its work is done. */
    public final void onComplete() {
        startupComplete = true;
    }

    /** Whether the start-up routine has completed (see {@link #onComplete()}). */
    public final boolean isStartupComplete() {
        return startupComplete;
    }
}
