/*
 * Tests the language choice in two places under Robolectric: the first-run LanguageActivity list,
 * and the language dialog on SettingsActivity. Each test reads the result back from the default
 * shared preferences ("selectedLanguage" index, "languageShown" flag), from LocaleStore's saved
 * locale and from the next started activity. The list's rows come through an AsyncListDiffer, so
 * the first test polls the differ's current list rather than asserting right after a click. Koin's
 * global context is stopped after each test so the next test's application can start it again.
 */
package save.status.download.status.videosaver.ui.language;

import app.MainLooperWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

import save.status.download.status.videosaver.ui.main.MainActivity;
import save.status.download.status.videosaver.ui.settings.SettingsActivity;
import statussaver.ui.LocaleStore;
import app.language.LanguageStore;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @After
    public void stopKoin() {
        // Without this, the next test's application would find a Koin context already running.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void checkingAnotherLanguageAndTappingDoneSavesItAndOpensMain() throws Exception {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // The adapter's callback field holds the AsyncListDiffer, so its current list shows the
        // rows as they are after diffing finishes.
        AsyncListDiffer<?> differ = (AsyncListDiffer<?>) activity.getAdapter().callback;
        // With fresh preferences the first row starts checked.
        assertTrue(((LanguageItem) differ.getCurrentList().get(0)).isSelected);

        // Check the third row ("es"), then wait for the list to show it checked.
        MainLooperWait.holder(activity.getBinding().rvLanguages, 2).itemView.performClick();
        MainLooperWait.idleUntil(200, () -> ((LanguageItem) differ.getCurrentList().get(2)).isSelected);

        // Idling the main looper after Done lets the queued saves and the activity start run
        // before anything is read back.
        activity.getBinding().btnDone.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Index 2 is the third row that was clicked.
        assertEquals(2, prefs.getInt("selectedLanguage", -1));
        assertTrue(prefs.getBoolean("languageShown", false));
        assertEquals("es", LocaleStore.getSavedLocale(activity).getLanguage());
        // The shadow records started intents rather than launching them, so the next screen is
        // read from here.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void settingsDialogSavesANewLanguageAndRecreatesTheScreenInIt() {
        // Gives the emulated environment an external storage directory before the settings screen
        // is built.
        ShadowEnvironment.addExternalDir("storage");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Index 0 makes the first dialog entry the current language ("en", as the check below
        // shows).
        prefs.edit().putInt("selectedLanguage", 0).apply();
        // One Intent object for every instance, as the system keeps it across Activity.recreate().
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup();
        SettingsActivity activity = controller.get();

        // Choosing the current language changes nothing.
        chooseLanguage(activity, 0);
        // The controller still holds the same instance, so choosing the stored index did not
        // recreate the screen.
        assertSame(activity, controller.get());
        assertEquals("en", LocaleStore.getSavedLocale(activity).getLanguage());

        chooseLanguage(activity, 2);
        // After a recreate the controller returns the new instance, so comparing it with the old
        // one shows the screen was rebuilt.
        SettingsActivity recreated = controller.get();
        assertNotSame(activity, recreated);
        assertEquals(2, prefs.getInt("selectedLanguage", -1));
        assertEquals("es", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Español", recreated.binding.languageName.getText().toString());
        // The recreated screen, told of the change, reopens the main screen in the new language.
        assertEquals(MainActivity.class.getName(), shadowOf(recreated).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens the dialog from the settings row and checks that its checked entry matches the stored
     * index. It then clicks the given entry and advances the looper by one second, so posted and
     * delayed work from the choice runs before the caller asserts.
     */
    private static void chooseLanguage(SettingsActivity activity, int index) {
        activity.binding.rowLanguage.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(LanguageStore.getSelectedIndex(activity), dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog.getListView()).performItemClick(index);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
