/*
 * Click listener that receives clicks and takes no action on them.
 */
package app.main;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Clicks are ignored.
    }
}
