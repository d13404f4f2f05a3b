package cn.briletia.takeout.activity;

import static cn.briletia.takeout.Screens.await;
import static cn.briletia.takeout.Screens.forgetSingletons;
import static cn.briletia.takeout.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.briletia.common.location.CityLocator;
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
        forgetSingletons(ProfileHolder.class, DbHelper.class);
    }

    @Test
    public void boxSyncsTheMessagesAndATapMarksOneReadAndOpensIt() throws Exception {
        MessageBox box = Robolectric.buildActivity(MessageBox.class).setup().get();
        ListView list = (ListView) box.findViewById(android.R.id.list);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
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
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getCount());

        box.findViewById(R.id.refresh).performClick();
        Field task = AbstractMessageListActivity.class.getDeclaredField("loadTask");
        task.setAccessible(true);
        await(() -> get(task, box).getStatus() == AsyncTask.Status.FINISHED);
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
        await(() -> texts(main.getWindow().getDecorView()).contains("9/-2℃"));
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
        await(() -> texts(main.getWindow().getDecorView()).contains("京N12345\n3\n"));
    }
}
