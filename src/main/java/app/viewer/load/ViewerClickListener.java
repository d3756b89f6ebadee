/*
 * Handles the viewer's buttons for the page the view pager shows. Each working branch reads the
 * StatusModel at binding.viewPager's current index from the activity's pagerAdapter, then shares
 * it through a system chooser, hands it to AppUtils.shareToPackage, saves it into its package's
 * status folder, or deletes it there. Saving gives DownloadResultCallback to the copy helpers, and
 * deleting launches ViewerSelectStatusCoroutine on the activity's lifecycle scope. Where a branch
 * reaches a null activity.binding, it throws UninitializedPropertyAccessException. A null item at
 * the current index makes a click do nothing.
 */
package app.viewer.load;

import save.status.download.status.videosaver.utils.AppUtils;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.MergedHelpers;

import app.databinding.ViewerBindingBase;

import java.io.File;
import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.data.StatusModel;
import save.status.download.status.videosaver.ui.viewer.ViewerActivity;

/**
 * One listener for several viewer buttons, chosen by action. 0 goes back, 1 shares, 2 passes the
 * item to AppUtils.shareToPackage, 3 depends on the view tag, and any other value deletes the saved file.
 */
public final class ViewerClickListener implements View.OnClickListener {
    public final int action;
    public final ViewerActivity activity;

    public ViewerClickListener(ViewerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ViewerActivity activity = this.activity;
        switch (i) {
            case 0:
                // Fails with an exception if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // checkNotNull throws when no adapter is set; only the default branch tolerates a
                // missing adapter.
                StatusPagerAdapter adapter = activity.pagerAdapter;
                Intrinsics.checkNotNull(adapter);
                ViewerBindingBase binding = activity.binding;
                if (binding != null) {
                    StatusModel item = adapter.getItem(binding.viewPager.getCurrentItem());
                    if (item != null) {
                        Uri uri = item.getUri();
                        String path = item.getPath();
                        try {
                            if (false) {
                                throw (PackageManager.NameNotFoundException) null;
                            }
                            Intent intent = new Intent("android.intent.action.SEND");
                            // putExtra returns the intent, so this test is really uri == null.
                            // Without a uri, the path is shared through FileProvider with the
                            // read-permission flag.
                            if (uri == null || intent.putExtra("android.intent.extra.STREAM", uri) == null) {
                                // With neither a uri nor a path, the chooser still opens, but the
                                // intent carries no stream.
                                if (path != null) {
                                    // FileProvider resolves this authority, the app's package name
                                    // plus ".provider", so it must match the provider the app
                                    // declares.
                                    Uri fileUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    intent.putExtra("android.intent.extra.STREAM", fileUri);
                                }
                            }
                            String uriPath;
                            if (uri != null && (uriPath = uri.getPath()) != null) {
                                path = uriPath;
                            } else if (path == null) {
                                path = "";
                            }
                            if (path.endsWith(".jpg")) {
                                intent.setType("image/*");
                            } else {
                                intent.setType("video/*");
                            }
                            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)));
                            // isOutside is set only after startActivity returns; apply() writes it
                            // in the background.
                            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                            Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                            defaultSharedPreferences.edit().putBoolean("isOutside", true).apply();
                        } catch (PackageManager.NameNotFoundException e) {
                            // A NameNotFoundException is only logged through Timber; the user sees
                            // nothing.
                            Timber.Forest timber = Timber.Forest;

                            e.toString();
                            timber.getClass();
                            timber.e(e);
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Repost sends the item's own package name to AppUtils.shareToPackage, with either
                // a one-element uri list or a one-element path list.
                StatusPagerAdapter repostAdapter = activity.pagerAdapter;
                Intrinsics.checkNotNull(repostAdapter);
                ViewerBindingBase repostBinding = activity.binding;
                if (repostBinding != null) {
                    StatusModel repostItem = repostAdapter.getItem(repostBinding.viewPager.getCurrentItem());
                    if (repostItem != null) {
                        Uri repostUri = repostItem.getUri();
                        // The uri takes priority over the path. The uri call passes 2 as its last
                        // argument and the path call passes 1; with neither, nothing happens.
                        if (repostUri != null) {
                            ArrayList uris = new ArrayList();
                            uris.add(repostUri);
                            AppUtils.shareToPackage(activity, uris, null, repostItem.getPackageName(), 2);
                            return;
                        }
                        String repostPath = repostItem.getPath();
                        if (repostPath != null) {
                            ArrayList paths = new ArrayList();
                            paths.add(repostPath);
                            AppUtils.shareToPackage(activity, null, paths, repostItem.getPackageName(), 1);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The view's tag must be an Integer drawable id. ic_tick means already saved,
                // ic_download_black saves, ic_delete asks first, and any other tag or no tag does
                // nothing.
                Object tag = view.getTag();
                if (Intrinsics.areEqual(tag, Integer.valueOf(R.drawable.ic_tick))) {
                    AppUtils.showToast(100, activity, activity.getString(R.string.already_saved));
                    return;
                } else if (Intrinsics.areEqual(tag, Integer.valueOf(R.drawable.ic_download_black))) {
                    StatusPagerAdapter saveAdapter = activity.pagerAdapter;
                    Intrinsics.checkNotNull(saveAdapter);
                    ViewerBindingBase saveBinding = activity.binding;
                    if (saveBinding != null) {
                        StatusModel saveItem = saveAdapter.getItem(saveBinding.viewPager.getCurrentItem());
                        if (saveItem != null) {
                            Uri saveUri = saveItem.getUri();
                            // Fall back to the file path when there is no uri or the uri copy could not start:
                            // copyUriToFolder answers the string "null" then (a path row is stored with uri "null").
                            if (saveUri == null || "null".equals(save.status.download.status.videosaver.utils.MediaUtilsKt.copyUriToFolder(activity, saveUri,
                                    AppUtils.getStatusFolderPath(activity, saveItem.getPackageName()),
                                    new DownloadResultCallback(activity, saveItem, 0)))) {
                                String savePath = saveItem.getPath();
                                if (savePath != null) {
                                    // A path copy reports to DownloadResultCallback with action 1,
                                    // so success runs ViewerModelSaver; the uri copy above uses
                                    // action 0 and runs ViewerModelLoader.
                                    save.status.download.status.videosaver.utils.MediaUtilsKt.copyPathRecursively(activity, savePath,
                                            AppUtils.getStatusFolderPath(activity, saveItem.getPackageName()),
                                            new DownloadResultCallback(activity, saveItem, 1));
                                }
                            }
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (Intrinsics.areEqual(tag, Integer.valueOf(R.drawable.ic_delete))) {
                    // The listener built with action 4 falls into the default branch below, so the
                    // dialog hands the delete to it.
                    MergedHelpers.createTwoButtonDialog(activity, activity.getString(R.string.delete), activity.getString(R.string.sure_to_delete_status), activity.getString(R.string.yes), activity.getString(R.string.cancel), new ViewerClickListener(activity, 4), 192);
                    return;
                } else {
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                StatusPagerAdapter deleteAdapter = activity.pagerAdapter;
                // Unlike the other branches, a missing adapter here returns quietly.
                if (deleteAdapter != null) {
                    ViewerBindingBase deleteBinding = activity.binding;
                    if (deleteBinding != null) {
                        StatusModel deleteItem = deleteAdapter.getItem(deleteBinding.viewPager.getCurrentItem());
                        if (deleteItem != null) {
                            // Deletes the file named after the item inside the directory returned
                            // by AppUtils.getStatusFolderPath for its package.
                            File file = new File(AppUtils.getStatusFolderPath(activity, deleteItem.getPackageName()), deleteItem.getName());
                            // delete() returns false when the file is missing or cannot be
                            // removed; that leads to the failure toast and leaves the model
                            // unchanged.
                            if (file.delete()) {
                                AppUtils.showToast(100, activity, activity.getString(R.string.status_deleted));
                                // The flag is cleared before the launch, so the coroutine saves
                                // the model with downloaded already false.
                                deleteItem.setDownloaded(false);
                                BuildersKt.launch(save.status.download.status.videosaver.utils.MediaUtilsKt.obtainLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ViewerSelectStatusCoroutine(activity, deleteItem, null));
                                activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                                return;
                            }
                            AppUtils.showToast(50, activity, activity.getString(R.string.failed_to_delete));
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
        }
    }
}
