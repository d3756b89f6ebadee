/*
 * Holds unrelated static helpers used across the app: Glide image loading and drawable-to-bitmap
 * conversion, share and browser intents that also set an "isOutside" preference, per-package
 * status folder paths, SQLite schema checks, helpers for a small script value model, RecyclerView
 * scrollbar arithmetic, set and hash helpers, and SDK level checks. The script helpers call each
 * other: reduceArray uses the parameter-count checks, incrementRuntimeCounter uses doubleToInt,
 * and toNativeValue and mapFromObject recurse into each other. The public static callback fields
 * are state shared by the whole process. As a ServiceContainer, getService and getAllServices pass
 * lookups on to getServiceProvider and getAllServicesProvider.
 */
package save.status.download.status.videosaver.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.browser.customtabs.CustomTabsIntent;

import builders.ComponentBuilder;

import callbacks.Callback;
import callbacks.Transformer;

import clicks.ClickWrapper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.internal.measurement.ScriptArray;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Sets;
import com.google.android.gms.internal.measurement.ScriptBoolean;
import com.google.android.gms.internal.measurement.ScriptControl;
import com.google.android.gms.internal.measurement.ScriptNumber;
import com.google.android.gms.internal.measurement.ScriptFunction;
import com.google.android.gms.internal.measurement.ScriptObject;
import com.google.android.gms.internal.measurement.ScriptNull;
import com.google.android.gms.internal.measurement.ScriptValue;
import com.google.android.gms.internal.measurement.ScriptArrayIterator;
import com.google.android.gms.internal.measurement.ScriptString;
import com.google.android.gms.internal.measurement.ScriptUndefined;
import com.google.android.gms.internal.measurement.ScriptCommand;

import compat.ThemeHelper;

import components.Dependency;
import components.ServiceComponent;
import components.ServiceContainer;
import components.ValueFactory;

import inject.ServiceProvider;

import libinfo.LibraryInfo;
import libinfo.LibraryInfoFactory;

import scripting.ScriptScope;

import sets.FilteredSet;
import sets.FilteredSortedSet;

import storage.LogChannel;
import storage.StoreContext;

import versions.VersionExtractor;

import viewcompat.UnhandledKeyTracker;
import viewcompat.ViewAccess;

import app.ui.FragmentViewModelStoreProvider;
import app.ui.KoinViewModelProvider;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.locks.Lock;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import statussaver.ui.BaseActivity;

import timber.log.Timber;

import save.status.download.status.videosaver.R;

public abstract class AppUtils implements ServiceContainer {
    public static boolean notificationListenerConnected;
    public static Method cachedMethod;
    public static Uri waBaseUri;
    public static Uri businessBaseUri;
    public static Uri gbBaseUri;
    public static boolean secondFlag;
    /**
     * These callback and transformer slots are plain public statics, so one value is shared
     * process-wide and each assignment replaces the previous one; no method in this class reads or
     * writes them.
     */
    public static Transformer appFilterCallback;
    public static Callback savedMediaCallback;
    public static Callback statusRepostCallback;
    public static Callback messagesRepostCallback;
    public static Callback statusShareCallback;
    public static Callback messagesShareCallback;
    public static Callback statusDownloadOrDeleteCallback;
    public static Callback messagesDownloadOrDeleteCallback;
    public static Transformer statusSelectAllCallback;
    public static Transformer messagesSelectAllCallback;
    public static Callback statusBackCallback;
    public static Callback messagesBackCallback;
    public static Callback directMessageBackCallback;
    public static Callback statusFirstPageCallback;
    public static Callback messagesFirstPageCallback;
    public static Transformer statusSwipeCallback;
    public static Transformer messagesSwipeCallback;
    public static long lastClickTime;
    public static Boolean firstState;
    public static Boolean secondState;
    public static Boolean thirdState;

    /**
     * drawableToBitmapPool pairs this pool with every bitmap it did not draw itself, so releasing
     * that resource never hands the drawable's own bitmap to the caller's pool.
     */
    public static final BitmapPoolAdapter noRecyclePool = new BitmapPoolAdapter();

    public static boolean isTiramisuOrLater() {
        // True on a release build at API 33 or above, or on a preview build at API 32 or above
        // whose codename sorts at or after "TIRAMISU" when compared in upper case. For example, a
        // build at API 32 whose codename is "Tiramisu" compares equal and returns true, while a
        // build at API 32 whose codename is "REL" returns false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 && (!"REL".equals(Build.VERSION.CODENAME) && Build.VERSION.CODENAME.toUpperCase(Locale.ROOT).compareTo("Tiramisu".toUpperCase(Locale.ROOT)) >= 0));
    }


    /**
     * The transforms run in order, so the image is first centre-cropped to the view's size and
     * then its corners are rounded with a 15 pixel radius.
     */
    public static final void loadImage(Context context, String filePath, ImageView imageView) {
        ((RequestBuilder) Glide.with(context)
                .load(filePath)
                .transform(new CenterCrop(), new RoundedCorners(15)))
                .into(imageView);
    }


    /**
     * Same crop-and-round pipeline as loadImage, but it takes a Uri and asks Glide explicitly for
     * a Drawable result through asDrawable().
     */
    public static final void loadImageUri(Context context, Uri uri, ImageView imageview) {
        RequestManager requestManager = Glide.with(context);
        ((RequestBuilder) requestManager.asDrawable()
                .load(uri)
                .transform(new CenterCrop(), new RoundedCorners(15)))
                .into(imageview);
    }


    public static final void logTestMessage(String str) {
        // The Kotlin runtime check throws right away with the name "text" when str is null, so the
        // log call below never runs with a null message.
        Intrinsics.checkNotNullParameter(str, "text");
        Timber.Forest.i("TestLog :: ".concat(str), new Object[0]);
    }

    public static final void logDebugTestMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        Timber.Forest.d("Debug Test Logs :: ".concat(str), new Object[0]);
    }

    /**
     * Alternates characters, starting with str; str must be the same length as other or exactly
     * one character longer, and any other length difference throws. For example, "ace" and "bd"
     * give "abcde", while "ab" and "abc" throw because the difference is -1.
     */
    public static String interleaveStrings(String str, String other) {
        if (str.length() - other.length() < 0 || str.length() - other.length() > 1)
            throw new IllegalArgumentException("Invalid input received");
        // The builder is sized to the combined length, because every character of both strings is
        // appended exactly once.
        StringBuilder sb = new StringBuilder(str.length() + other.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (other.length() > i) {
                sb.append(other.charAt(i));
            }
        }
        return sb.toString();
    }


    /**
     * Opens the page in a Custom Tab tinted with the app's primary colour, then records in the
     * default preferences that the user has left the app.
     */
    public static final void openPrivacyPolicy(BaseActivity baseActivity) {
        try {
            Uri parse = Uri.parse("https://publisher.example/privacy-policy.html");
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // OR-ing with this constant sets the top eight bits of the colour, so the toolbar
            // always gets a fully opaque alpha whatever alpha the resource holds.
            builder.setToolbarColor(baseActivity.getResources().getColor(R.color.colorPrimary) | -16777216);
            CustomTabsIntent tabIntent = builder.build();
            tabIntent.intent.setData(parse);
            Object lock = ThemeHelper.lock;
            ContextCompat.startActivity(baseActivity, tabIntent.intent, tabIntent.startAnimationBundle);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(baseActivity);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
            // This runs only after startActivity returns, so a launch that throws leaves the flag
            // unset.
            sharedPreferences.edit().putBoolean("isOutside", true).apply();
        } catch (Exception e) {
            // Any failure shows the exception message as a toast; an exception without a message
            // is dropped silently.
            String message = e.getMessage();
            if (message != null) {
                showToast(30, baseActivity, message);
            }
        }
    }

    /**
     * Same flow as openPrivacyPolicy, for a different page; the two methods must stay in step if
     * either one changes.
     */
    public static final void openTermsAndConditions(BaseActivity baseActivity) {
        try {
            Uri parse = Uri.parse("https://publisher.example/terms-condition.html");
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(baseActivity.getResources().getColor(R.color.colorPrimary) | -16777216);
            CustomTabsIntent tabIntent = builder.build();
            tabIntent.intent.setData(parse);
            Object lock = ThemeHelper.lock;
            ContextCompat.startActivity(baseActivity, tabIntent.intent, tabIntent.startAnimationBundle);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(baseActivity);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
            sharedPreferences.edit().putBoolean("isOutside", true).apply();
        } catch (Exception e) {
            String message = e.getMessage();
            if (message != null) {
                showToast(30, baseActivity, message);
            }
        }
    }

    /**
     * Parses a FLAC seek table from the reader. It skips one byte, reads a 24-bit block length and
     * splits the block into 18-byte points: an 8-byte sample number, an 8-byte offset and 2
     * skipped bytes.
     */
    public static FlacStreamMetadata.SeekTable readTimeOffsets(ParsableByteArray reader) {
        reader.skipBytes(1);
        int length = reader.readUnsignedInt24();
        long end = (long) reader.getPosition() + length;
        // Any remainder that is shorter than one point is ignored; for example, a length of 56
        // gives 3 points and leaves 2 bytes that the final skip consumes.
        int count = length / 18;
        long[] times = new long[count];
        long[] offsets = new long[count];
        for (int i = 0; i < count; i++) {
            long value = reader.readLong();
            // A sample number of -1 ends the table early; both arrays are cut to the i entries
            // already read, so they always keep equal lengths.
            if (value == -1) {
                times = Arrays.copyOf(times, i);
                offsets = Arrays.copyOf(offsets, i);
                break;
            }
            times[i] = value;
            offsets[i] = reader.readLong();
            reader.skipBytes(2);
        }
        // The reader always ends at the block's end, whether the loop stopped early or not,
        // because end was computed before any point was read.
        reader.skipBytes((int) (end - reader.getPosition()));
        return new FlacStreamMetadata.SeekTable(times, offsets);
    }

    /**
     * Shares media directly to one package. Bit 1 of defaults discards uris and bit 2 discards
     * filePaths, so a call with defaults 3 sends neither list and the MIME type falls back to
     * video.
     */
    public static void shareToPackage(Context context, ArrayList uris, ArrayList filePaths, String packageName, int defaults) {
        if ((defaults & 1) != 0) {
            uris = null;
        }
        ArrayList paths = (defaults & 2) != 0 ? null : filePaths;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(packageName, "pName");
        // Only an installed package is targeted; otherwise the user sees a toast naming the
        // package and no intent is sent.
        if (isPackageInstalled(context, packageName)) {
            PackageManager pManager = context.getPackageManager();
            try {
                pManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
                Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                intent.setType("image/* || video/*");
                if (uris != null)
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                String path = "";
                if (paths != null) {
                    ArrayList fileUris = new ArrayList();
                    Iterator it = paths.iterator();
                    while (it.hasNext()) {
                        String filePath = (String) it.next();
                        Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(filePath));
                        if (fileUri != null)
                            fileUris.add(fileUri);
                    }
                    // Both lists use the same extra key, so when any file path yields a
                    // FileProvider uri, that list replaces the uris put above.
                    if (!fileUris.isEmpty())
                        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", fileUris);
                }
                Uri uri;
                if (uris == null || (uri = (Uri) uris.get(0)) == null || uri.getPath() == null) {
                    if (paths != null)
                        path = (String) paths.get(0);
                    if (path == null)
                        path = "";
                } else
                    path = uri.getPath();
                if (path.endsWith(".jpg")) {
                    intent.setType("image/*");
                } else
                    intent.setType("video/*");
                // setPackage limits the chooser to activities of the chosen package.
                intent.setPackage(packageName);
                context.startActivity(Intent.createChooser(intent, "Share Via"));
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
                sharedPreferences.edit().putBoolean("isOutside", true).apply();
            } catch (PackageManager.NameNotFoundException e) {
                Timber.Forest.i(e.toString(), new Object[0]);
            }
        } else {
            showToast(100, context, context.getString(R.string.app_is_not_installed, packageName));
        }
    }

    public static final void setClickListenerSafe(View.OnClickListener onClickListener, View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        view.setOnClickListener(new ClickWrapper(1, onClickListener));
    }

    /**
     * Shares media to any app the user picks, with the same bitmask, uri and file path handling
     * and type choice as shareToPackage but with no install check.
     */
    public static void shareMedia(Context context, ArrayList uris, ArrayList filePaths, int defaults) {
        if ((defaults & 1) != 0) {
            uris = null;
        }
        ArrayList paths = (defaults & 2) != 0 ? null : filePaths;
        Intrinsics.checkNotNullParameter(context, "<this>");
        try {
            // never taken; keeps the catch clause below legal
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
            if (uris != null)
                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
            if (paths != null) {
                ArrayList fileUris = new ArrayList();
                Iterator it = paths.iterator();
                while (it.hasNext()) {
                    String absPath = (String) it.next();
                    Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(absPath));
                    if (fileUri != null)
                        fileUris.add(fileUri);
                }
                if (!fileUris.isEmpty())
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", fileUris);
            }
            String path = "";
            Uri uri;
            if (uris == null || (uri = (Uri) uris.get(0)) == null || uri.getPath() == null) {
                if (paths != null)
                    path = (String) paths.get(0);
                if (path == null)
                    path = "";
            } else
                path = uri.getPath();
            if (path.endsWith(".jpg")) {
                intent.setType("image/*");
            } else
                intent.setType("video/*");
            // The read grant lets the receiving app read the
            // FileProvider uris.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The chooser title comes from a string resource here, while shareToPackage uses a
            // fixed English title.
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)));
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
            sharedPreferences.edit().putBoolean("isOutside", true).apply();
        } catch (PackageManager.NameNotFoundException e) {
            Timber.Forest.i(e.toString(), new Object[0]);
        }
    }

    // mixes the bits of a hash code
    public static int scrambleHashBits(int hashCode) {
        // Multiplies by the first constant in 64-bit arithmetic, keeps the low 32 bits, rotates
        // them left by 15, multiplies by the second constant and keeps the low 32 bits again.
        return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
    }

    public static int hashOf(Object obj) {
        // A null object hashes as 0, and scrambling 0 also gives 0.
        return scrambleHashBits(obj == null ? 0 : obj.hashCode());
    }

    /**
     * The duration is passed unchanged to Toast.makeText, and a null text becomes an empty toast.
     * Any exception from makeText or show, for example when it is called on a thread without a
     * Looper, is printed and not rethrown.
     */
    public static final void showToast(int duration, Context context, String text) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        if (text == null)
            text = "";
        try {
            Toast.makeText(context, text, duration).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Truncates toward zero while keeping the result a double. NaN gives 0.0, infinities and zero
     * come back unchanged, 2.7 gives 2.0 and -2.7 gives -2.0.
     */
    public static double truncateDouble(double value) {
        if (Double.isNaN(value))
            return 0.0;
        if (Double.isInfinite(value) || value == 0.0)
            return value;
        double sign = value > 0.0 ? 1 : -1;
        return sign * Math.floor(Math.abs(value));
    }

    /**
     * Ensures a table exists with the expected columns. It creates the table if it is missing,
     * fails if a required column is absent, adds optional columns that are missing, and warns
     * about columns that no list names.
     */
    public static void verifyTable(StoreContext store, SQLiteDatabase database, String table, String createSql, String requiredColumns, String[] extraColumns) {
        LogChannel warningLog = store.warningLog;
        Cursor cursor = null;
        boolean tableExists = false;
        try {
            // A failed lookup is only logged and leaves tableExists false, so the create statement
            // still runs.
            cursor = database.query("SQLITE_MASTER", new String[] { "name" }, "name=?", new String[] { table }, null, null, null);
            tableExists = cursor.moveToFirst();
        } catch (SQLiteException e) {
            warningLog.logWithArgs("Error querying for table", table, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!tableExists) {
            database.execSQL(createSql);
        }
        try {
            HashSet columns = new HashSet();
            // LIMIT 0 returns no rows but still reports the full column list.
            Cursor rawQuery = database.rawQuery("SELECT * FROM " + table + " LIMIT 0", null);
            try {
                Collections.addAll(columns, rawQuery.getColumnNames());
            } finally {
                rawQuery.close();
            }
            // requiredColumns is comma separated with no trimming; for example, "id,name" needs
            // exactly the columns "id" and "name", and " name" with a space would not match. Each
            // matched column is removed from the set so that only unaccounted columns remain.
            for (String column : requiredColumns.split(",")) {
                if (!columns.remove(column)) {
                    throw new SQLiteException("Table " + table + " is missing required column: " + column);
                }
            }
            if (extraColumns != null) {
                // extraColumns holds pairs of column name and SQL that adds that column, so its
                // length must be even; a pair's SQL runs only when the column is absent.
                for (int i = 0; i < extraColumns.length; i += 2) {
                    if (!columns.remove(extraColumns[i])) {
                        database.execSQL(extraColumns[i + 1]);
                    }
                }
            }
            if (!columns.isEmpty()) {
                warningLog.logWithArgs("Table has extra columns. table, columns", table, TextUtils.join(", ", columns));
            }
        } catch (SQLiteException e) {
            // Every SQLite error in the column check is recorded against the table and then
            // rethrown, so callers still see the failure.
            store.errorLog.record(table, "Failed to verify columns on table that was just created");
            throw e;
        }
    }

    /**
     * Two nulls are equal; a null first argument is never equal to a non-null one, and otherwise
     * obj.equals decides.
     */
    public static boolean objectsEqual(Object obj, Object other) {
        return obj == other || (obj != null && obj.equals(other));
    }

    /**
     * Truncates toward zero, then wraps the result into 32 bits. NaN, infinities and zero give 0.
     * 4294967297.0 becomes 1 after the modulo, and 3.0E9 passes the modulo unchanged, so the int
     * cast wraps it to -1294967296.
     */
    public static int doubleToInt(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value) || value == 0.0)
            return 0;
        double sign = value > 0.0 ? 1 : -1;
        return (int) (long) (sign * Math.floor(Math.abs(value)) % 4.294967296E9d);
    }

    /**
     * Visits indices in the order the array yields them and skips holes, calling the callback with
     * the element, its index and the array. Iteration stops at the first outcome whose boolean
     * form equals stopValue, and a null stopValue never stops it. When keepValue is null every
     * outcome is stored, otherwise only outcomes whose boolean form equals keepValue. Each kept
     * entry is the callback's outcome, not the original element, stored at the same index, so the
     * result can have holes.
     */
    public static ScriptArray filterElements(ScriptArray array, ScriptScope scope, com.google.android.gms.internal.measurement.ScriptCallable callback, Boolean stopValue, Boolean keepValue) {
        ScriptArray result = new ScriptArray();
        Iterator indices = array.indices();
        while (indices.hasNext()) {
            int index = ((Integer) indices.next()).intValue();
            if (array.has(index)) {
                ScriptValue outcome = callback.call(scope, Arrays.asList(new ScriptValue[] { array.get(index), new ScriptNumber((double) index), array }));
                if (outcome.booleanValue().equals(stopValue))
                    break;
                if (keepValue == null || outcome.booleanValue().equals(keepValue)) {
                    result.set(index, outcome);
                }
            }
        }
        return result;
    }

    /**
     * First removes read and write permission for everyone, then grants both back to the owner
     * only. Reversing the order would strip the owner's access as well. Each failure is only
     * logged, so the method never throws on a permission change.
     */
    public static void restrictDatabaseFilePermissions(StoreContext store, SQLiteDatabase database) {
        File file = new File(database.getPath());
        boolean readable = file.setReadable(false, false);
        LogChannel warningLog = store.warningLog;
        if (!readable) {
            warningLog.log("Failed to turn off database read permission");
        }
        if (!file.setWritable(false, false)) {
            warningLog.log("Failed to turn off database write permission");
        }
        if (!file.setReadable(true, true)) {
            warningLog.log("Failed to turn on database read permission for owner");
        }
        if (!file.setWritable(true, true)) {
            warningLog.log("Failed to turn on database write permission for owner");
        }
    }

    /**
     * Folds the array with a script function, left to right when forward is true and right to left
     * otherwise. It takes one or two arguments, a callback and an optional initial value; with no
     * initial value, an empty array throws. The callback gets the accumulator, the element, its
     * index and the array, and holes are skipped.
     */
    public static ScriptValue reduceArray(ScriptArray array, ScriptScope scope, ArrayList args, boolean forward) {
        checkMinParamCount("reduce", 1, args);
        checkMaxParamCount("reduce", 2, args);
        ScriptValue callback = scope.evaluate((ScriptValue) args.get(0));
        if (!(callback instanceof ScriptFunction)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        ScriptValue accumulator = null;
        if (args.size() == 2) {
            accumulator = scope.evaluate((ScriptValue) args.get(1));
            if (accumulator instanceof ScriptControl) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else if (array.length() == 0) {
            throw new IllegalStateException("Empty array with no initial value error");
        }
        ScriptFunction function = (ScriptFunction) callback;
        int size = array.length();
        // Forward runs from 0 to size-1 with step 1, and backward runs from size-1 to 0 with step
        // -1.
        int step = -1;
        int index = forward ? 0 : size - 1;
        int end = forward ? size - 1 : 0;
        if (true == forward)
            step = 1;
        // Without an initial value, the first element in the walking direction becomes the
        // accumulator and the walk starts one step further on.
        if (accumulator == null) {
            accumulator = array.get(index);
            index += step;
        }
        // The product stays non-negative while index has not passed end in the direction of
        // travel. For example, going backward over 3 elements with no initial value, the
        // accumulator is element 2, and index 1 then 0 pass because (0-1)*-1=1 and (0-0)*-1=0,
        // while -1 stops because (0+1)*-1=-1.
        while ((end - index) * step >= 0) {
            if (array.has(index)) {
                accumulator = function.call(scope, Arrays.asList(new ScriptValue[] { accumulator, array.get(index), new ScriptNumber((double) index), array }));
                if (accumulator instanceof ScriptControl) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
            index += step;
        }
        return accumulator;
    }

    /**
     * Adds one to the "runtime.counter" value in the scope and stores it. The value may reach
     * 1000000; the call that would raise it past that throws before storing, so the stored count
     * stays at its old value.
     */
    public static void incrementRuntimeCounter(ScriptScope scope) {
        int count = doubleToInt(scope.lookup("runtime.counter").numberValue() + 1.0);
        if (count > 1000000) {
            throw new IllegalStateException("Instructions allowed exceeded");
        }
        scope.assign("runtime.counter", new ScriptNumber((double) count));
    }

    /**
     * Masks the 32-bit result into the unsigned range 0 to 4294967295; for example, -1.0 gives
     * 4294967295.
     */
    public static long doubleToUnsignedInt(double value) {
        return doubleToInt(value) & 4294967295L;
    }

    /**
     * A null or empty id and an id that BY_ID does not map both end in the same
     * IllegalArgumentException. Text that is not a number makes parseInt throw
     * NumberFormatException first.
     */
    public static ScriptCommand getCommandById(String commandId) {
        ScriptCommand command = (commandId == null || commandId.isEmpty()) ? null : (ScriptCommand) ScriptCommand.BY_ID.get(Integer.parseInt(commandId));
        if (command != null) {
            return command;
        }
        throw new IllegalArgumentException(String.format("Unsupported commandId %s", commandId));
    }

    /**
     * Converts a script value to plain Java objects. undefined becomes null, so callers drop it
     * from lists and maps; script null becomes an empty string; objects become HashMaps and arrays
     * become ArrayLists, both converted recursively. Any other value is returned as its Double
     * number form, or as its string form when that number is NaN.
     */
    public static Object toNativeValue(ScriptValue value) {
        if (ScriptValue.UNDEFINED.equals(value)) {
            return null;
        }
        if (ScriptValue.NULL.equals(value)) {
            return "";
        }
        if (value instanceof ScriptObject) {
            return mapFromObject((ScriptObject) value);
        }
        if (value instanceof ScriptArray) {
            ArrayList arrayList = new ArrayList();
            ScriptArrayIterator it = (ScriptArrayIterator) ((ScriptArray) value).iterator();
            while (it.hasNext()) {
                Object nativeValue = toNativeValue((ScriptValue) it.next());
                if (nativeValue != null) {
                    arrayList.add(nativeValue);
                }
            }
            return arrayList;
        }
        return value.numberValue().isNaN() ? value.stringValue() : value.numberValue();
    }

    public static HashMap mapFromObject(ScriptObject object) {
        HashMap hashMap = new HashMap();
        object.getClass();
        // The keys are copied into a list before the loop, so the loop walks a fixed snapshot of
        // property names; a property whose value converts to null is left out of the map.
        Iterator it = new ArrayList(object.properties.keySet()).iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            Object nativeValue = toNativeValue(object.get(key));
            if (nativeValue != null) {
                hashMap.put(key, nativeValue);
            }
        }
        return hashMap;
    }

    /**
     * Requires exactly count parameters; the message reports both the expected and the actual
     * count.
     */
    public static void checkParamCount(String operation, int count, List params) {
        if (params.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", operation, Integer.valueOf(count), Integer.valueOf(params.size())));
        }
    }

    /**
     * Lower-bound form of checkParamCount; reduceArray uses it with checkMaxParamCount to allow
     * one or two arguments.
     */
    public static void checkMinParamCount(String operation, int count, List params) {
        if (params.size() < count) {
            throw new IllegalArgumentException(String.format("%s operation requires at least %s parameters found %s", operation, Integer.valueOf(count), Integer.valueOf(params.size())));
        }
    }


    /**
     * Upper-bound form of checkParamCount; a list with count or fewer entries passes.
     */
    public static void checkMaxParamCount(String operation, int count, ArrayList params) {
        if (params.size() > count) {
            throw new IllegalArgumentException(String.format("%s operation requires at most %s parameters found %s", operation, Integer.valueOf(count), Integer.valueOf(params.size())));
        }
    }

    /**
     * True only for a non-null value whose number form is not NaN, is at least zero and has no
     * fractional part; for example, 3.0 passes, while 3.5 and -1.0 do not.
     */
    public static boolean isNonNegativeInteger(ScriptValue value) {
        if (value == null) {
            return false;
        }
        Double number = value.numberValue();
        return !number.isNaN() && number >= 0.0d && number.equals(Math.floor(number.doubleValue()));
    }

    /**
     * Sections are only opened on API 18 or later; each call must be paired with endTrace on the
     * same thread, because Trace closes the most recent open section.
     */
    public static void beginTrace(String sectionName) {
        if (Util.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Trace.beginSection(sectionName);
        }
    }

    /**
     * Values of different classes are never equal, even when their number or string forms match.
     */
    public static boolean valuesEqual(ScriptValue first, ScriptValue second) {
        boolean equals = first.getClass().equals(second.getClass());
        if (!equals) {
            return false;
        }
        // Values of types ScriptUndefined and ScriptNull count as equal whenever their classes match. Numbers compare
        // by value, with NaN never equal to anything.
        if (!(first instanceof ScriptUndefined) && !(first instanceof ScriptNull)) {
            if (first instanceof ScriptNumber) {
                return (Double.isNaN(first.numberValue().doubleValue()) || Double.isNaN(second.numberValue().doubleValue())) ? false : first.numberValue().equals(second.numberValue());
            }
            if (first instanceof ScriptString) {
                return first.stringValue().equals(second.stringValue());
            }
            if (first instanceof ScriptBoolean) {
                return first.booleanValue().equals(second.booleanValue());
            }
            // Any other type, such as objects and arrays, is equal only when both refer to the
            // same instance.
            return first == second;
        }
        return true;
    }

    /**
     * Gives the size of the visible item range, or 0 when the layout has no children, the adapter
     * has no items or either child is null. In smooth mode it is the pixel distance from the start
     * child's decorated start to the end child's decorated end, capped at the total space.
     * Otherwise it is the inclusive count of adapter positions, so positions 10 and 14 give 5.
     */
    public static int calculateItemSpan(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        int span = 0;
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (smoothScrollbarEnabled) {
                int end = orientation.getDecoratedEnd(endChild);
                int start = orientation.getDecoratedStart(startChild);
                span = Math.min(orientation.getTotalSpace(), end - start);
                return span;
            }
            span = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
        }
        return span;
    }

    /**
     * Gives the scrollbar offset. itemsBefore counts the items before the visible range, measured
     * from the end when reverseLayout is set. Without smooth scrolling that count is the offset.
     * In smooth mode it is scaled by the average pixel size of the visible items, plus how far the
     * first child has scrolled past the start padding.
     */
    public static int calculateScrollOffset(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        int offset = 0;
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            int min = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
            int max = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
            int itemsBefore = reverseLayout ? Math.max(0, (state.getItemCount() - max) - 1) : Math.max(0, min);
            if (!smoothScrollbarEnabled) {
                return itemsBefore;
            }
            // Example: positions 10 to 14 spanning 500 pixels average 100 pixels each, so
            // itemsBefore 10 gives 1000; with start padding 0 and the start child at -30, the
            // offset is 1030.
            return Math.round((itemsBefore * (Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)) / ((Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1) * 1.0f))) + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild)));
        }
        return offset;
    }

    /**
     * Gives the scrollbar extent. Without smooth scrolling it is the item count. In smooth mode it
     * is the average pixel size of the visible items times the item count, so 5 items spanning 500
     * pixels in a 50-item adapter give 5000.
     */
    public static int calculateScrollExtent(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                return state.getItemCount();
            }
            return (int) (((orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)) / ((Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1) * 1.0f)) * state.getItemCount());
        }
        return 0;
    }

    /**
     * Returns a Glide BitmapResource for a drawable. A BitmapDrawable's own bitmap is used
     * directly, and an Animatable gives a null bitmap. Any other drawable is drawn into a bitmap
     * taken from bitmapSource, and only that case pairs the result with bitmapSource.
     */
    public static BitmapResource drawableToBitmapPool(BitmapPool bitmapSource, Drawable drawable, int width, int height) {
        Bitmap bitmap;
        // only bitmaps drawn here belong to the given source
        boolean drawn = false;
        Drawable current = drawable.getCurrent();
        if (current instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) current).getBitmap();
        } else if (current instanceof Animatable) {
            bitmap = null;
        } else {
            // Integer.MIN_VALUE is taken as a request for the original size, which only works when
            // the drawable reports an intrinsic size in that dimension; if not, a warning may be
            // logged and no bitmap is made.
            if (width == Integer.MIN_VALUE && current.getIntrinsicWidth() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    Log.w("DrawableToBitmap", "Unable to draw " + current + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic width");
                }
                bitmap = null;
            } else if (height != Integer.MIN_VALUE || current.getIntrinsicHeight() > 0) {
                // A positive intrinsic size replaces the requested size in each dimension; for
                // example, a 200 by 100 request for a drawable that is 48 by 48 gives a 48 by 48
                // bitmap.
                if (current.getIntrinsicWidth() > 0) {
                    width = current.getIntrinsicWidth();
                }
                if (current.getIntrinsicHeight() > 0) {
                    height = current.getIntrinsicHeight();
                }
                // Drawing happens under Glide's shared bitmap-drawable lock, and the finally block
                // releases the lock even when drawing throws.
                Lock lock = TransformationUtils.getBitmapDrawableLock();
                lock.lock();
                Bitmap target = bitmapSource.get(width, height, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(target);
                    current.setBounds(0, 0, width, height);
                    current.draw(canvas);
                    // Detaching the bitmap from the canvas leaves the pooled bitmap referenced
                    // only by the returned resource.
                    canvas.setBitmap(null);
                } finally {
                    lock.unlock();
                }
                bitmap = target;
            } else {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    Log.w("DrawableToBitmap", "Unable to draw " + current + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic height");
                }
                bitmap = null;
            }
            // drawn is set even when no bitmap was made, so a null bitmap on this path is paired
            // with bitmapSource.
            drawn = true;
        }
        return BitmapResource.obtain(bitmap, drawn ? bitmapSource : noRecyclePool);
    }

    /**
     * Builds a LibraryInfo component of kind 1 whose ValueFactory holds the LibraryInfo built here
     * from the two names, with no dependencies.
     */
    public static ServiceComponent createUsageTracker(String packageName, String className) {
        LibraryInfo libraryInfo = new LibraryInfo(packageName, className);
        ComponentBuilder builder = ServiceComponent.builder(LibraryInfo.class);
        builder.kind = 1;
        builder.factory = new ValueFactory(0, libraryInfo);
        return builder.build();
    }

    /**
     * The returned ViewModelLazy reads the fragment's default creation extras through the lambda
     * each time it is invoked, rather than once when this method runs.
     */
    public static final ViewModelLazy createLifecycleViewModel(Fragment fragment, KClass typeRef, FragmentViewModelStoreProvider fragmentViewModelStoreProvider, KoinViewModelProvider koinViewModelProvider) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return new ViewModelLazy(typeRef, fragmentViewModelStoreProvider, koinViewModelProvider, () -> fragment.getDefaultViewModelCreationExtras());
    }

    public static final void logTesterMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        Timber.Forest.d("TesterNT : ".concat(str), new Object[0]);
    }

    /**
     * Routes a key event to the view that captured its key code, using a tracker kept in the
     * view's tag. It returns true when a captured entry exists for the key, even if its view has
     * been collected or is detached and nothing is dispatched.
     */
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent event) {
        Field field = ViewAccess.cachedField;
        // On API 28 and later this method handles nothing and always returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return false;
        }
        ArrayList trackedViews = UnhandledKeyTracker.trackedViews;
        UnhandledKeyTracker tracker = (UnhandledKeyTracker) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (tracker == null) {
            tracker = new UnhandledKeyTracker();
            view.setTag(R.id.tag_unhandled_key_event_manager, tracker);
        }
        Reference reference = tracker.lastEvent;
        // The tracker remembers the last event by identity, so the same KeyEvent passed twice is
        // handled only the first time.
        if (reference != null && reference.get() == event) {
            return false;
        }
        tracker.lastEvent = new WeakReference<>(event);
        if (tracker.capturedKeys == null) {
            tracker.capturedKeys = new SparseArray<>();
        }
        SparseArray<WeakReference<View>> sparseArray = tracker.capturedKeys;
        WeakReference<View> weakReference = null;
        // On key up, the captured view is removed, so a key is routed only until it is
        // released.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            int indexOfKey = sparseArray.indexOfKey(event.getKeyCode());
            if (indexOfKey >= 0) {
                weakReference = (WeakReference) sparseArray.valueAt(indexOfKey);
                sparseArray.removeAt(indexOfKey);
            }
        }
        if (weakReference == null) {
            weakReference = (WeakReference) sparseArray.get(event.getKeyCode());
        }
        if (weakReference == null) {
            return false;
        }
        View target = weakReference.get();
        if (target != null && ViewCompat.isAttachedToWindow(target)) {
            UnhandledKeyTracker.dispatch(target);
        }
        return true;
    }

    /**
     * Returns the bitmap of a BitmapDrawable itself, not a copy, so changing it changes the
     * drawable too. Any other drawable is drawn into a new ARGB_8888 bitmap at its intrinsic size.
     */
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            Bitmap drawableBitmap = ((BitmapDrawable) drawable).getBitmap();
            Intrinsics.checkNotNullExpressionValue(drawableBitmap, "getBitmap(...)");
            return drawableBitmap;
        }
        // A drawable with no positive intrinsic width or height, such as a plain colour, is drawn
        // into a 1 by 1 bitmap instead.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNull(bitmap);
        } else {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNull(bitmap);
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Drops every trigger whose name starts with "room_fts_content_sync_" and leaves all other
     * triggers in place.
     */
    public static void dropFtsSyncTriggers(SupportSQLiteDatabase database) {
        ArrayList arrayList = new ArrayList();
        Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        // All names are read and the cursor is closed before any DROP runs, so the schema is never
        // changed while sqlite_master is still being read.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String triggerName = (String) it.next();
            if (triggerName.startsWith("room_fts_content_sync_")) {
                database.execSQL("DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    public static void endTrace() {
        if (Util.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Trace.endSection();
        }
    }


    /**
     * Set equality by size and containsAll; a set that throws NullPointerException or
     * ClassCastException from containsAll is counted as not equal instead of passing the exception
     * on.
     */
    public static boolean setEquals(Set set, Object obj) {
        if (set == obj) {
            return true;
        }
        if (obj instanceof Set) {
            try {
                Set other = (Set) obj;
                return set.size() == other.size() && set.containsAll(other);
            } catch (NullPointerException | ClassCastException unused) {
                return false;
            }
        }
        return false;
    }

    /**
     * Wraps a set in a filtered view and keeps sorted sets sorted. Wrapping a view that is already
     * filtered joins the old and new predicates with and over its unfiltered set, with the old
     * predicate first, so filters never stack more than one layer deep.
     */
    public static FilteredSet wrapSet(Set set, Predicate filter) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            return sortedSet instanceof FilteredSet ? new FilteredSortedSet((SortedSet) ((FilteredSet) sortedSet).unfiltered, Predicates.and((Iterable) Arrays.asList(new Predicate[] { ((FilteredSet) sortedSet).predicate, filter }))) : new FilteredSortedSet(Objects.requireNonNull(sortedSet), filter);
        }
        return set instanceof FilteredSet ? new FilteredSet((Set) ((FilteredSet) set).unfiltered, Predicates.and((Iterable) Arrays.asList(new Predicate[] { ((FilteredSet) set).predicate, filter }))) : new FilteredSet(Objects.requireNonNull(set), filter);
    }

    /**
     * Unlike createUsageTracker, this declares a Context dependency and gives the factory the
     * extractor and package name, so the LibraryInfo is produced later by LibraryInfoFactory
     * rather than here.
     */
    public static ServiceComponent createAppServiceComponent(String packageName, VersionExtractor extractor) {
        ComponentBuilder builder = ServiceComponent.builder(LibraryInfo.class);
        builder.kind = 1;
        builder.addDependency(new Dependency(1, 0, Context.class));
        builder.factory = new LibraryInfoFactory(0, extractor, packageName);
        return builder.build();
    }

    /**
     * Maps each of three known package names to its own subfolder of the first external media
     * directory and creates that folder if it is missing. Any other name returns an empty string.
     */
    public static final String getStatusFolderPath(Context ctx, String pkgName) {
        Intrinsics.checkNotNullParameter(pkgName, "<this>");
        Intrinsics.checkNotNullParameter(ctx, "context");
        int hashCode = pkgName.hashCode();
        String folderName;
        // The switch on hashCode only narrows the choice; each branch confirms it with equals, so
        // a different string that shares a hash still gets an empty string.
        if (hashCode != -2103713194) {
            if (hashCode != -1547699361) {
                if (hashCode != 1247919610 || !pkgName.equals("com.gbwhatsapp"))
                    return "";
                File[] externalMediaDirs = ctx.getExternalMediaDirs();
                Intrinsics.checkNotNullExpressionValue(externalMediaDirs, "getExternalMediaDirs(...)");
                File mediaDir = (File) ArraysKt.first(externalMediaDirs);
                File folder = new File(mediaDir, "Whatsapp Status Saver/Gb Whatsapp Status");
                // The result of mkdirs is not checked, so the path is returned even if the folder
                // could not be made.
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                String path = folder.getPath();
                Intrinsics.checkNotNull(path);
                return path;
            }
            if (!pkgName.equals("com.whatsapp")) {
                return "";
            }
            folderName = "Whatsapp Status Saver/Whatsapp Status";
        } else {
            if (!pkgName.equals("com.whatsapp.w4b"))
                return "";
            folderName = "Whatsapp Status Saver/Whatsapp Business Status";
        }
        File[] externalMediaDirs = ctx.getExternalMediaDirs();
        Intrinsics.checkNotNullExpressionValue(externalMediaDirs, "getExternalMediaDirs(...)");
        File mediaDir = (File) ArraysKt.first(externalMediaDirs);
        File folder = new File(mediaDir, folderName);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String path = folder.getPath();
        Intrinsics.checkNotNull(path);
        return path;
    }

    /**
     * Folds a long into an int by XOR-ing its high and low halves; for example, 1L<<32 gives 1.
     */
    public static int hashLong(long lhs) {
        return (int) (lhs ^ (lhs >>> 32));
    }

    /**
     * Sums element hash codes with null counted as 0, so the result does not depend on iteration
     * order; int overflow simply wraps.
     */
    public static int hashSet(Set set) {
        int toAdd;
        int h = 0;
        for (Object o : set) {
            if (o != null) {
                toAdd = o.hashCode();
            } else {
                toAdd = 0;
            }
            h += toAdd;
        }
        return h;
    }

    /**
     * Each argument is checked for null and named in the exception. Guava returns an unmodifiable
     * live view, so later changes to either set show through it.
     */
    public static Sets.SetView unionOf(Set set1, Set set2) {
        if (set1 == null) {
            throw new NullPointerException("set1");
        }
        if (set2 == null) {
            throw new NullPointerException("set2");
        }
        return Sets.union(set1, set2);
    }

    /**
     * The package check behind shareToPackage; GET_ACTIVITIES only affects how much detail the
     * lookup fetches, which this method ignores.
     */
    public static final boolean isPackageInstalled(Context context, String pkg) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(pkg, "packageName");
        try {
            PackageManager packageManager = context.getPackageManager();
            // Only the lookup matters here: a package that is not found
            // gives false.
            packageManager.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isSAndAbove() {
        // Same scheme as isTiramisuOrLater one level lower: true on a release build at API 31 or
        // above, or on a preview build at API 30 or above whose codename sorts at or after "S".
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && (!"REL".equals(Build.VERSION.CODENAME) && Build.VERSION.CODENAME.toUpperCase(Locale.ROOT).compareTo("S".toUpperCase(Locale.ROOT)) >= 0));
    }

    @Override
    public Object getService(Class cls) {
        // Returns null when no provider is registered for the class; otherwise it returns whatever
        // the provider yields.
        ServiceProvider provider = getServiceProvider(cls);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    @Override
    public Set getAllServices(Class cls) {
        // Unlike getService, this has no null check and uses whatever getAllServicesProvider
        // returns.
        return (Set) getAllServicesProvider(cls).get();
    }

}
