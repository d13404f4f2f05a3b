package cn.briletia.takeout.activity.onroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensor;

import cn.briletia.common.location.CityLocator;
import cn.briletia.rpc.Segment;
import cn.briletia.rpc.TravelMode;
import cn.briletia.takeout.R;
import cn.briletia.takeout.Screens;
import cn.briletia.takeout.net.ServerTestBase;
import cn.briletia.takeout.service.onroad.ModeService;
import cn.briletia.takeout.util.DateHelper;

/**
 * Recording on the road, in real time (the app's mode periods and sampling run on the wall clock): a class of its own,
 * as the recording's singletons and background work outlive a test.
 */
@RunWith(RobolectricTestRunner.class)
public class OnroadRecordingTest extends ServerTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Every 5 s for the given seconds: a fix to the phone's GPS and network providers, moving north at the speed (m/s),
     * and accelerometer samples that shake more at speed. Returns the latitude reached.
     */
    private double drive(double latitude, double speed, int seconds) throws Exception {
        SensorManager sensors = app.getSystemService(SensorManager.class);
        for (int s = 0; s < seconds; s += 5, latitude += speed * 5 / 111320) {
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location fix = new Location(provider);
                fix.setLatitude(latitude);
                fix.setLongitude(116.40);
                fix.setSpeed((float) speed);
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(System.nanoTime());
                shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
            }
            for (int i = 0; i < 10; i++) {
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                        new float[] {0, 0, SensorManager.GRAVITY_EARTH + (i % 2 * 2 - 1) * (float) speed / 5}).build());
            }
            long next = System.currentTimeMillis() + 5000;
            Screens.await(() -> System.currentTimeMillis() >= next);
        }
        return latitude;
    }

    @Test
    public void aDriveRecordedOnTheRoadIsOneCarTripAndTheRecordingStops() throws Exception {
        CityLocator.getInstance(app).setSelectedCity(CityLocator.getInstance(app).getDefaultCity()); // chosen at the first launch
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai")); // the server's days
        String phone = "860000000000002"; // its location on, with an accelerometer
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(phone);
        ShadowLocationManager locations = shadowOf(app.getSystemService(LocationManager.class));
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        OnRoadStartPage start = Robolectric.buildActivity(OnRoadStartPage.class).setup().get();
        start.findViewById(R.id.image_onroad_start).performClick();
        ServiceController<ModeService> recording =
                Robolectric.buildService(ModeService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

        drive(drive(39.90, 15, 65), 1.5, 30); // over a minute at 54 km/h (the app closes a period each minute), then a walk
        assertEquals(1, locations.getGpsStatusListeners().size());
        shadowOf(start).getNextStartedActivity(); // the guide, on a first use
        TimeLineActivity timeline = Robolectric.buildActivity(TimeLineActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        TimeLineFragment daily = Screens.field(timeline, "dailyFragment");
        long today = DateHelper.startOfDay(System.currentTimeMillis());
        Map<String, TreeMap<Long, Segment>> trips = Screens.field(Screens.field(server, "onroad"), "trips");
        Screens.await(() -> trips.containsKey("device:" + phone)); // the timeline's forced load uploads, then asks for the day
        Screens.await(() -> daily.adapters.containsKey(today) && daily.adapters.get(today).track != null
                && daily.adapters.get(today).track.segments.stream().anyMatch(trip -> trip.mode == TravelMode.Car));
        List<Segment> drives = new ArrayList<>();
        for (Segment trip : trips.get("device:" + phone).values())
            if (trip.mode == TravelMode.Car)
                drives.add(trip);
        assertEquals(1, drives.size());
        assertEquals(0.85, drives.get(0).distance, 0.1);
        assertEquals(54, drives.get(0).maxSpeed, 3);

        timeline.findViewById(R.id.setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) timeline.getSupportFragmentManager().findFragmentByTag("fragment_setting")).getDialog()
                .findViewById(R.id.power).performClick(); // 关闭服务
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ModeService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        recording.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(locations.getGpsStatusListeners().isEmpty()); // the service's providers and GPS status listener gone
    }
}
