package appinit;

import save.status.download.status.videosaver.MyApplication;

/**
 * Waits in the ads SDK's pending list until initialisation completes; the SDK's callback then starts
 * the app-open manager for this application.
 */
public final class AppInitListener {
    public final MyApplication application;

    /**
     * Keeps only the application, not an activity, while it waits in the SDK's list.
     */
    public AppInitListener(MyApplication application) {
        this.application = application;
    }
}
