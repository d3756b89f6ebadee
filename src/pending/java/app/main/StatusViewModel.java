package app.main;

import app.status.dao.StatusRepository;

import payload.Intrinsics;

import statussaver.ui.StatusAdapter;

public final class StatusViewModel extends StatusAdapter {
    public int loadedCount;
    public int totalCount;

    public StatusViewModel(StatusRepository statusRepository) {
        super(statusRepository);
        // The null check runs only after super has received the repository.
        Intrinsics.checkNotNullParameter(statusRepository, "repo");
    }
}
