/*
 * Drives the driving recorder under Robolectric: its settings screen, its gallery of recorded
 * files, and the recorder itself as opened from the on-road start page. The settings test picks
 * list entries through pick and reads them back from RecorderSettings. The gallery test writes a
 * real PNG into RecordCache, waits until the cache indexes it, then deletes it through the
 * gallery. The recorder test fakes a back camera, a 480p camcorder profile and mounted storage. It
 * then takes a photo, records, stops, and opens the tutorial from the settings.
 */
package cn.briletia.takeout.activity.recorder;

import static cn.briletia.takeout.Screens.await;
import static org.junit.Assert.assertEquals;
import static cn.briletia.takeout.Screens.field;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.preference.ListPreference;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowStatFs;

import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.onroad.OnRoadStartPage;
import cn.briletia.takeout.cache.RecordCache;
import cn.briletia.takeout.util.PrefUtil;

/** The driving recorder: reached from the on-road page, its settings, gallery and tutorial. */
@RunWith(RobolectricTestRunner.class)
public class RecorderScreensTest {

    /** What a ListPreference does when the user picks an entry. */
    static void pick(ListPreference preference, String value) {
        // Calls the change listener first and stores the value only when the listener accepts it,
        // so a rejected pick leaves the preference unchanged.
        if (preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value))
            preference.setValue(value);
    }

    @Test
    public void settingsStoreTheQualityAndSegmentLength() {
        DrvRecorderPreference screen = Robolectric.buildActivity(DrvRecorderPreference.class).setup().get();
        ListPreference quality = (ListPreference) screen.findPreference("vedio_quality");
        ListPreference duration = (ListPreference) screen.findPreference("vedio_seg_duration");
        // "2" should store quality 2, and "10" a segment length of 10 minutes.
        pick(quality, "2");
        pick(duration, "10");

        assertEquals("高清", quality.getSummary());
        assertEquals("10分钟", duration.getSummary());
        assertEquals(2, RecorderSettings.getInstance(screen).getQuality());
        // 10 minutes × 60 s × 1000 ms = 600000.
        assertEquals(600000, RecorderSettings.getInstance(screen).getSegDurationMillis());
    }

    @Test
    public void galleryListsATakenPhotoAndDeletesIt() throws Exception {
        RecordCache cache = RecordCache.getInstance(RuntimeEnvironment.getApplication());
        // The file name comes from the current time. parseTimestamp reads that time back, so
        // findEntry can locate the photo in the cache.
        File photo = RecordCache.getFileForNow(".png");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 64x48 image, so the file is a valid PNG rather than empty.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The cache is made to scan again; the photo's entry appears asynchronously, hence the
        // await.
        cache.trimToLimit();
        await(() -> cache.findEntry(cache.parseTimestamp(photo.getName())) != null);

        DrvRecorderGallery gallery = Robolectric.buildActivity(DrvRecorderGallery.class).setup().get();
        // With the image filter on, the gallery's list holds the one photo.
        gallery.findViewById(R.id.filter_image).performClick();
        assertEquals(1, gallery.currentList().size());

        // Builds the first row's view from the adapter and clicks its delete button, which asks
        // for confirmation in an AlertDialog.
        gallery.adapter.getView(0, null, gallery.pageList).findViewById(R.id.btn_delete_rec).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list updates on the main looper after the confirmation, and the file is removed
        // later, so it is awaited separately.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, gallery.currentList().size());
        await(() -> !photo.exists());
    }

    @Test
    public void recorderFromTheOnRoadPageTakesAPhotoRecordsAndPagesThroughItsTutorial() throws Exception {
        // The device: a back camera that records 480p, and mounted storage with 512 MB free.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        // The profile's video is 720x480 H.264 in MPEG-4 at 2000000 bps and 30 fps, with AAC
        // audio.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P, ShadowCamcorderProfile.createProfile(30,
                CamcorderProfile.QUALITY_480P, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264,
                2000000, 30, 720, 480, MediaRecorder.AudioEncoder.AAC, 128000, 44100, 2));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 1 << 18 = 262144 total blocks, and 1 << 17 = 131072 blocks free and available.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 18, 1 << 17, 1 << 17);
        PrefUtil.putBoolean2(RuntimeEnvironment.getApplication(), "onroad_guide_used", true);

        OnRoadStartPage start = Robolectric.buildActivity(OnRoadStartPage.class).setup().get();
        start.findViewById(R.id.rec).performClick();
        // The recorder is built from the Intent that the start page's rec button started, not from
        // a fresh one.
        DrvRecorder recorder = Robolectric.buildActivity(DrvRecorder.class, shadowOf(start).getNextStartedActivity()).setup().get();
        // Lets the main looper finish the recorder's setup before its buttons are clicked.
        shadowOf(Looper.getMainLooper()).idle();

        recorder.findViewById(R.id.photo).performClick();
        // Taking a photo should leave exactly one PNG in the cache's data directory.
        String[] photos = new File(RecordCache.dataDir).list((dir, name) -> name.endsWith(".png"));
        assertEquals(1, photos.length);

        recorder.findViewById(R.id.rec).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The MediaRecorder is read from the activity by reflection so its shadow state can be
        // checked.
        ShadowMediaRecorder shadowRecorder = shadowOf((MediaRecorder) field(recorder, "mediaRecorder"));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowRecorder.getState());
        assertTrue(shadowRecorder.getOutputPath().startsWith(RecordCache.dataDir) && shadowRecorder.getOutputPath().endsWith(".mp4"));
        TextView duration = (TextView) recorder.findViewById(R.id.text_duration);
        // The duration label reaching one second shows the recording timer is running.
        await(() -> "00:00:01".equals(duration.getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(recorder.findViewById(R.id.rec).isEnabled());
        recorder.findViewById(R.id.rec).performClick();
        // Stopping releases the MediaRecorder and clears the activity's recording flag.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowRecorder.getState());
        assertFalse(recorder.recording);

        recorder.findViewById(R.id.setting).performClick();
        DrvRecorderPreference settings = Robolectric.buildActivity(DrvRecorderPreference.class, shadowOf(recorder).getNextStartedActivity()).setup().get();
        ListView rows = settings.getListView();
        // Finds the list row whose item is the "recorder_teacher" preference and clicks that row,
        // which opens the tutorial dialog.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (rows.getAdapter().getItem(i) == settings.findPreference("recorder_teacher"))
                rows.performItemClick(null, i, i);
        }
        TeachDialog tutorial = (TeachDialog) ShadowDialog.getLatestDialog();
        // Three clicks take the pager from page 0 to page 3, the last page.
        for (int page = 1; page < 4; page++)
            tutorial.findViewById(R.id.btn_right_scroll).performClick();
        assertEquals(3, tutorial.pager.getCurrentItem());
        // On the last page the right-scroll button is hidden; that page's finish button closes the
        // dialog.
        assertEquals(View.INVISIBLE, tutorial.findViewById(R.id.btn_right_scroll).getVisibility());
        tutorial.pages[3].findViewById(R.id.btn_teach_finish).performClick();
        assertFalse(tutorial.isShowing());
    }
}
