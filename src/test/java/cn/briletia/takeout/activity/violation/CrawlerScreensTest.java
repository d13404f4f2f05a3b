package cn.briletia.takeout.activity.violation;

import static cn.briletia.takeout.Screens.await;
import static cn.briletia.takeout.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.briletia.common.location.CityLocator;
import cn.briletia.common.location.Location;
import cn.briletia.common.location.LocationCache;
import cn.briletia.common.task.Task;
import cn.briletia.takeout.R;
import cn.briletia.takeout.Screens;
import cn.briletia.takeout.activity.butterfly.ButterflyActivity;
import cn.briletia.takeout.net.ServerTestBase;
import cn.briletia.takeout.util.ConfigManager;

/** A vehicle of 成都, whose traffic police site asks for a captcha: its violations come through the app's crawler plug-in. */
@RunWith(RobolectricTestRunner.class)
public class CrawlerScreensTest extends ServerTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The user's finger pulls the list down from its top and lets go. */
    private static void pull(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float[] ys = {40, 80, 120, 500, 900};
        for (int i = 0; i <= ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, x, ys[Math.min(i, ys.length - 1)], 0));
        }
    }

    /** The list's captcha row as shown, or null. */
    private static View captchaRow(ListView rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).findViewById(R.id.verify_item) != null)
                return rows.getChildAt(i);
        }
        return null;
    }

    /** Whether the list's first load has ended. */
    private static boolean loaded(VehicleViolationsFragment list) {
        try {
            Task load = Screens.field(list, "dataTask");
            return load != null && load.getStatus() == AsyncTask.Status.FINISHED;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Types the code into the row's field and presses its button. */
    private static void enter(View row, String code) {
        ((EditText) row.findViewById(R.id.verify_code)).setText(code);
        row.findViewById(R.id.btn_ok).performClick();
    }

    /** A 成都 vehicle added on the form (plate and engine number): the intent that opens its violations, once the crawler plug-in is in. */
    private Intent chengduVehicle(String plate, String engine) throws Exception {
        Location chengdu = new Location();
        chengdu.setLatitude(30.573);
        chengdu.setLongitude(104.066);
        LocationCache.getInstance(app).setLocation(chengdu);
        CityLocator.getInstance(app).setSelectedCity(CityLocator.getInstance(app).getLocatedCity());
        // The main screen fetches the app's config, and with it downloads the crawler plug-in that it names.
        Robolectric.buildActivity(ButterflyActivity.class).setup();
        await(() -> ConfigManager.getInstance(app).getCacheFile() != null);
        AddVehicle add = Robolectric.buildActivity(AddVehicle.class).setup().get();
        await(() -> add.vehicle.getDrivingCities().contains(9));
        ((EditText) add.findViewById(R.id.license_plate_text)).setText(plate);
        ((EditText) add.findViewById(R.id.engine_text)).setText(engine);
        add.findViewById(R.id.save).performClick();
        await(() -> shadowOf(add).peekNextStartedActivity() != null);
        return shadowOf(add).getNextStartedActivity();
    }

    /** The user pulls the list of the screen: the list's rows once 成都's code is asked for. */
    private static ListView pulledUntilTheCodeIsAsked(VehicleViolations screen) throws Exception {
        VehicleViolationsFragment list = (VehicleViolationsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.stub);
        await(() -> loaded(list));
        ListView rows = (ListView) list.violationListView.getRefreshableView();
        pull(list.violationListView);
        await(() -> captchaRow(rows) != null && texts(captchaRow(rows)).contains("请输入验证码"));
        return rows;
    }

    /** The user leaves the screen with the code unanswered and opens the vehicle again later: its list loads and asks for the code as the first time. */
    @Test
    public void aCodeLeftUnansweredDoesNotHoldUpTheNextVisit() throws Exception {
        Intent violations = chengduVehicle("A5C731", "KB123456");
        ActivityController<VehicleViolations> first = Robolectric.buildActivity(VehicleViolations.class, violations).setup();
        pulledUntilTheCodeIsAsked(first.get());
        first.pause().stop().destroy();

        ActivityController<VehicleViolations> again = Robolectric.buildActivity(VehicleViolations.class, violations).setup();
        pulledUntilTheCodeIsAsked(again.get());
        again.pause().stop().destroy();
    }

    @Test
    public void chengduListAsksForTheCodeRefusesAWrongOneAndBringsTheSitesViolations() throws Exception {
        // A vehicle added in the located city: the form opens its violations, which the server can't look up alone.
        VehicleViolations screen = Robolectric.buildActivity(VehicleViolations.class, chengduVehicle("A7K258", "KA561230")).setup().get();
        VehicleViolationsFragment list = (VehicleViolationsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.stub);
        await(() -> loaded(list));
        assertEquals(0, list.adapter.getCount());

        // Pulled, the list asks for 成都's code with the site's picture.
        ListView rows = (ListView) list.violationListView.getRefreshableView();
        pull(list.violationListView);
        await(() -> captchaRow(rows) != null && texts(captchaRow(rows)).contains("请输入验证码"));
        assertTrue(texts(captchaRow(rows)).contains("成都继续查询，需要输入验证码"));
        assertTrue(((ImageView) captchaRow(rows).findViewById(R.id.image)).getDrawable() instanceof BitmapDrawable);

        // The user reads the code off the picture: the test reads the code the site drew in its last picture.
        String shown = server.site.lastCode();
        enter(captchaRow(rows), shown.equals("0000") ? "1111" : "0000");
        await(() -> "验证码输入错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> !shown.equals(server.site.lastCode()) && captchaRow(rows).findViewById(R.id.btn_ok).isEnabled());
        assertEquals(1, list.adapter.getCount());

        enter(captchaRow(rows), server.site.lastCode());
        await(() -> list.adapter.getCount() == 2 && captchaRow(rows) == null);
        String shownRows = texts(rows);
        assertTrue(shownRows, shownRows.contains("人民南路四段一环路口") && shownRows.contains("天府大道北段"));
    }

    /** The site stops answering as the user sends the code: the user is told, and once it answers again a new code brings the query through. */
    @Test
    public void aSiteThatFailsToAnswerIsToldAndTheCodeAskedAgain() throws Exception {
        VehicleViolations screen = Robolectric.buildActivity(VehicleViolations.class, chengduVehicle("A6D842", "KC123456")).setup().get();
        ListView rows = pulledUntilTheCodeIsAsked(screen);

        String site = System.getProperty("takeout.rpc.url");
        int gone;
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            gone = closed.getLocalPort();
        }
        System.setProperty("takeout.rpc.url", "http://127.0.0.1:" + gone + "/api/");
        try {
            enter(captchaRow(rows), server.site.lastCode());
            await(() -> "查询失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
            await(() -> captchaRow(rows) != null && texts(captchaRow(rows)).contains("验证码获取出错，请点击刷新"));
        } finally {
            System.setProperty("takeout.rpc.url", site);
        }

        // The user taps the picture for a new code.
        captchaRow(rows).findViewById(R.id.image).performClick();
        await(() -> captchaRow(rows) != null && texts(captchaRow(rows)).contains("请输入验证码"));
        enter(captchaRow(rows), server.site.lastCode());
        await(() -> captchaRow(rows) == null);
    }
}
