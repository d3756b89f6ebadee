// Stand-in for the custom-tabs intent (androidx.browser is not in the build): the intent to start and
// its start-animation options, as AppUtils reads them.
package browser;

import android.content.Intent;
import android.os.Bundle;

public final class TabIntent {

    public final Intent intent;
    public final Bundle startAnimationBundle;

    public TabIntent(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }
}
