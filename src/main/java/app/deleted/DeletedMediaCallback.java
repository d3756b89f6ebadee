/*
 * Runs one of three fragment actions, chosen by kind, when invoked: kind 0 refreshes the action
 * bar, kind 1 builds the media adapter and any other kind reloads the deleted files. Every kind
 * returns Unit except kind 1, which returns the new adapter.
 */
package app.deleted;

public final class DeletedMediaCallback extends kotlin.jvm.internal.Lambda implements callbacks.Callback {
    public final int kind;
    public final DeletedMessagesFragment owner;

    public DeletedMediaCallback(DeletedMessagesFragment deletedMessagesFragment, int kind) {
        super(0);
        this.kind = kind;
        this.owner = deletedMessagesFragment;
    }

    @Override
    public final Object onComplete() {
        DeletedMessagesFragment deletedMessagesFragment = this.owner;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                deletedMessagesFragment.updateActionBar();
                break;
            case 1:
                // Wires tap, long press and selection changes back to the same fragment.
                return new MediaAdapter(new MediaActionFunction(0, deletedMessagesFragment), new MediaActionFunction(1, deletedMessagesFragment), new DeletedMediaCallback(deletedMessagesFragment, 0));
            default:
                deletedMessagesFragment.loadDeletedFiles();
                break;
        }
        return unit;
    }
}
