package app.main;

import android.view.View;

import save.status.download.status.videosaver.ui.main.MainActivity;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Reading a static constant has no effect, so clicks are ignored.
        int i = MainActivity.DEFAULT_MODE;
    }
}
