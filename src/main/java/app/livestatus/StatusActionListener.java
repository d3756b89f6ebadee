package app.livestatus;

/**
 * A screen that hosts a status grid (a live tab or the Saved tab); the grid's listeners reach it
 * through StatusGridAdapter.listener and cast it to the screen they belong to.
 */
public interface StatusActionListener {
}
