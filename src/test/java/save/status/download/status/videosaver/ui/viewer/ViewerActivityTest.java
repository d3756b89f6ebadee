package save.status.download.status.videosaver.ui.viewer;

import app.MainLooperWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import app.status.dao.StatusRepository;
import app.viewer.load.StatusRepoViewModel;
import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.data.StatusModel;

@RunWith(RobolectricTestRunner.class)
public class ViewerActivityTest {
    @After
    public void stopKoin() {
        // MyApplication starts Koin for each test's application; Robolectric keeps it between tests.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static StatusModel status(File folder, String name, long created) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        return new StatusModel(0, name, file.getPath(), null, "com.whatsapp", created, false, false, name.endsWith(".jpg"));
    }

    private static void insert(statussaver.ui.StatusAdapter store, StatusModel row) throws Exception {
        // Room refuses the main thread; the app inserts from a coroutine on the IO dispatcher.
        Thread worker = new Thread(() -> store.insertStatus(row));
        worker.start();
        worker.join();
    }


    @Test
    public void opensAtThePositionAndSavesTheShownStatusOnce() throws Exception {
        ShadowEnvironment.addExternalDir("external");
        File statuses = new File(RuntimeEnvironment.getApplication().getCacheDir(), ".Statuses");
        statuses.mkdirs();
        StatusRepoViewModel store = new StatusRepoViewModel(KoinJavaComponent.get(StatusRepository.class));
        insert(store, status(statuses, "one.jpg", 3));
        insert(store, status(statuses, "two.jpg", 2));
        insert(store, status(statuses, "three.mp4", 1));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewerActivity.class)
                .putExtra("itemPosition", 1).putExtra("atype", "1").putExtra("statusData", "com.whatsapp");
        ActivityController<ViewerActivity> controller = Robolectric.buildActivity(ViewerActivity.class, intent).setup();
        ViewerActivity activity = controller.get();
        MainLooperWait.idleUntil(300, () -> activity.pagerAdapter != null && activity.pagerAdapter.getItemCount() == 3);

        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals("two.jpg", activity.pagerAdapter.getItem(1).getName());

        activity.binding.btnDownload.performClick();
        File saved = new File(com.bumptech.glide.AppUtils.getStatusFolderPath(activity, "com.whatsapp"), "two.jpg");
        MainLooperWait.idleUntil(300, () -> Integer.valueOf(R.drawable.ic_tick).equals(activity.binding.btnDownload.getTag()));
        assertTrue(saved.exists());
        assertEquals(R.drawable.ic_tick, activity.binding.btnDownload.getTag());
    }
}
