package app;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import save.status.download.status.videosaver.data.StatusModel;
import statussaver.ui.BaseStatusViewModel;

/** Files and status rows as the tests lay them out. */
public final class Fixtures {
    private Fixtures() {
    }

    /** A file holding its own name's bytes, last modified at the given time. */
    public static File write(File folder, String name, long lastModified) throws IOException {
        File file = new File(folder, name);
        // The content is the name's bytes, so tests can check a copy against the name alone.
        Files.write(file.toPath(), name.getBytes());
        // Set after the write, because the write stamps the file with the current time.
        file.setLastModified(lastModified);
        return file;
    }

    /** Room refuses the main thread; the app inserts from a coroutine on the IO dispatcher. */
    public static void insert(BaseStatusViewModel store, StatusModel row) throws InterruptedException {
        // join() makes the insert finish before the test goes on.
        Thread worker = new Thread(() -> store.insertStatus(row));
        worker.start();
        worker.join();
    }
}
