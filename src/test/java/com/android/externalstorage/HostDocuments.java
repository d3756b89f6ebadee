package com.android.externalstorage;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.FileNotFoundException;

/** Registers the host's shared storage volume and its documents provider with Robolectric as the host would have them. */
public final class HostDocuments {
    private HostDocuments() {
    }

    /**
     * A DocumentsProvider refuses to attach unless it is exported, grants uri permissions and
     * requires MANAGE_DOCUMENTS for reads and writes. These fields are set before create(info)
     * checks them.
     */
    public static void register(Context context) {
        // Registered as the host's documents provider, so DocumentFile reads its child uris as documents.
        ComponentName host = new ComponentName("com.android.externalstorage", ExternalStorageProvider.class.getName());
        ProviderInfo info = shadowOf(context.getPackageManager()).addProviderIfNotPresent(host);
        info.authority = ExternalStorageProvider.AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        shadowOf(context.getPackageManager()).addOrUpdateProvider(info);
        // Document uris count as documents only when their provider handles this interface.
        shadowOf(context.getPackageManager()).addIntentFilterForProvider(host, new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        ExternalStorageProvider docs = Robolectric.buildContentProvider(ExternalStorageProvider.class).create(info).get();
        HostResolver resolver = new HostResolver(docs);
        // A bare ProviderInfo leaves the wrapper without read or write permissions. Resolver calls
        // reach it without the MANAGE_DOCUMENTS check that the inner provider carries.
        ProviderInfo open = new ProviderInfo();
        open.authority = ExternalStorageProvider.AUTHORITY;
        resolver.attachInfo(context, open);
        // Maps the authority to the wrapper, so resolver calls go through it rather than to the
        // provider directly.
        ShadowContentResolver.registerProviderInternal(ExternalStorageProvider.AUTHORITY, resolver);
        // The shared storage volume, which a save asks the media scanner to rescan.
        shadowOf(context.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                Environment.getExternalStorageDirectory(), "primary", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).build());
    }

    /**
     * Robolectric's resolver calls a provider's pre-O query form, which a DocumentsProvider refuses;
     * the host's resolver hands it the Bundle form, as this does.
     */
    static final class HostResolver extends ContentProvider {
        private final ExternalStorageProvider docs;

        HostResolver(ExternalStorageProvider docs) {
            this.docs = docs;
        }

        @Override public boolean onCreate() { return true; }
        /**
         * Selection, arguments and sort order are dropped; only the uri and projection reach the
         * provider.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return docs.query(uri, projection, (Bundle) null, null);
        }
        @Override public String getType(Uri uri) { return docs.getType(uri); }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException { return docs.openFile(uri, mode); }
        /**
         * Read only: inserts return null and deletes and updates touch no rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
