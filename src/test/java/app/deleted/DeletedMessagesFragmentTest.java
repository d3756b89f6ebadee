package app.deleted;

import app.MainLooperWait;
import static org.junit.Assert.assertEquals;


import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import save.status.download.status.videosaver.data.MediaItem;

@RunWith(RobolectricTestRunner.class)
public class DeletedMessagesFragmentTest {
    @After
    public void stopKoin() {
        // MyApplication starts Koin for each test's application; Robolectric keeps it between tests.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static File write(File folder, String name, long lastModified) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        file.setLastModified(lastModified);
        return file;
    }

    @Test
    public void listsRecoveredMediaNewestFirstUnderDateHeaders() throws Exception {
        // The host's shared storage, where getExternalMediaDirs() is made.
        ShadowEnvironment.addExternalDir("external");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File folder = new File(activity.getExternalMediaDirs()[0], "Deleted Messages");
        folder.mkdirs();
        Calendar noon = Calendar.getInstance();
        noon.set(2024, Calendar.MARCH, 2, 12, 0, 0);
        write(folder, "old.jpg", noon.getTimeInMillis());
        noon.set(2024, Calendar.MARCH, 5, 12, 0, 0);
        write(folder, "clip.mp4", noon.getTimeInMillis());
        write(folder, "voice.mp3", noon.getTimeInMillis() + 60_000);

        DeletedMessagesFragment fragment = new DeletedMessagesFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        MediaAdapter adapter = fragment.getAdapter();
        MainLooperWait.idleUntil(200, () -> adapter.getItemCount() >= 5);

        List<String> rows = new ArrayList<>();
        for (Object item : adapter.items) {
            MediaItem media = (MediaItem) item;
            rows.add(media.isHeader() ? "header" : media.getPath());
        }
        assertEquals(List.of("header", "voice.mp3", "clip.mp4", "header", "old.jpg"), rows);
        assertEquals(7, adapter.getItemViewType(1));
        assertEquals(4, adapter.getItemViewType(2));
        assertEquals(3, adapter.getItemViewType(4));
    }
}
