/*
 * A view model that passes the given StatusRepository up to BaseStatusViewModel, then checks that
 * it is not null.
 */
package app.viewer.load;

import kotlin.jvm.internal.Intrinsics;

import app.status.dao.StatusRepository;

import statussaver.ui.BaseStatusViewModel;

public final class StatusRepoViewModel extends BaseStatusViewModel {
    public StatusRepoViewModel(StatusRepository repository) {
        super(repository);
        Intrinsics.checkNotNullParameter(repository, "repo");
    }
}
