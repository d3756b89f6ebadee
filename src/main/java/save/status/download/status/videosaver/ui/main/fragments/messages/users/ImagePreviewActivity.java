/*
 * Shows one image whose path comes from the launching intent's "image" extra, loaded by Glide into
 * the preview view, with back, download, share, delete and repost buttons. onCreate must run
 * before any click: it fills imagePath, attachmentType and saveDirectory, which onClick reads
 * later. Back, download, share and delete clicks are routed to onClick. Repost clicks go to a
 * separate ImagePreviewClickListener. The "atype" extra chooses which buttons are shown.
 * Downloading copies the image into the first external media directory unless a file with the same
 * name is already there.
 */
package save.status.download.status.videosaver.ui.main.fragments.messages.users;

import save.status.download.status.videosaver.utils.AppUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MergedHelpers;

import com.bumptech.glide.Glide;
import save.status.download.status.videosaver.utils.MediaUtilsKt;

import statussaver.ui.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import app.databinding.ActivityImagePreviewBinding;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.utils.adsManager.ADUnitPlacements;

import app.messages.ImagePreviewClickListener;
import app.deleted.GlideImageListener;
import app.callbacks.CallbackDispatcher;
import kotlin.collections.ArraysKt;

public final class ImagePreviewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set once in onCreate. Each later read re-checks it for null and throws Kotlin's
     * uninitialised-property exception, so touching the views before setContentView fails loudly.
     */
    public ActivityImagePreviewBinding binding;
    /**
     * Read from the "image" extra. When it is null, no image is loaded, and the download, share
     * and repost branches of onClick do nothing.
     */
    public String imagePath;
    /**
     * Read from the "atype" extra. Only "0", "1" and "2" change button visibility in onCreate;
     * null or any other value keeps the layout's defaults.
     */
    public String attachmentType;
    /**
     * Path of the first entry of getExternalMediaDirs(). It is assigned only when getIntent()
     * returned non-null.
     */
    public String saveDirectory;

    @Override
    public void onClick(View view) {
        // The id is boxed so that a null view gives null, which matches no branch and ends the
        // click with no action.
        Integer viewId = view != null ? (Integer)view.getId() : null;
        if (viewId != null && viewId == R.id.btn_back) {
            this.onBackPressed();
        }
        else if (viewId != null && viewId == R.id.img_btn_download) {
            String imagePath = this.imagePath;
            if (imagePath != null) {
                // The saved check uses the file name alone. For imagePath "/x/y/pic.jpg" it tests
                // saveDirectory + "/pic.jpg", so a different image with the same name counts as
                // already saved.
                boolean isSaved = (new File(saveDirectory, (new File(imagePath)).getName())).exists();
                if (!isSaved) {
                    // The copy runs only when no same-named file exists. CallbackDispatcher mode 8
                    // receives the outcome with this activity.
                    MediaUtilsKt.copyPathRecursively(this, imagePath, saveDirectory, (kotlin.jvm.functions.Function1) new CallbackDispatcher(8,this));
                }
                else {
                    AppUtils.showToast(100,this, this.getString(R.string.already_saved));
                }
            }
        }
        else if (viewId != null && viewId == R.id.img_btn_share) {
            String imagePath = this.imagePath;
            if (imagePath != null) {
                // The share helper takes a list of paths, so the single path is wrapped in a
                // one-element list.
                ArrayList sharePaths = new ArrayList();
                sharePaths.add(imagePath);
                AppUtils.shareMedia(this, null, sharePaths, 1);
            }
        }
        else if (viewId != null && viewId == R.id.img_btn_delete) {
            // Nothing is deleted here. The two-button dialog hands the user's choice to
            // ImagePreviewClickListener mode 1.
            MergedHelpers.createTwoButtonDialog(this, this.getString(R.string.delete), getString(R.string.want_to_delete_selected_image),
                    this.getString(R.string.yes), this.getString(R.string.cancel), new ImagePreviewClickListener(this,1), 192);
        }
        else if (viewId != null && viewId == R.id.img_btn_repost) {
            String repostPath = imagePath;
            if (repostPath != null) {
                ArrayList repostPaths = new ArrayList();
                repostPaths.add(repostPath);
                // Same one-path list as share, but it is sent to one fixed target package instead
                // of a chooser.
                AppUtils.shareToPackage(this, null, repostPaths,
                        "com.whatsapp", 1);
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding  = DataBindingUtil.setContentView(this, R.layout.activity_image_preview);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
        // The native ad is requested into adContainer right after inflation, before any button
        // listener is attached.
        MediaUtilsKt.loadNativeAdDefaults(this, binding.adContainer, R.layout.ad_unified_native_viewer,
              ADUnitPlacements.IMAGE_PREVIEW_NATIVE_AD, true);
        ActivityImagePreviewBinding binding0 = binding;
        if(binding0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ImageView btnGoBack = binding0.btnBack;
        Intrinsics.checkNotNullExpressionValue(btnGoBack, "btnBack");
        // setClickListenerSafe registers this activity, so the click lands in onClick's btn_back
        // branch.
        AppUtils.setClickListenerSafe(this, btnGoBack);

        ActivityImagePreviewBinding binding1 = binding;
        if(binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ImageView downloadImage = binding1.imgBtnDownload;
        Intrinsics.checkNotNullExpressionValue(downloadImage, "imgBtnDownload");
        AppUtils.setClickListenerSafe(this, downloadImage);

        ActivityImagePreviewBinding binding3 = binding;
        if(binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ImageView shareImage = binding3.imgBtnShare;
        Intrinsics.checkNotNullExpressionValue(shareImage, "imgBtnShare");
        AppUtils.setClickListenerSafe(this, shareImage);

        ActivityImagePreviewBinding binding4 = binding;
        if(binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ImageView deleteImage = binding4.imgBtnDelete;
        Intrinsics.checkNotNullExpressionValue(deleteImage, "imgBtnDelete");
        AppUtils.setClickListenerSafe(this, deleteImage);

        ActivityImagePreviewBinding binding5 = binding;
        if(binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ImageView repostImage = binding5.imgBtnRepost;
        Intrinsics.checkNotNullExpressionValue(repostImage, "imgBtnRepost");
        // Unlike the other four buttons, repost gets ImagePreviewClickListener mode 0 as its
        // listener rather than this activity.
        AppUtils.setClickListenerSafe(new ImagePreviewClickListener(this,0), repostImage);

        Intent intent = this.getIntent();
        if(intent != null) {
            imagePath = intent.getStringExtra("image");
            attachmentType = intent.getStringExtra("atype");

            File[] mediaDirs   = getExternalMediaDirs();
            Intrinsics.checkNotNullExpressionValue(mediaDirs, "getExternalMediaDirs(...)");

            // ArraysKt.first throws NoSuchElementException if the media directory array is empty,
            // so onCreate would fail before loading the image.
            File mediaDirectory  = ArraysKt.first(mediaDirs);
            saveDirectory   = mediaDirectory.getPath();
            if (imagePath != null) {
                ActivityImagePreviewBinding binding6 = binding;
                if(binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Glide loads asynchronously into imgPreview. GlideImageListener mode 2 is
                // notified of the load result.
                Glide.with(this).load(imagePath).listener(new GlideImageListener(2)).into(binding6.imgPreview);
            }

        }


        // Each matched case returns at its end; only unmatched values fall through to the empty
        // default.
        String fileType = attachmentType;
        if(fileType != null) {
            switch (fileType) {
                // "2" is what MessagesPreviewActivity sends. Delete, share and repost become GONE
                // and give up their space, while download becomes INVISIBLE and keeps its slot in
                // the layout.
                case "2": {
                    ActivityImagePreviewBinding binding13 = binding;
                    if(binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    View deleteBtnView = binding13.imgBtnDelete;
                    Intrinsics.checkNotNullExpressionValue(deleteBtnView, "imgBtnDelete");
                    deleteBtnView.setVisibility(View.GONE);

                    ActivityImagePreviewBinding binding14 = binding;
                    if(binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    View shareBtnView = binding14.imgBtnShare;
                    Intrinsics.checkNotNullExpressionValue(shareBtnView, "imgBtnShare");
                    shareBtnView.setVisibility(View.GONE);

                    ActivityImagePreviewBinding binding6 = binding;
                    if(binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    View repostBtnView = binding6.imgBtnRepost;
                    Intrinsics.checkNotNullExpressionValue(repostBtnView, "imgBtnRepost");
                    repostBtnView.setVisibility(View.GONE);

                    ActivityImagePreviewBinding binding7 = binding;
                    if(binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding7.imgBtnDownload.setVisibility(View.INVISIBLE);
                    return;
                }

                // "1" forces download and share visible and leaves delete and repost as the layout
                // defines them.
                case "1": {
                    ActivityImagePreviewBinding binding8 = binding;
                    if(binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    View downloadBtnView = binding8.imgBtnDownload;
                    Intrinsics.checkNotNullExpressionValue(downloadBtnView, "imgBtnDownload");
                    downloadBtnView.setVisibility(View.VISIBLE);

                    ActivityImagePreviewBinding binding9 = binding;
                    if(binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    View shareBtnView = binding9.imgBtnShare;
                    Intrinsics.checkNotNullExpressionValue(shareBtnView, "imgBtnShare");
                    shareBtnView.setVisibility(View.VISIBLE);
                    return;
                }

                // "0" sets a "saved image" title, hides download while keeping its space, removes
                // delete and shows share.
                case "0": {
                    this.setTitle(this.getString(R.string.saved_image));

                    ActivityImagePreviewBinding binding10 = binding;
                    if(binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding10.imgBtnDownload.setVisibility(View.INVISIBLE);

                    ActivityImagePreviewBinding binding11 = binding;
                    if(binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    View deleteBtnView = binding11.imgBtnDelete;
                    Intrinsics.checkNotNullExpressionValue(deleteBtnView, "imgBtnDelete");
                    deleteBtnView.setVisibility(View.GONE);

                    ActivityImagePreviewBinding binding12 = binding;
                    if(binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    View shareBtnView = binding12.imgBtnShare;
                    Intrinsics.checkNotNullExpressionValue(shareBtnView, "imgBtnShare");
                    shareBtnView.setVisibility(View.VISIBLE);
                    return;
                }
                default: {

                }
            }
        }
    }
}
