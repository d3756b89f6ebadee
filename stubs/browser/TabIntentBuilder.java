// Stand-in for the custom-tabs intent builder (androidx.browser is not in the build): declares only what
// AppUtils.openPrivacyPolicy/openTermsAndConditions call, and builds a plain ACTION_VIEW intent.
package browser;

import android.content.Intent;

public final class TabIntentBuilder {

    public static final class Colors {
        public Integer toolbarColor;
    }

    public final Colors colors = new Colors();

    public TabIntent build() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (colors.toolbarColor != null) {
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", colors.toolbarColor.intValue());
        }
        return new TabIntent(intent, null);
    }
}
