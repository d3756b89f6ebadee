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

/**
 * The meaning of primary and secondary depends on type. Type 10 holds a file channel and its lock,
 * 11 the installation file and app info, 2 a context, 12 and 13 a registry or koin plus a
 * synchronized or concurrent map.
 */
public final class InstallationLockHelper implements Continuation, SuccessContinuation, crash.MergedCrashlyticsType {
    public int type;
    public Object primary;
    public Object secondary;

    /**
     * Types 8 and 9 leave both fields null. Every other value starts both fields as fresh
     * AtomicInteger counters.
     */
    public InstallationLockHelper(int i) {
        this.type = i;
        switch (i) {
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

    public InstallationLockHelper(firebasecore.FirebaseAppInfo appInfo) {
        this.type = 11;
        this.secondary = appInfo;
    }

    /**
     * Blocks until an exclusive lock on generatefid.lock in the files directory is held, so only
     * one process generates at a time. On any failure it closes what it opened and returns null,
     * so callers must run without the lock. The caller must call releaseLock on a non-null result.
     */
    public static InstallationLockHelper createLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;

        try {
            File lockFile = new File(context.getFilesDir(), "generatefid.lock");

            channel = new RandomAccessFile(lockFile, "rw").getChannel();

            // Inside one process an overlapping lock is not waited for:
            // OverlappingFileLockException is thrown, and this method then returns null.
            lock = channel.lock();

            // This constructor puts the channel in primary and the lock in secondary, which is the
            // order releaseLock expects.
            return new InstallationLockHelper(channel, lock, 10);
        } catch (IOException | Error | OverlappingFileLockException e) {

            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);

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
     * The cast is unchecked and erased, so any Throwable, checked ones included, is rethrown
     * unchanged. The return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final Task then(Object object) {
        Task task;

        switch (this.type) {
            case 4:
                crash.AppSettings appSettings = (crash.AppSettings) object;
                // Null settings still complete the task with null instead of failing it.
                if (appSettings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
                    task = Tasks.forResult(null);
                } else {
                    CrashlyticsController.b((CrashlyticsController) ((InstallationLockHelper) ((MergedCallable) secondary).target).secondary);
                    ((CrashlyticsController) ((InstallationLockHelper) ((MergedCallable) secondary).target).secondary).reportingCoordinator.sendReports(null, (Executor) this.primary);
                    ((CrashlyticsController) ((InstallationLockHelper) ((MergedCallable) secondary).target).secondary).unsentReportsHandled.trySetResult(null);
                    task = Tasks.forResult(null);
                }
                return task;
            default:
                return ((CrashlyticsController) this.secondary).backgroundWorker.submitTask(new MergedCallable(this, 2, (Boolean) object));
        }
    }

    public final void createMarker() {
        try {
            String s = (String) this.primary;
            File directory = (File) ((crash.FileStore) this.secondary).rootDir;

            new File(directory, s).createNewFile();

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
                    String str = "PersistedInstallation." + ((firebasecore.FirebaseAppInfo) this.secondary).getPersistenceKey() + ".json";

                    this.primary = new File(directory, str);
                }
            }
        return (File) this.primary;
    }

    /**
     * Writes to a temp file in the same directory and renames it over the target, so readers see
     * either the old file or the complete new one. JSON and IO errors are swallowed, and the
     * previous file stays as it was.
     */
    public final void writeInstallation(installations.PersistedInstallationEntry paramPersistedInstallationEntry) {

        try {
            JSONObject json = new JSONObject();

            json.put("Fid", paramPersistedInstallationEntry.fid);
            // Stored as the enum ordinal and read back with values()[status], so reordering installations.RegistrationStatus
            // changes the meaning of saved files.
            json.put("Status", paramPersistedInstallationEntry.status.ordinal());
            json.put("AuthToken", paramPersistedInstallationEntry.authToken);
            json.put("RefreshToken", paramPersistedInstallationEntry.refreshToken);
            json.put("TokenCreationEpochInSecs", paramPersistedInstallationEntry.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", paramPersistedInstallationEntry.expiresInSecs);
            json.put("FisError", paramPersistedInstallationEntry.fisError);

            ((firebasecore.FirebaseAppInfo) secondary).checkNotDeleted();

            File tempFile = File.createTempFile("PersistedInstallation", "tmp", ((firebasecore.FirebaseAppInfo) secondary).applicationContext.getFilesDir());

            FileOutputStream fos = new FileOutputStream(tempFile);

            String str = json.toString();

            byte[] bytes = str.getBytes("UTF-8");

            try {
                fos.write(bytes);
            } catch (IOException e) {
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
     * Events without a "name" are dropped, and missing params become an empty bundle. An "_o" of
     * "clx" routes to primary, anything else to secondary, and a null listener drops the event.
     */
    public final void dispatchAnalyticsEvent(int paramInt, Bundle paramBundle) {

        Object[] formatArgs = new Object[]{Integer.valueOf(paramInt), paramBundle};
        String string = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", formatArgs);
        if (Log.isLoggable("FirebaseCrashlytics", 2))
            Log.v("FirebaseCrashlytics", string, null);

        String event_name = paramBundle.getString("name");
        if (event_name != null) {
            Bundle event_params = paramBundle.getBundle("params");
            if (event_params == null) {
                event_params = new Bundle();
            }

            boolean no_bad_origin = "clx".equals(event_params.getString("_o"));
            crash.AnalyticsEventReceiver analytics_listener = no_bad_origin? (crash.AnalyticsEventReceiver) this.primary : (crash.AnalyticsEventReceiver) this.secondary;

            if (analytics_listener != null) {
                analytics_listener.onEvent(event_params, event_name);
            }
        }
    }

    /**
     * A missing or unparsable file yields an empty object, so every field falls back: null
     * strings, zero times, status ordinal 0.
     */
    public final installations.PersistedInstallationEntry readInstallation() {
        JSONObject json;
        ByteArrayOutputStream byte_Array_OS = new ByteArrayOutputStream();
        byte[] data_Buffer = new byte[16384];
        try (FileInputStream inputStream = new FileInputStream(getInstallationFile())) {
            int bytesRead;
            while ((bytesRead = inputStream.read(data_Buffer, 0, data_Buffer.length)) >= 0) {
                byte_Array_OS.write(data_Buffer, 0, bytesRead);
            }
            // Decodes with the platform default charset, which is UTF-8 on Android and so matches
            // the writer.
            json = new JSONObject(byte_Array_OS.toString());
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
        builder.tokenCreationEpochInSecs = 0L;
        builder.setRegistrationStatus(installations.RegistrationStatus.ATTEMPT_MIGRATION);
        builder.expiresInSecs = 0L;
        builder.fid = fid;
        // A stored status outside the enum range throws ArrayIndexOutOfBoundsException, which is
        // not caught here.
        builder.setRegistrationStatus(installations.RegistrationStatus.values()[status]);
        builder.authToken = authToken;
        builder.refreshToken = refreshToken;
        builder.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        builder.expiresInSecs = expiresInSecs;
        builder.fisError = fisError;
        return builder.build();
    }

    /**
     * Only valid on a type-10 instance from createLock. The lock is released before its channel is
     * closed.
     */
    public final void releaseLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException cIOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", cIOException);
        }
    }

    @Override
    public final Object then(Task task) {
        try {
            return ((Callable) this.primary).call();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public InstallationLockHelper() {
        this(14, 0);
    }

    public InstallationLockHelper(Koin koin) {
        this.type = 13;
        Intrinsics.checkNotNullParameter(koin, "_koin");
        this.primary = koin;
        this.secondary = new ConcurrentHashMap();
    }

    public InstallationLockHelper(firebasecore.CallbackRegistry callbackRegistry) {
        this.type = 12;
        this.secondary = Collections.synchronizedMap(new HashMap());
        this.primary = callbackRegistry;
    }

    /**
     * Note the order: the first argument goes to secondary and the last to primary, the reverse of
     * the constructor below.
     */
    public InstallationLockHelper(Object paramObject, int paramInt, Object paramObject2) {
        this.type = paramInt;
        this.secondary = paramObject;
        this.primary = paramObject2;
    }

    public InstallationLockHelper(Object paramObject, Object paramObject2, int paramInt) {
        this.type = paramInt;
        this.primary = paramObject;
        this.secondary = paramObject2;
    }

    /**
     * Both fields stay null whatever the type.
     */
    public InstallationLockHelper(int paramInt0, int paramInt1) {
        this.type = paramInt0;
    }
}
