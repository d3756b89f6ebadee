package app.launcher;

import app.status.dao.StatusRepository;

import payload.Checks;

import statussaver.ui.StatusAdapter;

public final class RepositoryViewModel extends StatusAdapter {
    public RepositoryViewModel(StatusRepository repo) {
        super(repo);
        // This check runs only after super has already received repo.
        Checks.checkNotNullParameter(repo, "repo");
    }
}
