package cn.briletia.takeout.activity.recorder;

import static cn.briletia.takeout.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.preference.ListPreference;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.briletia.takeout.R;
import cn.briletia.takeout.cache.RecordCache;

/** The driving recorder's settings and gallery. */
@RunWith(RobolectricTestRunner.class)
public class RecorderScreensTest {

    /** What a ListPreference does when the user picks an entry. */
    static void pick(ListPreference preference, String value) {
        if (preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value))
            preference.setValue(value);
    }

    @Test
    public void settingsStoreTheQualityAndSegmentLength() {
        DrvRecorderPreference screen = Robolectric.buildActivity(DrvRecorderPreference.class).setup().get();
        ListPreference quality = (ListPreference) screen.findPreference("vedio_quality");
        ListPreference duration = (ListPreference) screen.findPreference("vedio_seg_duration");
        pick(quality, "2");
        pick(duration, "10");

        assertEquals("高清", quality.getSummary());
        assertEquals("10分钟", duration.getSummary());
        assertEquals(2, RecorderSettings.getInstance(screen).getQuality());
        assertEquals(600000, RecorderSettings.getInstance(screen).getSegDurationMillis());
    }

    @Test
    public void galleryListsATakenPhotoAndDeletesIt() throws Exception {
        RecordCache cache = RecordCache.getInstance(RuntimeEnvironment.getApplication());
        File photo = RecordCache.getFileForNow(".png");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        cache.trimToLimit();
        await(() -> cache.findEntry(cache.parseTimestamp(photo.getName())) != null);

        DrvRecorderGallery gallery = Robolectric.buildActivity(DrvRecorderGallery.class).setup().get();
        gallery.findViewById(R.id.filter_image).performClick();
        assertEquals(1, gallery.currentList().size());

        gallery.adapter.getView(0, null, gallery.pageList).findViewById(R.id.btn_delete_rec).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, gallery.currentList().size());
        await(() -> !photo.exists());
    }
}
