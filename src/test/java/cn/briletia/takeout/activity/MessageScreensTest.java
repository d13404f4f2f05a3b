package cn.briletia.takeout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import cn.briletia.common.location.CityLocator;
import cn.briletia.common.util.KeyValueStore;
import cn.briletia.rpc.AlertMsg;
import cn.briletia.rpc.Vehicle;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.butterfly.ButterflyActivity;
import cn.briletia.takeout.database.DbHelper;
import cn.briletia.takeout.database.MessageHandler;
import cn.briletia.takeout.net.ServerTestBase;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.util.ProfileHolder;

/** The message box and the main screen's panels against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest extends ServerTestBase {

    /** The singletons (session, stores, database) outlive a test's application and server: drop them. */
    @Before
    public void freshStart() throws Exception {
        forgetSingletons();
    }

    public static void forgetSingletons() throws Exception {
        for (Class<?> c : new Class<?>[] {ProfileHolder.class, DbHelper.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        Field stores = KeyValueStore.class.getDeclaredField("stores");
        stores.setAccessible(true);
        ((Map<?, ?>) stores.get(null)).clear();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Every text shown under the view. */
    static String texts(View view) {
        if (view instanceof TextView)
            return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void boxSyncsTheMessagesAndATapMarksOneReadAndOpensIt() throws Exception {
        MessageBox box = Robolectric.buildActivity(MessageBox.class).setup().get();
        ListView list = (ListView) box.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        String account = ProfileHolder.getInstance().getSessionId(box);
        assertEquals(3, new MessageHandler(box).countUnread(account));

        list.performItemClick(null, 0, 0);
        assertEquals(2, new MessageHandler(box).countUnread(account));
        Intent details = shadowOf(box).getNextStartedActivity();
        assertEquals(3L, details.getLongExtra("extra_message_id", 0));
        MessageDetails screen = Robolectric.buildActivity(MessageDetails.class, details).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(screen.findViewById(android.R.id.list)).contains("开启推送后"));
    }

    @Test
    public void longPressDeletesAMessageAndARefreshDoesNotBringItBack() throws Exception {
        MessageBox box = Robolectric.buildActivity(MessageBox.class).setup().get();
        ListView list = (ListView) box.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getCount());

        box.findViewById(R.id.refresh).performClick();
        Field task = AbstractMessageListActivity.class.getDeclaredField("loadTask");
        task.setAccessible(true);
        waitFor(() -> get(task, box).getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(2, list.getAdapter().getCount());
    }

    static AsyncTask<?, ?, ?> get(Field field, Object of) {
        try {
            return (AsyncTask<?, ?, ?>) field.get(of);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void mainScreenShowsTheCitysLatestWeather() throws Exception {
        CityLocator cities = CityLocator.getInstance(RuntimeEnvironment.getApplication());
        cities.setSelectedCity(cities.getDefaultCity());
        ButterflyActivity main = Robolectric.buildActivity(ButterflyActivity.class).setup().get();
        // Beijing today, from the server: high 9, low -2.
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("9/-2℃"));
    }

    @Test
    public void mainScreenShowsTheVehiclesViolationCounts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CityLocator.getInstance(app).setSelectedCity(CityLocator.getInstance(app).getDefaultCity());
        String session = ServiceFactory.getProfileService().getSession(ProfileHolder.buildDeviceInfo(app), 0);
        ProfileHolder.getInstance().saveSession(app, session, null);
        ServiceFactory.getVehicleService().addVehicle(session, new Vehicle()
                .setLicensePlateNum("京N12345").setEngineNum("123456").setDrivingCities(new HashSet<Integer>(Arrays.asList(1))));

        ButterflyActivity main = Robolectric.buildActivity(ButterflyActivity.class).setup().get();
        // The vehicle's panel: its plate and the server's count of its violations in the register.
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("京N12345\n3\n"));
    }

    static Dialog alert(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView shown = (TextView) d.findViewById(R.id.title);
            if (d.isShowing() && shown != null && title.equals(shown.getText().toString()))
                return d;
        }
        return null;
    }

    static String alertIds(String session) {
        List<Integer> ids = new ArrayList<Integer>();
        try {
            for (Object m : ServiceFactory.getVehicleService().queryLatestInfos(session, 1, 0).getAlertMsgs())
                ids.add(((AlertMsg) m).getId());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return ids.toString();
    }
}
