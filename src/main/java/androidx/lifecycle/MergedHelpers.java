/*
 * Collects status media files for three messaging packages into a view model, builds the app's
 * dialogs, and supplies fixed behaviour for several media-playback, DRM, logging, ad-request and
 * encoder interfaces. On API 30 and above, loadAllStatuses walks the storage tree the user granted
 * with findStatusFolders (findTabStatusFolder does the same for one tab) and stores each package's
 * .Statuses folder uri in the repository's preferences. It then reads each stored folder with
 * loadStatusesFromTree; below API 30 it reads fixed file paths with loadStatusesFromPath instead.
 * The storage code shares state only through those preferences and the static uri fields in
 * AppUtils, so the folder search must run before the folders are read. The interface methods keep
 * no state: many DRM-session methods throw, while the media-source methods report an empty,
 * unseekable stream.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaCodec;
import android.media.MediaDrmException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import ads.client.internal.AdRequestParams;
import ads.client.internal.AdsInitState;
import ads.client.internal.ComparatorHolder;
import ads.client.internal.ClientApiHolder;
import ads.client.internal.AdLoadRequest;
import adrequest.RequestSettings;
import ads.util.DeviceIdentifier;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.analytics.AnalyticsRegistrar;
import app.buffer.decoder.DrmSessionReference;
import app.codec.CodecConfig;
import app.codec.MediaCodecAdapter;
import app.codec.MediaCodecFactory;
import app.codec.SynchronousMediaCodecAdapter;
import app.codec.async.AsyncCodecAdapterFactory;
import app.collect.BandwidthMeter;
import app.components.AppCallbackAdapter;
import app.coroutine.MetadataReader;
import app.databinding.Dialog2ButtonsBinding;
import app.deleted.ActionClickListener;
import app.drm.CodecFactory;
import app.drm.DrmSession;
import app.drm.KeyRequest;
import app.drm.manager.DrmConfig;
import app.drm.manager.DrmSessionManager;
import app.encoding.AppInfo;
import app.encoding.AppInfoEncoder;
import app.encoding.AppInfoMessage;
import app.encoding.Event;
import app.encoding.EventEncoder;
import app.encoding.EventMessage;
import app.encoding.LogRequest;
import app.encoding.LogRequestEncoder;
import app.encoding.LogRequestMessage;
import app.encoding.LogSource;
import app.encoding.LogSourceEncoder;
import app.encoding.LogSourceMessage;
import app.encoding.NetworkInfo;
import app.encoding.NetworkInfoEncoder;
import app.encoding.NetworkInfoMessage;
import app.encoding.Transport;
import app.encoding.TransportEncoder;
import app.encoding.TransportMessage;
import app.encoding.api.EncoderConfig;
import app.encoding.builder.ObjectEncoderBuilder;
import app.language.DialogClickAdapter;
import app.language.DialogDismissListener;
import app.language.RatingAnimator;
import app.language.RatingSubmitListener;
import app.language.RatingChangeListener;
import app.main.FinishActivityTask;
import app.main.StatusViewModel;
import app.media.render.RendererProvider;
import app.media.source.DrmDelegate;
import app.metadata.output.MetadataOutput;
import app.metadata.stream.StreamSource;
import app.progress.ProgressListener;
import app.release.Releasable;
import app.resources.ResourceLock;
import app.status.dao.StatusRepository;
import app.track.AdaptiveTrackSelection;
import app.track.BaseTrackSelection;
import app.track.FixedTrackSelection;
import app.track.TrackSelection;
import app.track.TrackSelectionRequest;
import app.track.TrackSelector;

import save.status.download.status.videosaver.utils.AppUtils;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.metadata.MetadataDecoder;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTableDecoder;
import com.google.android.exoplayer2.metadata.emsg.EventMessageDecoder;
import com.google.android.exoplayer2.metadata.icy.IcyDecoder;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.metadata.scte35.SpliceInfoDecoder;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.measurement.Utf8Checks;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.willy.ratingbar.ScaleRatingBar;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import registry.DependencyContainer;
import registry.InstanceFactory;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.data.StatusModel;
import statussaver.ui.BaseActivity;
import statussaver.ui.BaseStatusViewModel;
import androidx.documentfile.provider.DocumentFile;
import tabs.StatusTab;

/**
 * Implements eleven interfaces at once, but declares only static fields and no instance fields.
 * Every instance therefore behaves identically, and any of the constants below can be handed to
 * code that expects any of these interfaces.
 */
public final class MergedHelpers implements Releasable, DrmDelegate, CodecFactory, InstanceFactory, MetadataReader, ProgressListener, StreamSource, TrackSelector, DrmSessionManager, MediaCodecFactory, MetadataOutput {

    /**
     * Eleven MergedHelpers constants are created when the class loads. Since an instance carries
     * no state, the constants differ only in identity, not in behaviour.
     */
    public static final MergedHelpers t = new MergedHelpers();

    public static final MergedHelpers u = new MergedHelpers();

    public static final MergedHelpers AD_REQUEST_CONVERTER = new MergedHelpers();

    public static final MergedHelpers w = new MergedHelpers();

    public static final MergedHelpers x = new MergedHelpers();

    /**
     * Unlike the constants around it, this one is an AnalyticsRegistrar built with the argument 9,
     * not a MergedHelpers instance.
     */
    public static final AnalyticsRegistrar y = new AnalyticsRegistrar(9);

    public static final MergedHelpers z = new MergedHelpers();

    public static final MergedHelpers A = new MergedHelpers();

    public static final MergedHelpers B = new MergedHelpers();

    public static final MergedHelpers C = new MergedHelpers();

    public static final MergedHelpers D = new MergedHelpers();

    public static final MergedHelpers E = new MergedHelpers();

    // Loads the statuses of WhatsApp, GBWhatsApp and WhatsApp Business.
    public static void loadAllStatuses(BaseActivity baseActivity, BaseStatusViewModel viewModel) {
        // Build.VERSION_CODES.R is API 30. From that level on, statuses are read through stored
        // tree uris instead of direct file paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // One walk from the base uri covers every app that lacks a stored folder, since findStatusFolders can
            // store the folder of any of the three packages.
            if ((AppUtils.isPackageInstalled(baseActivity, "com.whatsapp") && viewModel.getWaBaseUri().length() == 0) || ((AppUtils.isPackageInstalled(baseActivity, "com.gbwhatsapp") && viewModel.getGbBaseUri().length() == 0) || (AppUtils.isPackageInstalled(baseActivity, "com.whatsapp.w4b") && viewModel.getBusinessBaseUri().length() == 0))) {
                // The walk writes any folder it finds into the preferences, so the getters read
                // just below already return the new values.
                Uri baseUri = Uri.parse(viewModel.getBaseUri());
                findStatusFolders(baseActivity, viewModel, baseUri);
            }
            // The three AppUtils uri fields are reassigned from the stored preferences on every
            // call, whether or not the walk above ran.
            Uri waUri = Uri.parse(viewModel.getWaBaseUri());
            AppUtils.waBaseUri = waUri;
            Uri businessUri = Uri.parse(viewModel.getBusinessBaseUri());
            AppUtils.businessBaseUri = businessUri;
            Uri gbUri = Uri.parse(viewModel.getGbBaseUri());
            AppUtils.gbBaseUri = gbUri;
            String waBaseUri = viewModel.getWaBaseUri();
            // No check is needed before these three calls, because loadStatusesFromTree itself
            // skips a package that is not installed or has no stored uri.
            loadStatusesFromTree(baseActivity, viewModel, waBaseUri);
            String gbBaseUri = viewModel.getGbBaseUri();
            loadStatusesFromTree(baseActivity, viewModel, gbBaseUri);
            String businessBaseUri = viewModel.getBusinessBaseUri();
            loadStatusesFromTree(baseActivity, viewModel, businessBaseUri);
            // Returning here keeps the file-path branch below from running on API 30 and above.
            return;
        }
        // Below API 30 each app is tried at its old folder, then under Android/media. An empty
        // path makes loadStatusesFromPath skip that app.
        String waPath = "/storage/emulated/0/WhatsApp/Media/.Statuses/";
        if (!new File("/storage/emulated/0/WhatsApp/Media/.Statuses/").exists()) {
            waPath = "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
            if (!new File("/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/.Statuses").exists()) {
                waPath = "";
            }
        }
        // The three packages are loaded one after another, and each call inserts its own rows
        // independently of the others.
        loadStatusesFromPath(baseActivity, viewModel, waPath);
        String gbPath = "/storage/emulated/0/GBWhatsApp/Media/.Statuses/";
        if (!new File("/storage/emulated/0/GBWhatsApp/Media/.Statuses/").exists()) {
            gbPath = "/storage/emulated/0/Android/media/com.gbwhatsapp/GBWhatsApp/Media/.Statuses";
            if (!new File("/storage/emulated/0/Android/media/com.gbwhatsapp/GBWhatsApp/Media/.Statuses").exists()) {
                gbPath = "";
            }
        }
        loadStatusesFromPath(baseActivity, viewModel, gbPath);
        String businessPath = "/storage/emulated/0/WhatsApp Business/Media/.Statuses/";
        if (!new File("/storage/emulated/0/WhatsApp Business/Media/.Statuses/").exists()) {
            businessPath = "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";
            if (!new File("/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses").exists()) {
                businessPath = "";
            }
        }
        loadStatusesFromPath(baseActivity, viewModel, businessPath);
    }

    // Walks the granted tree until the .Statuses folder of the given tab's app is found and saves its uri.
    public static void findTabStatusFolder(Context context, StatusViewModel statusViewModel, Uri uri, StatusTab statusTab) {
        // Works like findStatusFolders, but only folders belonging to statusTab's app are entered. Only a
        // .Statuses folder whose uri contains that app's package name is saved.
        for (DocumentFile documentFile : DocumentFile.fromTreeUri(context, uri).listFiles()) {
            // The first entry that is not a directory returns from the whole method, so entries
            // listed after it at this level are never visited.
            if (!documentFile.isDirectory()) {
                return;
            }
            String name = documentFile.getName();
            // Starts true so that a folder named Media, or named exactly the tab's package name,
            // is always entered.
            boolean isParentFolder = true;
            // The condition is false, keeping isParentFolder true, when the name is Media or
            // equals the tab's package name. The hash test is paired with equals, so only the
            // string itself decides. Any other name is compared with the tab's folder name below.
            if ((name != null && name.hashCode() == 74219460 && name.equals("Media")) ? false : !Intrinsics.areEqual(name, statusTab.resolvePackageName(context))) {
                // The tab's ordinal picks the folder name to match. For example, ordinal 2 enters
                // only a folder named "WhatsApp Business", and ordinal 3 uses the app's own
                // app_name string.
                int ordinal = statusTab.ordinal();
                String appFolderName;
                if (ordinal == 0) {
                    appFolderName = "WhatsApp";
                } else if (ordinal == 1) {
                    appFolderName = "GBWhatsApp";
                } else if (ordinal == 2) {
                    appFolderName = "WhatsApp Business";
                } else if (ordinal != 3) {
                    // Ordinals beyond the four known tabs throw NoWhenBranchMatchedException, which ends the whole walk.
                    throw new NoWhenBranchMatchedException();
                } else {
                    appFolderName = context.getString(R.string.app_name);
                }
                // A folder matching neither name sets isParentFolder to false and is then tested
                // as a possible .Statuses folder.
                isParentFolder = Intrinsics.areEqual(name, appFolderName);
            }
            if (isParentFolder) {
                Uri childUri = documentFile.getUri();
                // Recursion continues in findStatusFolders, not findTabStatusFolder, so deeper levels are no longer filtered by tab.
                findStatusFolders(context, statusViewModel, childUri);
            } else if (Intrinsics.areEqual(name, ".Statuses")) {
                String packageNameFor = statusTab.resolvePackageName(context);
                String folderUri = (documentFile.getUri()).toString();
                // The uri must contain the tab's package name, so a .Statuses folder found under
                // another package's folder is not stored for this tab.
                if (folderUri.contains(packageNameFor)) {
                    // Each hash comparison is confirmed by equals, so the hashes only choose a
                    // branch. A package name other than the three listed stores nothing.
                    int hashCode = packageNameFor.hashCode();
                    StatusRepository statusRepository = statusViewModel.repository;
                    if (hashCode != -2103713194) {
                        if (hashCode != -1547699361) {
                            if (hashCode == 1247919610 && packageNameFor.equals("com.gbwhatsapp")) {
                                String gbUri = (documentFile.getUri()).toString();
                                // Written under the same key that findStatusFolders uses for this
                                // package, so either walk can supply the gb folder.
                                statusRepository.tinyDb.putString("gb_base_uri", gbUri);
                                // Reading the value back through the getter keeps the cached uri
                                // field equal to the stored preference.
                                Uri storedUri = Uri.parse(statusViewModel.getGbBaseUri());
                                AppUtils.gbBaseUri = storedUri;
                            }
                        } else if (packageNameFor.equals("com.whatsapp")) {
                            String waUri = (documentFile.getUri()).toString();
                            statusRepository.tinyDb.putString("wa_base_uri", waUri);
                            Uri storedUri = Uri.parse(statusViewModel.getWaBaseUri());
                            AppUtils.waBaseUri = storedUri;
                        }
                    } else if (packageNameFor.equals("com.whatsapp.w4b")) {
                        String businessUri = (documentFile.getUri()).toString();
                        statusRepository.tinyDb.putString("b_base_uri", businessUri);
                        Uri storedUri = Uri.parse(statusViewModel.getBusinessBaseUri());
                        AppUtils.businessBaseUri = storedUri;
                    }
                }
                // Any .Statuses folder returns from this level, whether or not its uri matched.
                // Later siblings are skipped, but folders already stored by earlier recursion
                // remain.
                return;
            }
        }
    }

    // Walks the granted tree into the known app folders and saves the uri of the first .Statuses folder.
    public static void findStatusFolders(Context context, BaseStatusViewModel viewModel, Uri uri) {
        // The path of each folder visited is passed to AppUtils.logTestMessage before its children
        // are listed.
        AppUtils.logTestMessage(String.valueOf(uri.getPath()));
        for (DocumentFile documentFile : DocumentFile.fromTreeUri(context, uri).listFiles()) {
            // As in findTabStatusFolder, a non-directory entry ends this level of the walk.
            if (!documentFile.isDirectory()) {
                return;
            }
            String name = documentFile.getName();
            if (name != null) {
                // Only these seven names are entered recursively; any other folder falls to the
                // default case and is skipped.
                switch (name) {
                    case "com.whatsapp.w4b":
                    case "com.whatsapp":
                    case "GBWhatsApp":
                    case "WhatsApp":
                    case "Media":
                    case "com.gbwhatsapp":
                    case "WhatsApp Business":
                        Uri childUri = documentFile.getUri();
                        // Each recursive call lists one deeper level and then returns, so this
                        // loop carries on with the remaining siblings.
                        findStatusFolders(context, viewModel, childUri);
                        break;
                    case ".Statuses":
                        // Unlike findTabStatusFolder, this method does not update the AppUtils uri
                        // fields; loadAllStatuses assigns them after the walk.
                        String folderUri = (documentFile.getUri()).toString();
                        StatusRepository statusRepository = viewModel.repository;
                        // com.whatsapp.w4b is tested first because it also contains com.whatsapp.
                        // Testing the shorter name first would store a business folder under
                        // wa_base_uri.
                        if (folderUri.contains("com.whatsapp.w4b")) {
                            String businessUri = (documentFile.getUri()).toString();
                            statusRepository.tinyDb.putString("b_base_uri", businessUri);
                            // The uri is written first and then read back through the view model's
                            // getter before it reaches AppUtils.logTesterMessage.
                            AppUtils.logTesterMessage(viewModel.getBusinessBaseUri());
                        } else {
                            String waFolderUri = (documentFile.getUri()).toString();
                            // A uri containing com.gbwhatsapp does not contain com.whatsapp,
                            // because "gb" sits between "com." and "whatsapp", so testing this
                            // case first does not hide the gb case.
                            if (waFolderUri.contains("com.whatsapp")) {
                                String waUri = (documentFile.getUri()).toString();
                                statusRepository.tinyDb.putString("wa_base_uri", waUri);
                                AppUtils.logTesterMessage(viewModel.getWaBaseUri());
                            } else {
                                String gbFolderUri = (documentFile.getUri()).toString();
                                if (gbFolderUri.contains("com.gbwhatsapp")) {
                                    String gbUri = (documentFile.getUri()).toString();
                                    statusRepository.tinyDb.putString("gb_base_uri", gbUri);
                                    AppUtils.logTesterMessage(viewModel.getGbBaseUri());
                                }
                            }
                        }
                        // Any .Statuses folder ends this level, even one whose uri matches none of
                        // the three packages.
                        return;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Adds a row for every non-hidden file under a plain folder path. Unlike loadStatusesFromTree, it never deletes
     * old rows and does not filter by extension.
     */
    public static void loadStatusesFromPath(Context context, BaseStatusViewModel viewModel, String folderPath) {
        String packageName;
        // An empty path means neither candidate folder existed, as loadAllStatuses decides, so
        // nothing is read.
        if (folderPath.length() == 0) {
            return;
        }
        // The business package is tested first for the same containment reason as in
        // findStatusFolders. Any other path defaults to com.whatsapp.
        if (folderPath.contains("com.whatsapp.w4b")) {
            packageName = "com.whatsapp.w4b";
        } else {
            packageName = folderPath.contains("com.gbwhatsapp") ? "com.gbwhatsapp" : "com.whatsapp";
        }
        try {
            // File.listFiles returns null when the path is not a readable directory, and that case
            // is skipped without an exception.
            File[] listFiles = new File(folderPath).listFiles();
            if (listFiles != null) {
                for (File file : listFiles) {
                    if (file != null) {
                        String name = file.getName();
                        // Names starting with a dot are hidden files and are not listed as
                        // statuses.
                        if (!name.startsWith(".")) {
                            String name2 = file.getName();
                            String path = file.getPath();
                            long lastModified = file.lastModified();
                            String name3 = file.getName();
                            // Each row gets id 0, the file path where loadStatusesFromTree passes
                            // null, and a null uri. It counts as an image only when the name ends
                            // in lowercase .jpg, so "a.JPG" is not treated as an image here.
                            viewModel.insertStatus(new StatusModel(0, name2, path, null, packageName, lastModified, false, false, name3.endsWith(".jpg")));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception stops the loop, but rows already inserted stay in place.
            e.printStackTrace();
        }
    }

    /**
     * Replaces one package's stored rows with the .jpg and .mp4 files found in its granted tree
     * folder. The package is taken from the uri text: com.whatsapp.w4b is checked first because it
     * contains com.whatsapp, and any other uri is treated as com.whatsapp.
     */
    public static void loadStatusesFromTree(Context context, BaseStatusViewModel viewModel, String treeUri) {
        String packageName;
        if (treeUri.contains("com.whatsapp.w4b")) {
            packageName = "com.whatsapp.w4b";
        } else {
            packageName = treeUri.contains("com.gbwhatsapp") ? "com.gbwhatsapp" : "com.whatsapp";
        }
        // Nothing happens unless AppUtils.isPackageInstalled accepts the package and a uri is stored. An empty string
        // means the folder was never granted.
        if (AppUtils.isPackageInstalled(context, packageName) && treeUri.length() != 0) {
            try {
                DocumentFile[] listFiles = DocumentFile.fromTreeUri(context, Uri.parse(treeUri)).listFiles();
                // Rows are gathered first so that old rows are deleted only after the listing has
                // succeeded and found at least one file.
                ArrayList<StatusModel> arrayList = new ArrayList<>();
                for (DocumentFile documentFile : listFiles) {
                    if (documentFile != null) {
                        String name = documentFile.getName();
                        if (name != null && !name.startsWith(".")) {
                            Locale locale = Locale.ROOT;
                            // Locale.ROOT keeps lowercasing independent of the device language, so
                            // names such as "A.JPG" and "b.Mp4" both pass the checks below.
                            String lowerCase = name.toLowerCase(locale);
                            // A name passes only if, after lowercasing, it ends in .jpg or .mp4;
                            // any other name reaches the continue and is skipped.
                            if (!lowerCase.endsWith(".jpg")) {
                                String lowerCase2 = name.toLowerCase(locale);
                                if (!lowerCase2.endsWith(".mp4")) {
                                    continue;
                                }
                            }
                            Uri uri = documentFile.getUri();
                            long lastModified = documentFile.lastModified();
                            // Uses the lowercased name, so "IMG.JPG" counts as an image here,
                            // unlike in loadStatusesFromPath.
                            boolean isImage = lowerCase.endsWith(".jpg");
                            String name2 = documentFile.getName();
                            // A status counts as saved when a file of the same name already exists
                            // in the folder returned by AppUtils.getStatusFolderPath for this package.
                            boolean isSaved = name2 != null ? new File(AppUtils.getStatusFolderPath(context, packageName), name2).exists() : false;
                            // Tree rows carry the document uri and a null file path, which is the
                            // reverse of the rows built by loadStatusesFromPath.
                            arrayList.add(new StatusModel(0, name, null, uri, packageName, lastModified, false, isSaved, isImage));
                        }
                    }
                }
                // An empty result leaves this package's existing rows alone. Otherwise
                // deleteByPackageName runs first and then every gathered row is inserted; for
                // example, a listing of two .jpg files and one .mp4 file inserts three rows.
                if (!arrayList.isEmpty()) {
                    viewModel.deleteByPackageName(packageName);
                    for (StatusModel statusModel : arrayList) {
                        viewModel.insertStatus(statusModel);
                    }
                }
            } catch (Exception e) {
                // An exception thrown while listing happens before deleteByPackageName, so the
                // package's old rows survive it.
                e.printStackTrace();
            }
        }
    }

    /**
     * Bits of flags clear optional arguments: 2 title, 4 message, 8 ok text, 16 cancel text, 32 ok
     * listener. Bit 128 shows the dialog before returning. Example: flags = 130 drops the title and
     * shows the dialog.
     */
    public static AlertDialog createTwoButtonDialog(Context context, String title, String message, String okText, String cancelText, View.OnClickListener onClickListener, int flags) {
        Activity activity = null;
        // Bits 1 and 64 of flags are not read anywhere in this method.
        if ((flags & 2) != 0) {
            title = null;
        }
        if ((flags & 4) != 0) {
            message = null;
        }
        if ((flags & 8) != 0) {
            okText = null;
        }
        if ((flags & 16) != 0) {
            cancelText = null;
        }
        if ((flags & 32) != 0) {
            onClickListener = null;
        }
        boolean show = (flags & 128) != 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        Dialog2ButtonsBinding dialog2ButtonsBinding = (Dialog2ButtonsBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_2_buttons, null, false);
        builder.setView(dialog2ButtonsBinding.getRoot());
        // setCancelable(false) means the back key does not dismiss this dialog.
        builder.setCancelable(false);
        AlertDialog create = builder.create();
        Window window = create.getWindow();
        if (window != null) {
            // The window's background is replaced with a transparent one, so only the inflated
            // layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // A null title or message leaves its view at the layout's own visibility; a view is made
        // visible only when text is given for it.
        if (title != null) {
            TextView titleView = dialog2ButtonsBinding.tvTitle;
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        if (message != null) {
            TextView messageView = dialog2ButtonsBinding.tvMessage;
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        }
        // The button views are bound to listeners whether or not their text was set.
        TextView okButton = dialog2ButtonsBinding.btnOk;
        if (okText != null) {
            okButton.setText(okText);
            okButton.setVisibility(View.VISIBLE);
        }
        TextView cancelButton = dialog2ButtonsBinding.btnCancel;
        if (cancelText != null) {
            cancelButton.setText(cancelText);
            cancelButton.setVisibility(View.VISIBLE);
        }
        // Both buttons get a DialogClickAdapter bound to this dialog. The ok button carries the
        // caller's listener, which may be null, and the cancel button carries none; the last
        // argument, 0 or 1, tells them apart.
        AppUtils.setClickListenerSafe(new DialogClickAdapter(create, onClickListener, 0), okButton);
        AppUtils.setClickListenerSafe(new DialogClickAdapter(create, null, 1), cancelButton);
        if (show) {
            try {
                // For an Activity, the dialog is shown only if the Activity is not finishing,
                // destroyed or changing configuration. Any other context shows it directly. An
                // exception from show is printed, and the dialog is still returned.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    if (!activity.isChangingConfigurations() && !activity.isFinishing() && !activity.isDestroyed()) {
                        create.show();
                    }
                } else {
                    create.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The dialog is returned whether or not it was shown, so a caller that did not set bit 128
        // must call show itself.
        return create;
    }

    /**
     * Builds and shows a dialog with a title, description, optional rating bar, a cancel button
     * and an action button. The action button reads "exit" and is enabled when canExit is true;
     * otherwise it reads "rate us" and starts disabled and gray. When animateRating is set, a
     * RatingAnimator is posted to a handler on the calling thread, so that thread needs a Looper,
     * such as the main thread.
     */
    public static void showExitRateDialog(Context context, boolean showRating, boolean canExit, boolean animateRating, int titleResId, int descResId, int actionTextResId, FinishActivityTask finishActivityTask) {
        String title = context.getString(titleResId);
        String description = context.getString(descResId);
        String cancelText = context.getString(R.string.cancel);
        String actionText = context.getString(actionTextResId);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_exit_rate_us, null);
        builder.setView(inflate);
        View findViewById = inflate.findViewById(R.id.tv_exit_title);
        TextView titleView = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.tv_exit_desc);
        TextView descriptionView = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.rb_exit);
        ScaleRatingBar scaleRatingBar = (ScaleRatingBar) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.btn_cancel_exit);
        TextView cancelButton = (TextView) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.btn_ok_exit);
        TextView actionButton = (TextView) findViewById5;
        // These Ref holders are shared with the listeners created below, which can change them
        // after this method returns. The rating and delay go to RatingAnimator, and animationState
        // also goes to RatingChangeListener and RatingSubmitListener. The rating starts at 1.0 and
        // the delay at 150 ms.
        Ref.FloatRef ratingState = new Ref.FloatRef();
        ratingState.element = 1.0f;
        Ref.LongRef delayState = new Ref.LongRef();
        delayState.element = 150L;
        Ref.BooleanRef animationState = new Ref.BooleanRef();
        animationState.element = true;
        Looper myLooper = Looper.myLooper();
        // Looper.myLooper returns null on a thread without a Looper, and building a Handler from
        // null fails, so this method must run on a Looper thread.
        Handler handler = new Handler(myLooper);
        if (animateRating) {
            actionButton.setEnabled(false);
            actionButton.setTextColor(Color.WHITE);
            // The first animation step runs 150 ms after posting, taken from delayState.element.
            handler.postDelayed(new RatingAnimator(ratingState, scaleRatingBar, delayState, actionButton, handler, canExit, context, animationState), delayState.element);
        } else {
            actionButton.setEnabled(true);
            actionButton.setTextColor(Color.WHITE);
            // Without animation, animationState is cleared before any listener can read it.
            animationState.element = false;
        }
        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        scaleRatingBar.setVisibility(showRating ? View.VISIBLE : View.GONE);
        titleView.setText(title);
        descriptionView.setText(description);
        cancelButton.setText(cancelText);
        actionButton.setText(actionText);
        // This block runs after the animation setup and overrides its enabled state, text and
        // colour. For example, animateRating true with canExit false ends with the button disabled
        // and gray and showing the rate text.
        if (canExit) {
            actionButton.setEnabled(true);
            actionButton.setText(context.getString(R.string.exit));
            actionButton.setTextColor(Color.WHITE);
        } else {
            actionButton.setEnabled(false);
            actionButton.setText(context.getString(R.string.rate_us));
            Object lock = ResourceLock.LOCK;
            actionButton.setTextColor(ContextCompat.getColor(context, R.color.color_gray));
        }
        scaleRatingBar.setOnRatingChangeListener(new RatingChangeListener(animationState, canExit, actionButton, context));
        // The cancel button's listener receives the rating bar, the value 3 and the dialog.
        AppUtils.setClickListenerSafe(new ActionClickListener(scaleRatingBar, 3, alertDialog), cancelButton);
        AppUtils.setClickListenerSafe(new RatingSubmitListener(animationState, scaleRatingBar, canExit, finishActivityTask, context, R.string.feedback_email, null, alertDialog), actionButton);
        // The dismiss listener receives the same handler that the rating animation was posted to.
        alertDialog.setOnDismissListener(new DialogDismissListener(handler, null));
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        Window window2 = alertDialog.getWindow();
        // The transparent background is set again after show, on the window fetched after the
        // dialog appeared.
        window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Turns AdRequestParams plus the global request configuration into an AdLoadRequest. A missing
     * date becomes -1, and an empty keyword set becomes null instead of an empty list. The testing
     * flag is true when the device id appears in either the request's or the configuration's
     * test-device list.
     */
    public static AdLoadRequest buildRequestParcel(Context context, AdRequestParams params) {
        Date date = params.date;
        long time = date != null ? date.getTime() : -1L;
        int mode = params.mode;
        Set keywords = params.keywords;
        List keywordList = !keywords.isEmpty() ? Collections.unmodifiableList(new ArrayList<>(keywords)) : null;
        RequestSettings requestConfiguration = (RequestSettings) AdsInitState.getInstance().requestConfiguration;
        DeviceIdentifier deviceIdentifier = ClientApiHolder.instance.deviceIdentifier;
        String deviceId = DeviceIdentifier.getDeviceId(context);
        boolean testing;
        if (!params.testDeviceIds.contains(deviceId)) {
            if (!new ArrayList<>(requestConfiguration.testDeviceIds).contains(deviceId)) {
                testing = false;
            } else {
                testing = true;
            }
        } else {
            testing = true;
        }
        // The network-extras bundle is looked up under the AdMobAdapter class name.
        Bundle bundle = params.networkExtras.getBundle(AdMobAdapter.class.getName());
        Context applicationContext = context.getApplicationContext();
        String callerClassName;
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            // Finds the class that called loadAd on one of the ad classes.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            callerClassName = null;
            // The condition index + 1 < length guarantees that a next frame exists to read. For
            // example, if frame 5 is loadAd in one of the six ad classes, the class name of frame
            // 6 is taken as the caller.
            for (int index = 0; index + 1 < stackTrace.length; index++) {
                StackTraceElement element = stackTrace[index];
                String className = element.getClassName();
                if ("loadAd".equalsIgnoreCase(element.getMethodName()) && (DeviceIdentifier.FIRST_AD_CLASS.equalsIgnoreCase(className)
                        || DeviceIdentifier.SECOND_AD_CLASS.equalsIgnoreCase(className) || DeviceIdentifier.THIRD_AD_CLASS.equalsIgnoreCase(className)
                        || DeviceIdentifier.FOURTH_AD_CLASS.equalsIgnoreCase(className) || DeviceIdentifier.FIFTH_AD_CLASS.equalsIgnoreCase(className)
                        || DeviceIdentifier.SIXTH_AD_CLASS.equalsIgnoreCase(className))) {
                    callerClassName = stackTrace[index + 1].getClassName();
                    break;
                }
            }
            if (packageName != null) {
                // Keeps at most the first three parts of the package name.
                StringTokenizer tokenizer = new StringTokenizer(packageName, ".");
                StringBuilder builder = new StringBuilder();
                if (tokenizer.hasMoreElements()) {
                    builder.append(tokenizer.nextToken());
                    for (int remaining = 2; remaining > 0 && tokenizer.hasMoreElements(); remaining--) {
                        builder.append(".");
                        builder.append(tokenizer.nextToken());
                    }
                    packageName = builder.toString();
                }
                // A caller whose class name contains the app's package prefix is cleared, so only
                // callers outside that prefix are reported. With prefix a.b.c, a caller a.b.c.Main
                // becomes null.
                if (callerClassName == null || callerClassName.contains(packageName)) {
                    callerClassName = null;
                }
            } else {
                callerClassName = null;
            }
        } else {
            callerClassName = null;
        }
        boolean familyFlag = params.familyFlag;
        RequestSettings requestConfiguration2 = (RequestSettings) AdsInitState.getInstance().requestConfiguration;
        int configChildTag = requestConfiguration2.childDirectedTreatment;
        // The larger of the request's value and the configuration's value wins; for example, -1
        // and 1 give 1.
        int childTag = Math.max(params.childTag, configChildTag);
        // Any configured value below -1 is raised to -1.
        int underAgeTag = Math.max(-1, requestConfiguration2.underAgeOfConsent);
        String[] strArr = new String[2];
        strArr[0] = null;
        String maxContentRating = requestConfiguration2.maxContentRating;
        strArr[1] = maxContentRating == null ? "" : maxContentRating;
        // The array holds null and the configured rating, or an empty string when none is set. The
        // maximum is chosen by ComparatorHolder.COMPARATOR, so that comparator must handle the
        // null entry.
        String maxStr = Collections.max(Arrays.asList(strArr), ComparatorHolder.COMPARATOR);
        ArrayList extraItems = new ArrayList<>(params.extraItems);
        // The keyword and exclusion lists are passed as unmodifiable copies, and extraItems is a
        // fresh ArrayList. The remaining nulls, false and 8 are fixed values.
        return new AdLoadRequest(8, time, bundle, mode, keywordList, testing, childTag, false, null, null, null, null, params.networkExtras, params.extraData,
                Collections.unmodifiableList(new ArrayList<>(params.exclusions)), null, callerClassName, familyFlag, null, underAgeTag, maxStr, extraItems, params.extraValue, null);
    }

    // Checks that bytes from index up to limit form valid UTF-8.
    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // Leading ASCII bytes, which are non-negative as signed Java bytes, are skipped in a tight
        // loop before the full check begins.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        while (index < limit) {
            int next = index + 1;
            int first = bytes[index];
            if (first >= 0) {
                index = next;
                continue;
            }
            // Signed values below -32 are two-byte lead bytes (0xC0 to 0xDF). Requiring -62 or
            // above rejects the overlong leads 0xC0 and 0xC1. A continuation byte is any value up
            // to -65, that is, 0x80 to 0xBF.
            if (first < -32) {
                if (next >= limit) {
                    return false;
                }
                if (first >= -62 && bytes[next] <= -65) {
                    index = next + 1;
                    continue;
                }
                return false;
            } else if (first < -16) {
                // When the sequence would run past limit, the tail is handed to Utf8Checks.incompleteStateFor. Only a
                // result of 0 counts as valid.
                if (next >= limit - 1) {
                    return Utf8Checks.incompleteStateFor(bytes, next, limit) == 0;
                }
                int second = bytes[next];
                // After lead 0xE0 (-32), the second byte must be at least 0xA0 to reject overlong
                // forms; after 0xED (-19), it must be below 0xA0 to exclude surrogates. For
                // example, E2 82 AC gives -30, -126 and -84, all checks pass, and index advances
                // by 3.
                if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96) && bytes[next + 1] <= -65) {
                    index = next + 2;
                    continue;
                }
                return false;
            } else {
                if (next >= limit - 2) {
                    return Utf8Checks.incompleteStateFor(bytes, next, limit) == 0;
                }
                int second = bytes[next];
                // The shift expression is zero only when the lead byte and second byte encode a
                // code point from U+10000 to U+10FFFF. This rejects overlong four-byte forms and
                // leads above 0xF4.
                if (second <= -65 && ((second + 112) + (first << 28)) >> 30 == 0 && bytes[next + 1] <= -65 && bytes[next + 2] <= -65) {
                    index = next + 3;
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    public MetadataDecoder createDecoder(Format format) {
        String str = format.sampleMimeType;
        if (str != null) {
            // Each call returns a new decoder, so decoders are never shared between callers.
            switch (str) {
                case "application/id3":
                    return new Id3Decoder(null);
                case "application/x-emsg":
                    return new EventMessageDecoder();
                case "application/x-scte35":
                    return new SpliceInfoDecoder();
                case "application/vnd.dvb.ait":
                    return new AppInfoTableDecoder();
                case "application/x-icy":
                    return new IcyDecoder();
                default:
                    break;
            }
        }
        // This is also reached when sampleMimeType is null. supportsFormat must list the same five types, so a
        // format it accepts never throws here.
        throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + str);
    }

    /**
     * Builds one selection per request slot and leaves the slot null for a null or empty request.
     * A single track gets a FixedTrackSelection. Two or more tracks get an AdaptiveTrackSelection
     * with the bandwidth meter at the same index and the fixed arguments 10000 and 25000, so
     * bandwidthMeters needs an entry at every such index.
     */
    public TrackSelection[] createTrackSelections(TrackSelectionRequest[] trackSelectionRequests, RendererProvider rendererProvider) {
        ImmutableList bandwidthMeters = AdaptiveTrackSelection.createBandwidthMeters(trackSelectionRequests);
        TrackSelection[] trackSelections = new TrackSelection[trackSelectionRequests.length];
        for (int i = 0; i < trackSelectionRequests.length; i++) {
            TrackSelectionRequest trackSelectionRequest = trackSelectionRequests[i];
            if (trackSelectionRequest != null) {
                int[] tracks = trackSelectionRequest.tracks;
                if (tracks.length != 0) {
                    BaseTrackSelection trackSelection;
                    if (tracks.length == 1) {
                        trackSelection = new FixedTrackSelection(tracks[0], trackSelectionRequest.type, trackSelectionRequest.group);
                    } else {
                        BandwidthMeter bandwidthMeter = (BandwidthMeter) bandwidthMeters.get(i);
                        trackSelection = new AdaptiveTrackSelection(trackSelectionRequest.group, tracks, trackSelectionRequest.type, 10000, 25000, bandwidthMeter);
                    }
                    trackSelections[i] = trackSelection;
                }
            }
        }
        return trackSelections;
    }

    /**
     * Every data spec gets C.LENGTH_UNSET, so no length is ever reported in advance.
     */
    @Override
    public long g(DataSpec dataSpec) {
        return com.google.android.exoplayer2.C.LENGTH_UNSET;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Logs under the FirebaseCrashlytics tag only when canLog allows Log.DEBUG; logVerbose and
     * logWarning follow the same pattern at their own levels.
     */
    public void logDebug(String str) {
        if (canLog(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
    }

    public void logWarning(String str, Exception exc) {
        if (canLog(Log.WARN)) {
            Log.w("FirebaseCrashlytics", str, exc);
        }
    }

    /**
     * Progressive live data gets its own minimum retry count; every other data type gets the
     * default.
     */
    public int minimumLoadableRetryCount(int dataType) {
        return dataType == com.google.android.exoplayer2.C.DATA_TYPE_MEDIA_PROGRESSIVE_LIVE ? DefaultLoadErrorHandlingPolicy.DEFAULT_MIN_LOADABLE_RETRY_COUNT_PROGRESSIVE_LIVE : DefaultLoadErrorHandlingPolicy.DEFAULT_MIN_LOADABLE_RETRY_COUNT;
    }

    /**
     * Lists the same five MIME types as createDecoder, and a null MIME type returns false, so any
     * format accepted here can be decoded there.
     */
    public boolean supportsFormat(Format format) {
        String str = format.sampleMimeType;
        return "application/id3".equals(str) || "application/x-emsg".equals(str) || "application/x-scte35".equals(str) || "application/x-icy".equals(str) || "application/vnd.dvb.ait".equals(str);
    }

    public void logVerbose(String str) {
        if (canLog(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
    }

    /**
     * No DRM session can exist because openSession always throws, so this and the other
     * session-bound methods throw IllegalStateException for every argument.
     */
    @Override
    public void closeSession(byte[] bArr) {
        throw new IllegalStateException();
    }

    @Override
    public DrmSession b() {
        throw new IllegalStateException();
    }

    @Override
    public KeyRequest getKeyRequest(byte[] bArr, List list, int i, HashMap hashMap) {
        throw new IllegalStateException();
    }

    @Override
    public void restoreKeys(byte[] bArr, byte[] bArr2) {
        throw new IllegalStateException();
    }

    @Override
    public Map queryKeyStatus(byte[] bArr) {
        throw new IllegalStateException();
    }

    /**
     * The init data is returned unchanged, and the config is never read.
     */
    @Override
    public DrmInitData c(DrmInitData drmInitData, DrmConfig drmConfig) {
        return drmInitData;
    }

    /**
     * Reports unsupported crypto, which matches openSession refusing to open any session.
     */
    @Override
    public int getCryptoType() {
        return com.google.android.exoplayer2.C.CRYPTO_TYPE_UNSUPPORTED;
    }

    /**
     * Always reports ready, since nothing has to load first.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Nothing is held, so release does nothing and may be called any number of times.
     */
    @Override
    public void release() {
    }

    @Override
    public void provideProvisionResponse(byte[] bArr) {
    }

    /**
     * Adds nothing to the digest, so these arguments do not affect the resulting hash.
     */
    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    /**
     * Levels 4 and above (Log.INFO and higher) always pass. Lower levels log only when
     * Log.isLoggable enables the tag, so logWarning always logs while logDebug and logVerbose depend on that setting.
     */
    public boolean canLog(int level) {
        return Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    @Override
    public MediaCodecAdapter createAdapter(CodecConfig codecConfig) throws IOException {
        // Only API 31 (S) and above reach the asynchronous adapter, which is built for the
        // format's track type. Every lower level falls through to the synchronous path below.
        if (Util.SDK_INT >= Build.VERSION_CODES.M) {
            if (Util.SDK_INT >= Build.VERSION_CODES.S) {
                int trackType = MimeTypes.getTrackType(codecConfig.format.sampleMimeType);
                com.google.android.exoplayer2.util.Log.d("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(trackType));
                return new AsyncCodecAdapterFactory(trackType, 0).createAdapter(codecConfig);
            }
        }
        MediaCodec codec = null;
        try {
            // The codec is created, configured and started here, with trace sections marking the
            // configure and start steps.
            codec = AnalyticsRegistrar.createCodec(codecConfig);
            AppUtils.beginTrace("configureCodec");
            codec.configure(codecConfig.mediaFormat, codecConfig.surface, codecConfig.crypto, 0);
            AppUtils.endTrace();
            AppUtils.beginTrace("startCodec");
            codec.start();
            AppUtils.endTrace();
            return new SynchronousMediaCodecAdapter(codec);
        } catch (IOException | RuntimeException e) {
            // On failure, the partly set-up codec is released before the exception is rethrown.
            // The codec is null only when createCodec itself threw.
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    @Override
    public void n(AppCallbackAdapter appCallbackAdapter) {
    }

    /**
     * The map is unseekable, and its duration is C.TIME_UNSET, meaning unknown.
     */
    @Override
    public SeekMap o() {
        return new SeekMap.Unseekable(com.google.android.exoplayer2.C.TIME_UNSET);
    }

    /**
     * Every read marks the buffer as end of stream and returns RESULT_BUFFER_READ, so the stream
     * has no samples. The format holder and the flags argument are ignored.
     */
    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        decoderInputBuffer.setFlags(com.google.android.exoplayer2.C.BUFFER_FLAG_END_OF_STREAM);
        return com.google.android.exoplayer2.C.RESULT_BUFFER_READ;
    }

    @Override
    public void maybeThrowError() {
    }

    /**
     * There are no samples, so nothing is skipped at any position.
     */
    @Override
    public int skipData(long positionUs) {
        return 0;
    }

    @Override
    public DrmSessionReference s(byte[] sessionId) {
        throw new IllegalStateException();
    }

    /**
     * Builds the component by delegating to AnalyticsConnectorRegistrar with the given container.
     */
    @Override
    public Object create(DependencyContainer componentContainer) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
    }

    @Override
    public void u(long positionUs) {
    }

    @Override
    public boolean requiresSecureDecoder(String mimeType, byte[] sessionId) {
        throw new IllegalStateException();
    }

    /**
     * Every attempt fails with a checked MediaDrmException, which callers must handle.
     */
    @Override
    public byte[] openSession() throws MediaDrmException {
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public byte[] provideKeyResponse(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    /**
     * Registers six encoders, each for two classes, making twelve registrations. The cast throws
     * ClassCastException unless encoderConfig is an ObjectEncoderBuilder.
     */
    public void configure(EncoderConfig encoderConfig) {
        ObjectEncoderBuilder objectEncoderBuilder = (ObjectEncoderBuilder) encoderConfig;
        objectEncoderBuilder.registerEncoder(Event.class, EventEncoder.INSTANCE);
        objectEncoderBuilder.registerEncoder(EventMessage.class, EventEncoder.INSTANCE);
        objectEncoderBuilder.registerEncoder(LogRequest.class, LogRequestEncoder.INSTANCE);
        objectEncoderBuilder.registerEncoder(LogRequestMessage.class, LogRequestEncoder.INSTANCE);
        objectEncoderBuilder.registerEncoder(NetworkInfo.class, NetworkInfoEncoder.INSTANCE);
        objectEncoderBuilder.registerEncoder(NetworkInfoMessage.class, NetworkInfoEncoder.INSTANCE);
        objectEncoderBuilder.registerEncoder(AppInfo.class, AppInfoEncoder.INSTANCE);
        objectEncoderBuilder.registerEncoder(AppInfoMessage.class, AppInfoEncoder.INSTANCE);
        objectEncoderBuilder.registerEncoder(LogSource.class, LogSourceEncoder.INSTANCE);
        objectEncoderBuilder.registerEncoder(LogSourceMessage.class, LogSourceEncoder.INSTANCE);
        objectEncoderBuilder.registerEncoder(Transport.class, TransportEncoder.INSTANCE);
        objectEncoderBuilder.registerEncoder(TransportMessage.class, TransportEncoder.INSTANCE);
    }

    /**
     * Returns the dialog without showing it, so callers show and dismiss it themselves. Neither
     * the back key nor a touch outside closes it.
     */
    public static AlertDialog createLoadingDialog(Context context, String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_custom_loading, null);
        builder.setView(inflate);
        AlertDialog alertDialogCreate = builder.create();
        Window window = alertDialogCreate.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        alertDialogCreate.setCancelable(false);
        alertDialogCreate.setCanceledOnTouchOutside(false);
        Window window2 = alertDialogCreate.getWindow();
        window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return alertDialogCreate;
    }

}
