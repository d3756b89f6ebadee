package app.viewer.load;

import payload.n0_2;

import app.status.dao.StatusRepository;

import statussaver.ui.StatusAdapter;

/**
 * The repository null check runs only after the superclass constructor, because Java requires
 * super to come first.
 */
public final class StatusRepoViewModel extends StatusAdapter {
    public StatusRepoViewModel(StatusRepository repository) {
        super(repository);
        n0_2.f(repository, "repo");
    }
}
