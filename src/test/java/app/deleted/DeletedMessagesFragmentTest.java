/*
 * Robolectric tests of the deleted-messages screen, run against files written into the "Deleted
 * Messages" folder of the first external media directory. writeMedia lays out three files with
 * fixed modification times. The fragment is hosted either by a bare FragmentActivity or by
 * MainActivity's nested pagers. Every test waits on the main looper through MainLooperWait until
 * the adapter or the views settle. Only then does it assert on rows, started intents, media
 * playback and deletions.
 */
package app.deleted;

import app.Fixtures;
import app.MainLooperWait;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.messagestab.MessagesFragment;
import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.data.MediaItem;
import save.status.download.status.videosaver.ui.main.MainActivity;
import save.status.download.status.videosaver.ui.main.fragments.messages.media.VideoPreviewActivity;
import save.status.download.status.videosaver.ui.main.fragments.messages.users.ImagePreviewActivity;

@RunWith(RobolectricTestRunner.class)
public class DeletedMessagesFragmentTest {
    @After
    public void stopKoin() {
        // MyApplication starts Koin for each test's application; Robolectric keeps it between tests.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** An image of 2 March and a video and an audio of 5 March in the recovered-media folder. */
    private static File writeMedia() throws Exception {
        // The host's shared storage, where getExternalMediaDirs() is made.
        ShadowEnvironment.addExternalDir("external");
        // This is the folder the tests later list, copy from and delete in. The preview's saved
        // copy lands one level above it.
        File folder = new File(RuntimeEnvironment.getApplication().getExternalMediaDirs()[0], "Deleted Messages");
        folder.mkdirs();
        // Calendar.set leaves the milliseconds from getInstance in place, so each time is noon
        // plus a few ms. Only the calendar day and the relative order matter here.
        Calendar noon = Calendar.getInstance();
        noon.set(2024, Calendar.MARCH, 2, 12, 0, 0);
        Fixtures.write(folder, "old.jpg", noon.getTimeInMillis());
        noon.set(2024, Calendar.MARCH, 5, 12, 0, 0);
        Fixtures.write(folder, "clip.mp4", noon.getTimeInMillis());
        // The extra 60,000 ms makes voice.mp3 one minute newer than clip.mp4 on the same day.
        // Newest first, the rows are header, voice, clip, header, old.
        Fixtures.write(folder, "voice.mp3", noon.getTimeInMillis() + 60_000);
        return folder;
    }

    private static DeletedMessagesFragment showList(FragmentActivity activity) {
        DeletedMessagesFragment fragment = new DeletedMessagesFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Five rows means three files plus two date headers. The wait gives up after 200 steps, in
        // which case the assertions that follow report the shortfall.
        MainLooperWait.idleUntil(200, () -> fragment.getAdapter().getItemCount() >= 5);
        return fragment;
    }

    private static RecyclerView.ViewHolder row(DeletedMessagesFragment fragment, int position) {
        // Scrolling first lets the list lay out a row that may be off screen, before its holder is
        // looked up.
        fragment.binding.recyclerView.scrollToPosition(position);
        return MainLooperWait.holder(fragment.binding.recyclerView, position);
    }

    @Test
    public void listsRecoveredMediaNewestFirstUnderDateHeaders() throws Exception {
        writeMedia();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeletedMessagesFragment fragment = showList(activity);
        MediaAdapter adapter = fragment.getAdapter();

        List<String> rows = new ArrayList<>();
        for (Object item : adapter.items) {
            MediaItem media = (MediaItem) item;
            // Headers carry no path, so they are recorded as "header" and the list can be compared
            // as a whole.
            rows.add(media.isHeader() ? "header" : media.getPath());
        }
        assertEquals(List.of("header", "voice.mp3", "clip.mp4", "header", "old.jpg"), rows);
        // These tie positions to kinds: 1 is the audio row, 2 the video row and 4 the image row,
        // each with its own view type.
        assertEquals(7, adapter.getItemViewType(1));
        assertEquals(4, adapter.getItemViewType(2));
        assertEquals(3, adapter.getItemViewType(4));
        // The shown list is the adapter's own: the fragment keeps the three files it read.
        assertEquals(3, fragment.items.size());
    }

    @Test
    public void tappedRowsPreviewTheImageAndVideoAndPlayTheAudio() throws Exception {
        File folder = writeMedia();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeletedMessagesFragment fragment = showList(activity);

        // Image: the preview's download copies it into the media folder once, then says it is there.
        row(fragment, 4).itemView.performClick();
        // getNextStartedActivity removes the recorded intent, so the later video check sees only
        // the intent from its own tap.
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), image.getComponent().getClassName());
        // The preview is built from the captured intent, so it opens with exactly the extras the
        // row click supplied.
        ImagePreviewActivity imagePreview = Robolectric.buildActivity(ImagePreviewActivity.class, image).setup().get();
        imagePreview.binding.imgBtnDownload.performClick();
        // folder.getParentFile() is the media directory itself, so the copy sits beside "Deleted
        // Messages" and not inside it.
        File copy = new File(folder.getParentFile(), "old.jpg");
        assertArrayEquals("old.jpg".getBytes(), Files.readAllBytes(copy.toPath()));
        assertEquals(imagePreview.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        // A second tap, with the copy already present, must only report already_saved and must not
        // copy again.
        imagePreview.binding.imgBtnDownload.performClick();
        assertEquals(imagePreview.getString(R.string.already_saved), ShadowToast.getTextOfLatestToast());

        // Video: plays on start, pauses and plays from its control, deletes only after the confirm.
        row(fragment, 2).itemView.performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), video.getComponent().getClassName());
        VideoPreviewActivity videoPreview = Robolectric.buildActivity(VideoPreviewActivity.class, video).setup().get();
        // The player's path must be the original file in "Deleted Messages", not a copy.
        assertEquals(new File(folder, "clip.mp4").getPath(), shadowOf(videoPreview.binding.videoPlayer).getVideoPath());
        assertTrue(videoPreview.binding.videoPlayer.isPlaying());
        videoPreview.binding.videoControls.performClick();
        assertFalse(videoPreview.binding.videoPlayer.isPlaying());
        videoPreview.binding.videoControls.performClick();
        assertTrue(videoPreview.binding.videoPlayer.isPlaying());
        videoPreview.binding.deleteButton.performClick();
        // The delete button only opens the confirm dialog, so the file must still exist until
        // btn_ok is pressed.
        assertTrue(new File(folder, "clip.mp4").exists());
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertFalse(new File(folder, "clip.mp4").exists());
        assertTrue(videoPreview.isFinishing());

        // Audio: the row's button plays the file, and a second tap pauses it.
        String voice = new File(folder, "voice.mp3").getPath();
        // ShadowMediaPlayer can only prepare a source it has media info for. Here that is 3000 ms
        // of duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Row 1 is voice.mp3, following the newest-first order that writeMedia sets up.
        AudioViewHolder audio = (AudioViewHolder) row(fragment, 1);
        audio.playPauseIcon.performClick();
        // The adapter's player is read only after the tap that starts playback.
        MediaPlayer player = fragment.getAdapter().mediaPlayer;
        assertTrue(player.isPlaying());
        audio.playPauseIcon.performClick();
        assertFalse(player.isPlaying());
    }

    @Test
    public void aPlayingAudioRowShowsItsProgressUntilAnotherAudioRowIsPlayed() throws Exception {
        File folder = writeMedia();
        // note.opus is one minute newer than voice.mp3, so it takes row 1 and pushes voice.mp3 to
        // row 2. The list becomes header, note, voice, clip, header, old.
        Fixtures.write(folder, "note.opus", new File(folder, "voice.mp3").lastModified() + 60_000);
        for (String name : new String[]{"note.opus", "voice.mp3"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(folder, name).getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeletedMessagesFragment fragment = showList(activity);

        AudioViewHolder note = (AudioViewHolder) row(fragment, 1);
        note.playPauseIcon.performClick();
        // One second of looper time lets the progress updates run. "0:1/0:3" reads as 1 s elapsed
        // of the 3000 ms duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(note.seekBar.getProgress() > 0);
        assertEquals("0:1/0:3", note.totalTimeText.getText().toString());

        AudioViewHolder voice = (AudioViewHolder) row(fragment, 2);
        // Starting a second audio row must hand the seek bar over to it. The first row's bar is
        // disabled and reset to 0, and its button returns to the play icon.
        voice.playPauseIcon.performClick();
        assertTrue(voice.seekBar.isEnabled());
        assertFalse(note.seekBar.isEnabled());
        assertEquals(0, note.seekBar.getProgress());
        assertEquals(R.drawable.ic_play_01, shadowOf(note.playPauseIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void deletingTheWholeSelectionEmptiesTheFolderAndShowsNoMedia() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // MainActivity starts with com.whatsapp installed and a base_uri tree saved in the default
        // preferences, as it does in LiveStatusSaveTest's setUp.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(info);
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("base_uri", "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia").apply();
        File folder = writeMedia();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The idle lets the main pager create page 1, the MessagesFragment, before it is read from
        // pagerAdapter.
        activity.binding.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        MessagesFragment messages = (MessagesFragment) activity.pagerAdapter.getPage(1);
        messages.binding.viewPager.setCurrentItem(1);
        // Page 1 of the messages pager holds the deleted-messages list.
        DeletedMessagesFragment fragment = (DeletedMessagesFragment) messages.adapter.fragments.get(1);
        MainLooperWait.idleUntil(200, () -> fragment.getAdapter().getItemCount() >= 5);

        // A long press starts the selection, the toolbar's box selects all, its bin asks, yes deletes.
        assertTrue(row(fragment, 1).itemView.performLongClick());
        activity.binding.cbMain.performClick();
        // While a selection is active, downloadImg acts as the delete button and asks for
        // confirmation first.
        activity.binding.downloadImg.performClick();
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        MainLooperWait.idleUntil(200, () -> fragment.binding.emptyText.getVisibility() == View.VISIBLE);

        // All three files are gone, and the adapter holds zero rows, so no date header is left
        // behind either.
        assertEquals(0, folder.listFiles().length);
        assertEquals(0, fragment.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.no_media), fragment.binding.emptyText.getText().toString());
    }
}
