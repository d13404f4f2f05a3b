/*
 * Drives AddVehicle's licence-photo flow under Robolectric against the test server. takePhoto
 * places the user in Beijing, waits for the form to load, taps the photo icon and checks that the
 * camera screen was asked for. It then writes the given JPEG to the cache file and starts
 * LicensePhotoRecog on it directly. In the known-photo test, the intent the recogniser starts is
 * handed back to the same form with newIntent. The unknown-photo test expects a toast and no
 * further screen.
 */
package cn.briletia.takeout.activity.violation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.briletia.common.location.Location;
import cn.briletia.common.location.LocationCache;
import cn.briletia.server.RpcServer;
import cn.briletia.takeout.R;
import cn.briletia.takeout.Screens;
import cn.briletia.takeout.activity.LicensePhotoRecog;
import cn.briletia.takeout.activity.LicensePhotoTake;
import cn.briletia.takeout.net.ServerTestBase;

/** AddVehicle's licence photo: the photo icon opens the camera; LicensePhotoRecog sends its picture to the server's recogniser. */
@RunWith(RobolectricTestRunner.class)
public class LicensePhotoScreensTest extends ServerTestBase {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by takePhoto and read by text, so takePhoto must run before any text call.
     */
    private ActivityController<AddVehicle> add;

    /**
     * Opens the add form where the app has located the user (Beijing) and taps its photo icon. Robolectric's
     * camera delivers no picture, so the given one is saved where LicensePhotoTake saves its picture and
     * LicensePhotoRecog starts as LicensePhotoTake starts it.
     */
    private void takePhoto(byte[] jpeg) throws Exception {
        Location beijing = new Location();
        beijing.setLatitude(39.9);
        beijing.setLongitude(116.4);
        LocationCache.getInstance(app).setLocation(beijing);
        add = Robolectric.buildActivity(AddVehicle.class).setup();
        // Waits until the form's vehicle has at least one driving city, so the form has loaded
        // before the photo icon is tapped.
        Screens.await(() -> add.get().vehicle.getDrivingCities().size() > 0);
        add.get().findViewById(R.id.photo).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue. The later search for
        // the recogniser's return intent therefore sees only what the recogniser starts.
        assertEquals(LicensePhotoTake.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        File photo = new File(app.getCacheDir(), "license_photo.jpg");
        Files.write(photo.toPath(), jpeg);
        Intent recog = new Intent(app, LicensePhotoRecog.class).putExtra("extra_file_path", photo.getAbsolutePath());
        Robolectric.buildActivity(LicensePhotoRecog.class, recog).setup();
    }

    private String text(int id) {
        return ((TextView) add.get().findViewById(id)).getText().toString();
    }

    @Test
    public void aKnownLicencePhotoFillsTheFormsPlateEngineNumberAndDate() throws Exception {
        // The sample licence image is read from resources relative to RpcServer's package.
        try (InputStream licence = RpcServer.class.getResourceAsStream("data/licence.jpg")) {
            takePhoto(licence.readAllBytes());
        }
        // A one-element array lets the await lambda keep the intent it found, since a lambda can
        // capture only effectively final locals.
        Intent[] back = new Intent[1];
        Screens.await(() -> (back[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(AddVehicle.class.getName(), back[0].getComponent().getClassName());
        // Delivers the recogniser's intent to the form that is already open, so the fields are
        // then read from that same form.
        add.newIntent(back[0]);
        assertEquals("N12345", text(R.id.license_plate_text));
        assertEquals("GX123456", text(R.id.engine_text));
        assertEquals("2012-05-18", text(R.id.time_text));
    }

    @Test
    public void anUnknownPhotoAsksForAnotherPicture() throws Exception {
        ByteArrayOutputStream other = new ByteArrayOutputStream();
        // A blank 64 by 48 image compressed to JPEG at quality 80: a valid picture in which the
        // recogniser finds nothing.
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, other);
        takePhoto(other.toByteArray());
        Screens.await(() -> "图片未能成功识别，请重新拍摄上传".equals(ShadowToast.getTextOfLatestToast()));
        // No screen is started and the plate stays empty, so the form is left untouched.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", text(R.id.license_plate_text));
    }
}
