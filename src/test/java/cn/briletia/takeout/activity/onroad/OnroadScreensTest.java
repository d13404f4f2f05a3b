/*
 * Exercises the on-the-road diary against the test server: uploading a day's drive, reading it
 * back in the daily and weekly views, changing a trip's mode or a stop's remark, deleting a trip,
 * sending feedback, shaking for a match and sharing the day. Most tests go through
 * timelineWithADrive, which uploads three GPS points and a car route under a session for the fixed
 * IMEI, opens TimeLineActivity and waits until today's adapter holds exactly what the server
 * returns for the day. Activities started by taps are only recorded, so each test builds the next
 * screen from the recorded intent and checks results on that screen or in the server's private
 * maps, read through Screens.field.
 */
package cn.briletia.takeout.activity.onroad;

import static cn.briletia.takeout.Screens.await;
import static cn.briletia.takeout.Screens.field;
import static cn.briletia.takeout.Screens.forgetSingletons;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;

import cn.briletia.common.location.CityLocator;
import cn.briletia.rpc.FeedbackReason;
import cn.briletia.rpc.GpsPoint;
import cn.briletia.rpc.LocationInfo;
import cn.briletia.rpc.PhoneInfo;
import cn.briletia.rpc.RouteByDay;
import cn.briletia.rpc.Segment;
import cn.briletia.rpc.ModeRoute;
import cn.briletia.rpc.TravelMode;
import cn.briletia.rpc.OnroadFeedback;
import cn.briletia.takeout.R;
import cn.briletia.takeout.cache.OnRoadDataManager;
import cn.briletia.takeout.net.ServerTestBase;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.util.DateHelper;

import com.tencent.mm.sdk.f.a_2;
import com.tencent.mm.sdk.modelmsg.WXImageObject;

/** The "on the road" diary's jobs against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class OnroadScreensTest extends ServerTestBase {

    private final Application app = RuntimeEnvironment.getApplication();
    private static final String IMEI = "860000000000001";
    /**
     * timeline is reassigned after timelineScreen.recreate(), as the old activity instance is
     * destroyed; the controller is kept so that tests can recreate the screen.
     */
    private TimeLineActivity timeline;
    private ActivityController<TimeLineActivity> timelineScreen;
    /**
     * sid and t0 are set by uploadADrive and read by trip() and the timeline wait, so they hold
     * values only after it has run.
     */
    private String sid;
    private long t0;

    /** The user chose a city at first launch (the locator outlives a test's application). */
    @Before
    public void chooseACity() throws Exception {
        // Forgotten first, so the city is selected on a locator built for this test's application.
        forgetSingletons(CityLocator.class);
        CityLocator.getInstance(app).setSelectedCity(CityLocator.getInstance(app).getDefaultCity());
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(IMEI); // one owner for all sessions
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai")); // the server's days
    }

    /** Uploads this morning's 2.2 km drive from this phone. */
    private void uploadADrive() throws Exception {
        // The server files this session's trips under "device:" plus the IMEI, the key the tests
        // later read.
        sid = ServiceFactory.getProfileService().getSession(new PhoneInfo().setImei(IMEI), 0);
        // One minute after midnight in the zone set in @Before, so the whole six-minute trip falls
        // in today.
        t0 = DateHelper.startOfDay(System.currentTimeMillis()) + 60000L;
        List<GpsPoint> points = new ArrayList<>();
        // Three points 0.01° of latitude apart, 3 minutes apart: two steps of about 1.11 km, about
        // 2.2 km in 6 minutes, i.e. about 22 km/h.
        for (int i = 0; i < 3; i++) points.add(new GpsPoint(39.90 + i * 0.01, 116.40, t0 + i * 180000L));
        // A single car route from t0 to t0 + 360000 ms, the exact span of the points.
        ServiceFactory.getOnroadService().uploadUserData(sid, points, Arrays.asList(new ModeRoute(t0, t0 + 360000L, TravelMode.Car)));
    }

    /** Uploads this morning's 2.2 km drive from this phone, then opens the timeline on today. */
    private TimelineAdapter timelineWithADrive() throws Exception {
        uploadADrive();
        timelineScreen = Robolectric.buildActivity(TimeLineActivity.class).setup();
        timeline = timelineScreen.get();
        TimeLineFragment daily = field(timeline, "dailyFragment");
        long day = DateHelper.startOfDay(t0);
        // the page shows the day cached at the app's start first, then the server's after the sync
        String now = ServiceFactory.getOnroadService().queryRoutes(sid, t0, 1).get(0).toString();
        // Comparing the track's toString with the server's day waits past the day cached at start;
        // a non-null track alone could still be the cached one.
        await(() -> daily.adapters.containsKey(day) && daily.adapters.get(day).track != null && now.equals(daily.adapters.get(day).track.toString()));
        return daily.adapters.get(day);
    }

    /** This morning's trip as the server has it now. */
    private Segment trip() throws Exception {
        // Queries the server again on every call, so it reflects the edits the screens sent; index
        // 0 is the single uploaded trip.
        return (Segment) ((RouteByDay) ServiceFactory.getOnroadService().queryRoutes(sid, t0, 1).get(0)).segments.get(0);
    }

    @Test
    public void theTimelineShowsTheDaysDriveFromTheServer() throws Exception {
        TimelineAdapter day = timelineWithADrive();
        // Row 0 is the day's header with the total distance and row 3 the car trip's card; a null
        // recycled view makes the adapter build each row fresh.
        View header = day.getView(0, null, null);
        assertEquals("2.2", ((TextView) header.findViewById(R.id.header_total_dist)).getText().toString());
        View car = day.getView(3, null, null);
        assertEquals("里　程 2.2km", ((TextView) car.findViewById(R.id.car_dist)).getText().toString());
    }

    @Test
    public void feedbackSendsTheTickedReasonsAndTheText() throws Exception {
        OnRoadFeedbackActivity screen = Robolectric.buildActivity(OnRoadFeedbackActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText finds the reason's label by its text; clicking the first match ticks
        // it.
        screen.getWindow().getDecorView().findViewsWithText(found, "一直没有", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        ((EditText) screen.findViewById(R.id.edt_content)).setText("隧道里没有记录");
        screen.findViewById(R.id.btn_send).performClick();

        // Each entry of the server's feedback list is an array whose element 1 is the
        // OnroadFeedback.
        List<Object[]> sent = field(field(server, "onroad"), "feedback");
        // Sending finishes the screen, so the entry is read only after isFinishing turns true.
        await(screen::isFinishing);
        OnroadFeedback feedback = (OnroadFeedback) sent.get(0)[1];
        assertEquals("隧道里没有记录", feedback.content);
        assertTrue(feedback.reasons.contains(FeedbackReason.NO_DATA_ALWAYS));
    }

    @Test
    public void theCarIconChangesATripToBus() throws Exception {
        TimelineAdapter day = timelineWithADrive();
        day.getView(3, null, null).findViewById(R.id.car_image).performClick();
        // The car icon starts UpdateModeDialog for a result.
        Intent started = shadowOf(timeline).getNextStartedActivityForResult().intent;

        UpdateModeDialog dialog = Robolectric.buildActivity(UpdateModeDialog.class, started).setup().get();
        ((ListView) dialog.findViewById(android.R.id.list)).performItemClick(null, 1, 1);
        dialog.findViewById(R.id.ok).performClick();
        await(dialog::isFinishing);
        assertEquals(31, shadowOf(dialog).getResultCode());
        assertTrue(shadowOf(dialog).getResultIntent().getBooleanExtra("is_data_changed", false));
        Map<String, TreeMap<Long, Segment>> trips = field(field(server, "onroad"), "trips");
        // firstEntry is the lowest key in the phone's trip map, here the only trip.
        assertEquals(TravelMode.Bus, trips.get("device:" + IMEI).firstEntry().getValue().mode);
    }

    @Test
    public void aShakeAfterADriveShowsAMatch() throws Exception {
        timelineWithADrive();
        timeline.findViewById(R.id.shaky_challenging).performClick();
        Intent shakeIntent = shadowOf(timeline).getNextStartedActivityForResult().intent;
        ShakeActivity shake = Robolectric.buildActivity(ShakeActivity.class, shakeIntent).setup().get();
        // onShake is called directly, with no sensor events, to reach the match screen.
        shake.onShake();
        Intent started = shadowOf(shake).getNextStartedActivityForResult().intent;
        assertTrue(started.getBooleanExtra("EXTRA_IS_SHAKE_FOR_PK", false));

        ShakeResultActivity result = Robolectric.buildActivity(ShakeResultActivity.class, started).setup().get();
        WebView page = (WebView) result.findViewById(R.id.webview);
        // The page's URL is loaded after background work, so the test waits until one has been
        // loaded.
        await(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals("今天我开了2.2公里，还没有对手", result.pendingText);
        // The page comes from the test server's port, with the match text in the query.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("http://127.0.0.1:" + server.port() + "/onroad/shake?text="));
    }

    /** The phone, held up, moves sideways through the positions (m/s² along x), 40 ms apart. */
    private static void sway(SensorManager sensors, float... xs) throws Exception {
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        for (float x : xs) {
            // Each sample is sent, then the thread sleeps 40 ms and the looper's clock moves 40
            // ms, so a detector timing by either clock sees the same spacing.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[] {x, 0, 9.8f}).build());
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        }
    }

    @Test
    public void aGentleSwayIsNoShakeButAFirmShakeShowsAMatch() throws Exception {
        timelineWithADrive();
        timeline.findViewById(R.id.shaky_challenging).performClick();
        Intent shakeIntent = shadowOf(timeline).getNextStartedActivityForResult().intent;
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Added only when missing, so an accelerometer already registered is not added a second
        // time.
        if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null)
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ShakeActivity shake = Robolectric.buildActivity(ShakeActivity.class, shakeIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the detector's pause after it starts

        // Its few moves (1, 7, 0) vary by 14 to 19: too little for so few.
        sway(sensors, 0, 1, 8, 8);
        // Nothing started: the gentle sway was not taken as a shake.
        assertNull(shadowOf(shake).getNextStartedActivityForResult());

        // Five samples swinging by 20 each time: a firm shake.
        sway(sensors, 20, 0, 20, 0, 20);
        assertTrue(shadowOf(shake).getNextStartedActivityForResult().intent.getBooleanExtra("EXTRA_IS_SHAKE_FOR_PK", false));
    }

    @Test
    public void theDetailsShowATripAndItsMenuDeletesIt() throws Exception {
        TimelineAdapter day = timelineWithADrive();
        day.getView(3, null, null).findViewById(R.id.car_content_container).performClick();
        Intent started = shadowOf(timeline).getNextStartedActivityForResult().intent;

        DrivingDetailsActivity details = Robolectric.buildActivity(DrivingDetailsActivity.class, started).setup().get();
        assertEquals("2.2km", ((TextView) details.findViewById(R.id.text_distance)).getText().toString());
        assertEquals("100", ((TextView) details.findViewById(R.id.car_score)).getText().toString()); // steady, never above 120 km/h
        assertEquals("51", ((TextView) details.findViewById(R.id.oil_score)).getText().toString()); // at 22 km/h, 48 from 70
        // Calls the screen's delete handler directly, as its menu would; the confirmation dialog's
        // positive button then confirms.
        details.onButtonClick(R.id.delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(details::isFinishing);
        assertTrue(shadowOf(details).getResultIntent().getBooleanExtra("EXTRA_DELETE_SEG", false));
        Map<String, TreeMap<Long, Segment>> trips = field(field(server, "onroad"), "trips");
        // The phone's trip map is still there, but empty after the delete.
        assertTrue(trips.get("device:" + IMEI).isEmpty());
    }

    @Test
    public void theTitleSwitchesToTheWeekWithTheDrive() throws Exception {
        timelineWithADrive();
        // Tapping the title switches to the weekly fragment; the wait needs it visible, with its
        // current page's holder showing 2.2 km.
        timeline.findViewById(R.id.text_custom_title).performClick();
        WeeklyDataFragment weekly = field(timeline, "weeklyFragment");
        await(() -> !weekly.isHidden() && weekly.getCurrentView() != null
                && weekly.getCurrentView().getTag() instanceof WeeklyViewHolder
                && "2.2".equals(((WeeklyViewHolder) weekly.getCurrentView().getTag()).distMineText.getText().toString()));
        // A week's title is a date range, so it contains " - ".
        assertTrue(((TextView) timeline.findViewById(R.id.text_custom_title)).getText().toString().contains(" - "));
    }

    @Test
    public void aLinkToThisWeekFromLastWeeksSummaryShowsThisWeeksDrive() throws Exception {
        uploadADrive();
        OnRoadDataManager days = OnRoadDataManager.getInstance(app);
        // Saved to restore in finally, since OnRoadDataManager outlives this test.
        long since = days.getStartTime();
        long lastWeek = DateHelper.addWeeks(t0, -1);
        days.trySetStartTime(lastWeek, true); // on the road since last week
        try {
            Intent week = new Intent(app, TimeLineActivity.class).putExtra("EXTRA_WEEKLY_SUMMARY", true);
            TimeLineActivity screen = Robolectric.buildActivity(TimeLineActivity.class, new Intent(week).putExtra("EXTRA_DATE", lastWeek))
                    .setup().newIntent(new Intent(week).putExtra("EXTRA_DATE", t0)).get(); // the link arrives at last week's summary
            WeeklyDataFragment weekly = field(screen, "weeklyFragment");
            await(() -> weekly.getCurrentView() != null && weekly.getCurrentView().getTag() instanceof WeeklyViewHolder
                    && "2.2".equals(((WeeklyViewHolder) weekly.getCurrentView().getTag()).distMineText.getText().toString()));
        } finally {
            // Restored even when the wait above fails.
            days.trySetStartTime(since, true);
        }
    }

    @Test
    public void aStopsAddressGetsARemark() throws Exception {
        TimelineAdapter day = timelineWithADrive();
        // Row 2 holds the stop's address, whose click opens UpdateAddrDialog for a result.
        day.getView(2, null, null).findViewById(R.id.car_endpoint_addr).performClick();
        UpdateAddrDialog dialog = Robolectric.buildActivity(UpdateAddrDialog.class,
                shadowOf(timeline).getNextStartedActivityForResult().intent).setup().get();
        // The address candidates arrive from a background lookup; wait until the expected one is
        // listed.
        await(() -> dialog.items.contains("北京市东城区天安门广场"));

        // The head row opens the remark picker, whose second item is chosen below.
        dialog.findViewById(R.id.head_container).performClick();
        Intent remark = shadowOf(dialog).getNextStartedActivityForResult().intent;
        UpdateAddrDetailDialog remarks = Robolectric.buildActivity(UpdateAddrDetailDialog.class, remark).setup().get();
        ((ListView) remarks.findViewById(android.R.id.list)).performItemClick(null, 1, 1);
        remarks.findViewById(R.id.ok).performClick();
        // Robolectric does not deliver results between activities built on their own, so the
        // remark dialog's result is handed to the address dialog by hand.
        shadowOf(dialog).receiveResult(remark, shadowOf(remarks).getResultCode(), shadowOf(remarks).getResultIntent());

        dialog.findViewById(R.id.ok).performClick();
        await(dialog::isFinishing);
        // isStartPoint says whether the tapped stop is the trip's start or its end; that point is
        // read back from the server.
        LocationInfo place = dialog.isStartPoint ? trip().startPoint : trip().endPoint;
        assertEquals("公司附近", place.remark);
        assertEquals("北京市东城区天安门广场", place.address);
    }

    /** WeChat is installed on the phone. */
    private void installWeixin() {
        // Registers a package under a_2.PACKAGE with this versionCode in the shadow package
        // manager, so a check for the app finds it installed.
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = a_2.PACKAGE;
        weixin.versionCode = 0x21020001;
        shadowOf(app.getPackageManager()).installPackage(weixin);
    }

    @Test
    public void theDaysShareToWeixinTimelineSendsItsSecondShot() throws Exception {
        installWeixin();
        TimelineAdapter day = timelineWithADrive();
        await(() -> day.getView(0, null, null).findViewById(R.id.header_anim_image).getVisibility() == View.GONE); // loaded
        timeline.findViewById(R.id.share).performClick();
        // The share dialog is a fragment added after the click; it is found by its tag once added.
        await(() -> timeline.getSupportFragmentManager().findFragmentByTag("fragment_timeline_share") != null);
        ((DialogFragment) timeline.getSupportFragmentManager().findFragmentByTag("fragment_timeline_share")).getDialog()
                .findViewById(R.id.friend_circle).performClick();
        // Waits for the first entry in a_2.SENT, whose image path is checked below.
        await(() -> !a_2.SENT.isEmpty());
        String sent = ((WXImageObject) a_2.SENT.get(0).c.mediaObject).imagePath;
        assertTrue(sent, sent.endsWith("_head.jpg")); // the head of the day's list, the first shot being the whole list
    }

    @Test
    public void theDaysShareDialogStillSharesAfterTheScreenTurns() throws Exception {
        installWeixin();
        // SENT is static, so a message from an earlier test could make the wait below pass at
        // once; it is cleared first.
        a_2.SENT.clear();
        TimelineAdapter day = timelineWithADrive();
        await(() -> day.getView(0, null, null).findViewById(R.id.header_anim_image).getVisibility() == View.GONE); // loaded
        timeline.findViewById(R.id.share).performClick();
        await(() -> timeline.getSupportFragmentManager().findFragmentByTag("fragment_timeline_share") != null);
        timeline = timelineScreen.recreate().get(); // turned while the dialog is open
        // The recreated activity's fragment manager restores the dialog fragment under the same
        // tag.
        DialogFragment dialog = (DialogFragment) timeline.getSupportFragmentManager().findFragmentByTag("fragment_timeline_share");
        dialog.getDialog().findViewById(R.id.friend_circle).performClick();
        await(() -> !a_2.SENT.isEmpty());
        String sent = ((WXImageObject) a_2.SENT.get(0).c.mediaObject).imagePath;
        assertTrue(sent, sent.endsWith("_head.jpg"));
    }

    @Test
    public void theSettingsMenuStillComesFromTheTopAfterTheScreenTurns() throws Exception {
        timelineWithADrive();
        timeline.findViewById(R.id.setting).performClick();
        // Idling lets the menu dialog show before the screen turns.
        shadowOf(Looper.getMainLooper()).idle();
        timeline = timelineScreen.recreate().get(); // turned while the menu is open
        DialogFragment menu = (DialogFragment) timeline.getSupportFragmentManager().findFragmentByTag("fragment_setting");
        // After recreate the menu still shows its top close control and hides the bottom one, as
        // when it first came from the top.
        assertEquals(View.VISIBLE, menu.getDialog().findViewById(R.id.up_close).getVisibility());
        assertEquals(View.GONE, menu.getDialog().findViewById(R.id.down_close).getVisibility());
        menu.getDialog().findViewById(R.id.up_close).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the slide out
        // Once the slide out has run, the menu fragment is removed.
        assertNull(timeline.getSupportFragmentManager().findFragmentByTag("fragment_setting"));
    }
}
