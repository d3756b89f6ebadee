package app.premium;

import app.status.dao.StatusRepository;

import statussaver.ui.StatusAdapter;

/**
 * Adds nothing to StatusAdapter; it only forwards the repository.
 */
public final class PremiumViewModel extends StatusAdapter {
    public PremiumViewModel(StatusRepository repo) {
        super(repo);
    }
}
