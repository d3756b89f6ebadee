/*
 * A holder whose meaning is set by an int type code and two untyped slots, primary and secondary.
 * Each method casts those slots to what it needs, so it must only be called on an instance built
 * for it. createLock builds a type-10 instance holding a file channel and its lock, which
 * releaseLock later frees. The FirebaseAppInfo constructor builds type 11, which
 * getInstallationFile, writeInstallation and readInstallation use to keep installation data as a
 * JSON file. Other instances serve as task continuations, crash marker writers or analytics event
 * dispatchers.
 */
package firebase.install;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import crash.CrashlyticsController;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;

import installations.PersistedInstallationEntryBuilder;

import crash.MergedCallable;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class InstallationLockHelper implements Continuation, SuccessContinuation, crash.MergedCrashlyticsType {
    /**
     * Only then(Object) branches on this code; every other method trusts the caller to have built
     * a matching instance.
     */
    public int type;
    public Object primary;
    public Object secondary;

    /**
     * Types 8 and 9 leave both slots null. Any other code starts both slots as new AtomicInteger
     * counters.
     */
    public InstallationLockHelper(int type) {
        this.type = type;
        switch (type) {
            case 8: {
                break;
            }
            case 9: {
                return;
            }
            default: {
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                return;
            }
        }
    }

    public InstallationLockHelper(Context context) {
        this.type = 2;
        this.primary = context;
        this.secondary = null;
    }

    /**
     * Primary stays null here so getInstallationFile can fill it with the file path on first use.
     */
    public InstallationLockHelper(firebasecore.FirebaseAppInfo appInfo) {
        this.type = 11;
        this.secondary = appInfo;
    }

    /**
     * Takes an exclusive file lock on generatefid.lock in the app's files directory, and returns
     * null instead of throwing when that fails. The caller must later call releaseLock on the
     * returned instance.
     */
    public static InstallationLockHelper createLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;

        try {
            File lockFile = new File(context.getFilesDir(), "generatefid.lock");

            channel = new RandomAccessFile(lockFile, "rw").getChannel();

            // Blocks until the lock is granted; OverlappingFileLockException means this JVM
            // already holds a lock on the file.
            lock = channel.lock();

            // The channel goes into primary and the lock into secondary, which is the layout
            // releaseLock casts back.
            return new InstallationLockHelper(channel, lock, 10);
        } catch (IOException | Error | OverlappingFileLockException e) {

            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);

            // Frees whatever was obtained before the failure, so a failed attempt leaves no lock
            // held and no channel open; errors during this cleanup are dropped.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ioException) {
                }
            }

            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ioException1) {
                }
            }
        }

        return null;
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it. The unchecked cast lets
     * the original exception reach the caller unchanged, and the return type lets callers write
     * throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Type 4 treats the argument as app settings. When they are present, it logs app exception
     * events, sends reports on the executor in primary and completes unsentReportsHandled. Any
     * other type treats the argument as a Boolean and hands a MergedCallable to the background
     * worker of the controller in secondary.
     */
    @Override
    public final Task then(Object object) {
        Task task;

        switch (this.type) {
            case 4:
                crash.AppSettings appSettings = (crash.AppSettings) object;
                if (appSettings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
                    task = Tasks.forResult(null);
                } else {
                    // Here secondary is a MergedCallable whose target is another helper, and that
                    // helper carries the controller in its own secondary slot.
                    CrashlyticsController.logAnalyticsAppExceptionEvents((CrashlyticsController) ((InstallationLockHelper) ((MergedCallable) secondary).target).secondary);
                    ((CrashlyticsController) ((InstallationLockHelper) ((MergedCallable) secondary).target).secondary).reportingCoordinator.sendReports(null, (Executor) this.primary);
                    ((CrashlyticsController) ((InstallationLockHelper) ((MergedCallable) secondary).target).secondary).unsentReportsHandled.trySetResult(null);
                    task = Tasks.forResult(null);
                }
                return task;
            default:
                // Returns the worker's task, so the next step in the chain waits for that work.
                return ((CrashlyticsController) this.secondary).backgroundWorker.submitTask(new MergedCallable(this, 2, (Boolean) object));
        }
    }

    /**
     * Creates an empty marker file, named by primary, in the root directory of the file store held
     * in secondary. An existing file is left alone, and an IOException is only logged.
     */
    public final void createMarker() {
        try {
            String markerName = (String) this.primary;
            File directory = (File) ((crash.FileStore) this.secondary).rootDir;

            new File(directory, markerName).createNewFile();

        } catch (IOException localIOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + (String) this.primary, localIOException);
        }
    }

    /**
     * Double-checked lazy creation. The second null check inside the lock stops two threads from
     * both building the path. The file name embeds the app info's persistence key.
     */
    public final File getInstallationFile() {
        if (this.primary == null)
            synchronized (this) {
                if (this.primary == null) {
                    ((firebasecore.FirebaseAppInfo) secondary).checkNotDeleted();
                    File directory = ((firebasecore.FirebaseAppInfo) secondary).applicationContext.getFilesDir();
                    String fileName = "PersistedInstallation." + ((firebasecore.FirebaseAppInfo) this.secondary).getPersistenceKey() + ".json";

                    this.primary = new File(directory, fileName);
                }
            }
        return (File) this.primary;
    }

    /**
     * Writes to a temporary file and then renames it onto the installation file, so a half-written
     * file never takes the installation file's place. JSON and I/O failures are swallowed, and the
     * caller is not told that nothing was saved.
     */
    public final void writeInstallation(installations.PersistedInstallationEntry entry) {

        try {
            JSONObject json = new JSONObject();

            json.put("Fid", entry.fid);
            // Stored as the enum ordinal and read back with values()[status], so reordering installations.RegistrationStatus
            // changes the meaning of saved files.
            json.put("Status", entry.status.ordinal());
            json.put("AuthToken", entry.authToken);
            json.put("RefreshToken", entry.refreshToken);
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", entry.expiresInSecs);
            json.put("FisError", entry.fisError);

            ((firebasecore.FirebaseAppInfo) secondary).checkNotDeleted();

            // The temp file goes in the files directory, the same one getInstallationFile uses, so
            // the rename stays inside one directory.
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", ((firebasecore.FirebaseAppInfo) secondary).applicationContext.getFilesDir());

            FileOutputStream fos = new FileOutputStream(tempFile);

            String text = json.toString();

            byte[] bytes = text.getBytes("UTF-8");

            try {
                fos.write(bytes);
            } catch (IOException e) {
                // A failed write removes the temp file before the exception reaches the outer
                // catch; the stream is still closed in finally.
                tempFile.delete();
                throw e;
            } finally {
                fos.close();
            }

            if (!tempFile.renameTo(getInstallationFile()))
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
        } catch (JSONException |IOException localIOException) {

        }
    }

    /**
     * Sends an analytics message to one of two receivers. Events whose params have _o equal to clx
     * go to the receiver in primary, and all others go to the one in secondary. The log text is
     * built on every call but written only when verbose logging (level 2) is on for the tag.
     */
    public final void dispatchAnalyticsEvent(int id, Bundle message) {

        Object[] formatArgs = new Object[]{Integer.valueOf(id), message};
        String logMessage = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", formatArgs);
        if (Log.isLoggable("FirebaseCrashlytics", 2))
            Log.v("FirebaseCrashlytics", logMessage, null);

        String eventName = message.getString("name");
        // A message without a name is dropped; a missing params bundle becomes an empty one so the
        // origin check can still run.
        if (eventName != null) {
            Bundle eventParams = message.getBundle("params");
            if (eventParams == null) {
                eventParams = new Bundle();
            }

            boolean fromClx = "clx".equals(eventParams.getString("_o"));
            crash.AnalyticsEventReceiver receiver = fromClx? (crash.AnalyticsEventReceiver) this.primary : (crash.AnalyticsEventReceiver) this.secondary;

            // An unset receiver simply drops the event.
            if (receiver != null) {
                receiver.onEvent(eventParams, eventName);
            }
        }
    }

    /**
     * Reads the whole file in 16 KB chunks and parses it. A missing, unreadable or malformed file
     * becomes an empty JSON object, so every field falls back to its default: null strings, zero
     * times and status ordinal 0. For example, a file holding only a Fid gives that fid, status
     * values()[0] and both token times 0.
     */
    public final installations.PersistedInstallationEntry readInstallation() {
        JSONObject json;
        ByteArrayOutputStream contents = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        try (FileInputStream inputStream = new FileInputStream(getInstallationFile())) {
            int bytesRead;
            // read returns -1 only at end of stream, so the loop copies every byte.
            while ((bytesRead = inputStream.read(buffer, 0, buffer.length)) >= 0) {
                contents.write(buffer, 0, bytesRead);
            }
            json = new JSONObject(contents.toString());
        } catch (IOException | JSONException e) {
            json = new JSONObject();
        }
        String fid = json.optString("Fid", null);
        int status = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        int ignored = installations.PersistedInstallationEntry.initMarker;
        PersistedInstallationEntryBuilder builder = new PersistedInstallationEntryBuilder();
        // Builder defaults are set first, then each is overwritten below with the value read from
        // the JSON.
        builder.tokenCreationEpochInSecs = 0L;
        builder.setRegistrationStatus(installations.RegistrationStatus.ATTEMPT_MIGRATION);
        builder.expiresInSecs = 0L;
        builder.fid = fid;
        // The stored status must be a valid RegistrationStatus ordinal; indexing values() throws
        // for any other number.
        builder.setRegistrationStatus(installations.RegistrationStatus.values()[status]);
        builder.authToken = authToken;
        builder.refreshToken = refreshToken;
        builder.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        builder.expiresInSecs = expiresInSecs;
        builder.fisError = fisError;
        return builder.build();
    }

    /**
     * Releases the lock first and then closes its channel, undoing createLock; failures are
     * logged, not thrown.
     */
    public final void releaseLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException cIOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", cIOException);
        }
    }

    /**
     * Ignores the finished task and runs the Callable in primary, passing on anything it throws
     * unchanged.
     */
    @Override
    public final Object then(Task task) {
        try {
            return ((Callable) this.primary).call();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Type 14 with both slots left null.
     */
    public InstallationLockHelper() {
        this(14, 0);
    }

    /**
     * Type 13: the Koin instance in primary and a concurrent map in secondary.
     */
    public InstallationLockHelper(Koin koin) {
        this.type = 13;
        Intrinsics.checkNotNullParameter(koin, "_koin");
        this.primary = koin;
        this.secondary = new ConcurrentHashMap();
    }

    /**
     * Type 12: the registry in primary and a synchronized map in secondary.
     */
    public InstallationLockHelper(firebasecore.CallbackRegistry callbackRegistry) {
        this.type = 12;
        this.secondary = Collections.synchronizedMap(new HashMap());
        this.primary = callbackRegistry;
    }

    /**
     * Takes the same fields as the next constructor but in a different order. AnalyticsEventBridge
     * calls (this, 0, origin), which puts the bridge in secondary and the origin in primary.
     */
    public InstallationLockHelper(Object secondary, int type, Object primary) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    public InstallationLockHelper(Object primary, Object secondary, int type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Sets only the type. The extra int tells it apart from the single-int constructor, which
     * would fill the slots with counters.
     */
    public InstallationLockHelper(int type, int unused) {
        this.type = type;
    }
}
