package app.actions;

/**
 * What the main screen's selection toolbar and back key ask of the tab that is showing. The order
 * is the one the messages tab switches on.
 */
public enum MainAction {
    /**
     * New constants belong at the end so existing ordinals stay unchanged.
     */
    REPOST,
    SHARE,
    DOWNLOAD_OR_DELETE,
    SELECT_ALL,
    CLEAR_SELECTION,
    BACK_PRESSED
}
