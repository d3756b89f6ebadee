/*
 * Checks that SavedStatusesFragment shows saved statuses from every package in one list, newest
 * first. Each status is written as a file into its package's saved folder and inserted as a row
 * through a StatusViewModel. The fragment is then attached, and the test waits on the main looper
 * for its adapter to fill.
 */
package app.status.actions;

import app.Fixtures;
import app.MainLooperWait;
import static org.junit.Assert.assertEquals;


import androidx.fragment.app.FragmentActivity;

import save.status.download.status.videosaver.utils.AppUtils;

import java.io.File;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import app.main.StatusViewModel;
import app.status.dao.StatusRepository;
import save.status.download.status.videosaver.data.StatusModel;

@RunWith(RobolectricTestRunner.class)
public class PreviewPagerTest {
    @After
    public void stopKoin() {
        // MyApplication starts Koin for each test's application; Robolectric keeps it between tests.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Writes the file into the package's saved folder and returns a StatusModel that points at
     * that path. created is used both as the file's time and as the model's date argument.
     */
    private static StatusModel saved(FragmentActivity activity, String packageName, String name, long created) throws Exception {
        File file = Fixtures.write(new File(AppUtils.getStatusFolderPath(activity, packageName)), name, created);
        return new StatusModel(0, name, file.getPath(), null, packageName, created, false, true, true);
    }


    @Test
    public void listsTheSavedStatusesOfEveryAppNewestFirst() throws Exception {
        ShadowEnvironment.addExternalDir("external");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The repository comes from the Koin container that the test application started.
        StatusViewModel store = new StatusViewModel(KoinJavaComponent.get(StatusRepository.class));
        // Dates 2 and 1, so wa.jpg must come before biz.jpg.
        Fixtures.insert(store, saved(activity, "com.whatsapp", "wa.jpg", 2));
        Fixtures.insert(store, saved(activity, "com.whatsapp.w4b", "biz.jpg", 1));

        SavedStatusesFragment pager = new SavedStatusesFragment();
        // commitNow attaches the fragment synchronously, before the wait on its adapter.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pager).commitNow();
        MainLooperWait.idleUntil(300, () -> pager.statusAdapter.getItemCount() == 2);
        assertEquals("wa.jpg", pager.statusAdapter.getItem(0).getName());
        assertEquals("biz.jpg", pager.statusAdapter.getItem(1).getName());
    }
}
