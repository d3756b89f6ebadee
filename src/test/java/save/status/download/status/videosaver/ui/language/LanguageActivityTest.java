package save.status.download.status.videosaver.ui.language;

import app.MainLooperWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.AsyncListDiffer;

import app.adapter.LanguageItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import save.status.download.status.videosaver.ui.main.MainActivity;
import statussaver.ui.LocaleStore;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void checkingAnotherLanguageAndTappingDoneSavesItAndOpensMain() throws Exception {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        AsyncListDiffer<?> differ = (AsyncListDiffer<?>) activity.getAdapter().callback;
        assertTrue(((LanguageItem) differ.getCurrentList().get(0)).isSelected);

        // Check the third row ("es"), then wait for the list to show it checked.
        activity.getBinding().rvLanguages.measure(0, 0);
        activity.getBinding().rvLanguages.layout(0, 0, 1080, 1920);
        activity.getBinding().rvLanguages.findViewHolderForAdapterPosition(2).itemView.performClick();
        MainLooperWait.idleUntil(200, () -> ((LanguageItem) differ.getCurrentList().get(2)).isSelected);

        activity.getBinding().btnDone.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals(2, prefs.getInt("selectedLanguage", -1));
        assertTrue(prefs.getBoolean("languageShown", false));
        assertEquals("es", LocaleStore.getSavedLocale(activity).getLanguage());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
