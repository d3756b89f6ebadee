package app.premium;

import app.status.dao.StatusRepository;

import app.status.adapter.StatusAdapter;

/**
 * Adds nothing to StatusAdapter; it only forwards the repository.
 */
public final class PremiumViewModel extends StatusAdapter {
    public PremiumViewModel(StatusRepository repo) {
        super(repo);
    }
}
