/*
 * Plays the video file whose path arrives in the launching intent, below a native ad, with back,
 * download, delete, repost and share actions. onCreate loads the layout, binds listeners and posts
 * progressRunnable on a main-thread handler. onResume then calls resumePlayback, which starts the
 * player, shows the pause icon and replaces that pending post with a fresh one a second later.
 * onClick branches on the clicked view's id. Download copies the file into the first external
 * media folder unless a file of that name is already there. formatTime renders milliseconds as
 * mm:ss, or hh:mm:ss once an hour is reached.
 */
package save.status.download.status.videosaver.ui.main.fragments.messages.media;

import save.status.download.status.videosaver.utils.AppUtils;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.MergedRunnable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MergedHelpers;

import save.status.download.status.videosaver.utils.MediaUtilsKt;

import statussaver.ui.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

import app.databinding.VideoPlaybackBinding;

import app.deleted.ActionClickListener;
import app.deleted.PlaybackCompletionListener;
import app.deleted.VideoActionListener;
import app.deleted.VideoPreparedListener;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.utils.adsManager.ADUnitPlacements;

public final class VideoPreviewActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;

    public VideoPlaybackBinding binding;
    public double savedPosition;
    public double savedDuration;
    public MergedRunnable progressRunnable;
    /**
     * Stays null when the intent lacks a "video" extra; repost and download then do nothing.
     */
    public String videoPath;
    public String attachmentType;

    /**
     * Bound to the main looper so progressRunnable runs on the UI thread; onCreate and
     * resumePlayback post through this one handler so removeCallbacks can find the earlier post.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, since every later step reads views from the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_preview);
        MediaUtilsKt.loadNativeAdDefaults(this, binding.adContainer, R.layout.ad_unified_native_viewer,
                                       ADUnitPlacements.VIDEO_PREVIEW_NATIVE_AD, true);
        AppUtils.setClickListenerSafe(this, binding.backButton);
        AppUtils.setClickListenerSafe(this, binding.downloadButton);
        AppUtils.setClickListenerSafe(this, binding.deleteButton);
        AppUtils.setClickListenerSafe(this, binding.repostButton);
        Intent intent = getIntent();
        if (intent!=null){
            videoPath = intent.getStringExtra("video");
            attachmentType = intent.getStringExtra("atype");
            if (videoPath!=null)
                this.binding.videoPlayer.setVideoPath(videoPath);
        }
        // VideoActionListener is built with 0 for the controls, 1 for share and 2 for the delete
        // dialog.
        AppUtils.setClickListenerSafe(new VideoActionListener(this,0), binding.videoControls);
        binding.videoPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 1));

        binding.videoPlayer.setOnPreparedListener(new VideoPreparedListener(this));

        // first run after one second; the same runnable is rescheduled on resume
        progressRunnable = new MergedRunnable(17,this);
        // On first launch onResume follows at once, and resumePlayback removes this post and
        // schedules a new one.
        handler.postDelayed(progressRunnable, 1000L);

        // The same runnable is handed to the layout's click listener, so it shares the handler
        // schedule above.
        AppUtils.setClickListenerSafe(new ActionClickListener(this, 0, progressRunnable), binding.videoLayout);
        // "0" marks an already saved video: no download or delete, only share
        if ("0".equals(attachmentType)){
            setTitle(getString(R.string.saved_video));
            binding.downloadButton.setVisibility(View.GONE);
            binding.deleteButton.setVisibility(View.GONE);
            binding.shareButton.setVisibility(View.VISIBLE);
        }
        AppUtils.setClickListenerSafe(new VideoActionListener(this,1), binding.shareButton);
    }

    public final void resumePlayback() {
        try {
            // If start throws, the catch below skips the icon change and the reschedule.
            binding.videoPlayer.start();
            binding.videoControls.setImageResource(R.drawable.ic_pause_1_01);
            if (progressRunnable != null) {
                // Removing before posting keeps repeated resumes from stacking several pending
                // copies of the runnable.
                handler.removeCallbacks(progressRunnable);
                handler.postDelayed(progressRunnable, 1000L);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static String formatTime(long millis) {
        // The value is cut to an int, so callers should pass millis within int range.
        int totalMilliseconds = (int) millis;
        int hours = totalMilliseconds / 3600000;
        int minutes = totalMilliseconds / 60000 % 60;
        int seconds = totalMilliseconds % 60000 / 1000;

        // Example: 3,725,000 ms gives hours 1, minutes 62 % 60 = 2, seconds 5000 / 1000 = 5, so
        // "01:02:05"; 65,000 ms gives "01:05".
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumePlayback();
    }

    @Override
    public void onClick(View v) {
        // A null view maps to -1, which matches no branch.
        int id = v!=null?v.getId():-1;
        if (id== R.id.btn_back){
            onBackPressed();
        }else if (id==R.id.img_repost){
            if (videoPath!=null){
                ArrayList<String> paths = new ArrayList<>();
                paths.add(videoPath);
                // The single path goes in a list because the share helper takes a list of files.
                AppUtils.shareToPackage(this, null,paths, "com.whatsapp", 1);
            }
        }
        else if (id==R.id.img_btn_download){
            // Copies the video once into the first media folder, as the image preview does.
            if (videoPath!=null){
                // The copy keeps the source's file name inside this folder, which is what the
                // check below looks for.
                String saveDirectory = getExternalMediaDirs()[0].getPath();
                // Only the name is compared, so another file with the same name also counts as
                // already saved.
                if (!new File(saveDirectory, new File(videoPath).getName()).exists()){
                    MediaUtilsKt.copyPathRecursively(this, videoPath, saveDirectory, saved -> {
                        // The callback reports whether the copy saved the file and picks the toast
                        // text; it returns Unit because it is a Kotlin function.
                        AppUtils.showToast(100, this, getString(saved ? R.string.saved : R.string.already_saved));
                        return Unit.INSTANCE;
                    });
                }else {
                    AppUtils.showToast(100, this, getString(R.string.already_saved));
                }
            }
        }
        else if (id==R.id.img_btn_delete){
            // Nothing is deleted here; the dialog's confirm button goes to VideoActionListener
            // with 2.
            MergedHelpers.createTwoButtonDialog(this,
                          getString(R.string.delete),
                          getString(R.string.want_to_delete_selected_video),
                          getString(R.string.yes),
                          getString(R.string.cancel), new VideoActionListener(this, 2),
                          192);
        }
    }
}
