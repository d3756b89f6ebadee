package app.premium;

import app.status.dao.StatusRepository;

import statussaver.ui.BaseStatusViewModel;

/**
 * Adds nothing to BaseStatusViewModel; it only forwards the repository.
 */
public final class PremiumViewModel extends BaseStatusViewModel {
    public PremiumViewModel(StatusRepository repo) {
        super(repo);
    }
}
