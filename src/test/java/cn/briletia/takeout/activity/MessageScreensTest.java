/*
 * Checks the message box and the main screen's panels against the replacement server, both through
 * what the screens show and through what the server holds afterwards. Loads run asynchronously, so
 * tests poll with Screens.await: either for visible text, or for the AsyncTasks the activities
 * keep in their loadTask and runningTasks fields, which are read by reflection. mainScreen resets
 * the location, cache and log singletons, selects the default city and returns a set-up main
 * screen whose first loads have ended. openMore then takes that screen to the settings screen. The
 * static helpers at the end turn dialogs, the server's alerts and log batches into plain strings
 * and lists for the assertions.
 */
package cn.briletia.takeout.activity;

import static cn.briletia.takeout.Screens.await;
import static cn.briletia.takeout.Screens.forgetSingletons;
import static cn.briletia.takeout.Screens.texts;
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
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import cn.briletia.common.location.CityLocator;
import cn.briletia.common.location.LocationCache;
import cn.briletia.rpc.AlertMsg;
import cn.briletia.rpc.PhoneInfo;
import cn.briletia.rpc.Vehicle;
import cn.briletia.takeout.R;
import cn.briletia.takeout.Screens;
import cn.briletia.takeout.activity.butterfly.ButterflyActivity;
import cn.briletia.takeout.activity.profile.MoreActivity;
import cn.briletia.takeout.activity.violation.AddVehicle;
import cn.briletia.takeout.cache.MainPageCache;
import cn.briletia.takeout.database.DbHelper;
import cn.briletia.takeout.database.MessageHandler;
import cn.briletia.takeout.logging.ServerLogManager;
import cn.briletia.takeout.net.ServerTestBase;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.util.ProfileHolder;

/** The message box and the main screen's panels against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest extends ServerTestBase {

    /** The singletons (session, stores, database) outlive a test's application and server: drop them. */
    @Before
    public void freshStart() throws Exception {
        // CityLocator is not dropped here; tests that need it fresh go through mainScreen, which
        // drops it.
        forgetSingletons(ProfileHolder.class, DbHelper.class);
    }

    @Test
    public void boxSyncsTheMessagesAndATapMarksOneReadAndOpensIt() throws Exception {
        MessageBox box = Robolectric.buildActivity(MessageBox.class).setup().get();
        ListView list = (ListView) box.findViewById(android.R.id.list);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        String account = ProfileHolder.getInstance().getSessionId(box);
        // All three synced messages start unread for this session's account.
        assertEquals(3, new MessageHandler(box).countUnread(account));

        // A tap on the first row marks it read, leaving two unread, and starts the details screen.
        list.performItemClick(null, 0, 0);
        assertEquals(2, new MessageHandler(box).countUnread(account));
        Intent details = shadowOf(box).getNextStartedActivity();
        // The row at position 0 carries message id 3.
        assertEquals(3L, details.getLongExtra("extra_message_id", 0));
        MessageDetails screen = Robolectric.buildActivity(MessageDetails.class, details).setup().get();
        // Runs the posted work, so the details list is populated before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(screen.findViewById(android.R.id.list)).contains("开启推送后"));
    }

    @Test
    public void longPressDeletesAMessageAndARefreshDoesNotBringItBack() throws Exception {
        MessageBox box = Robolectric.buildActivity(MessageBox.class).setup().get();
        ListView list = (ListView) box.findViewById(android.R.id.list);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);

        // The listener is called directly with a null view, and the positive button of the
        // confirmation dialog it opens performs the delete.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The removal shows in the adapter only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getCount());

        box.findViewById(R.id.refresh).performClick();
        // Refresh starts a new loadTask. Waiting for that task, read by reflection, to reach
        // FINISHED makes sure the server's data is in before the rows are counted again.
        Field task = AbstractMessageListActivity.class.getDeclaredField("loadTask");
        task.setAccessible(true);
        await(() -> get(task, box).getStatus() == AsyncTask.Status.FINISHED);
        // The deleted message stays gone after the sync with the server.
        assertEquals(2, list.getAdapter().getCount());
    }

    /**
     * Reads an AsyncTask from a field that has already been made accessible. The checked
     * IllegalAccessException becomes an AssertionError, so the call can sit inside an await
     * lambda.
     */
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
        // Weather is shown for the selected city, so one must be set before the main screen loads.
        cities.setSelectedCity(cities.getDefaultCity());
        ButterflyActivity main = Robolectric.buildActivity(ButterflyActivity.class).setup().get();
        // Beijing today, from the server: high 9, low -2.
        await(() -> texts(main.getWindow().getDecorView()).contains("9/-2℃"));
    }

    @Test
    public void mainScreenShowsTheVehiclesViolationCounts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CityLocator.getInstance(app).setSelectedCity(CityLocator.getInstance(app).getDefaultCity());
        // A new session for this device is saved as the app's own session, so the main screen
        // loads with the account that owns the vehicle added next.
        String session = ServiceFactory.getProfileService().getSession(ProfileHolder.buildDeviceInfo(app), 0);
        ProfileHolder.getInstance().saveSession(app, session, null);
        // The vehicle is registered with driving city 1, the city the counts are expected for.
        ServiceFactory.getVehicleService().addVehicle(session, new Vehicle()
                .setLicensePlateNum("京N12345").setEngineNum("123456").setDrivingCities(new HashSet<Integer>(Arrays.asList(1))));

        ButterflyActivity main = Robolectric.buildActivity(ButterflyActivity.class).setup().get();
        // The vehicle's panel: its plate and the server's count of its violations in the register.
        await(() -> texts(main.getWindow().getDecorView()).contains("京N12345\n3\n"));
    }

    /** The main screen for Beijing on a start with no location fix, once its loads so far have ended. */
    static ActivityController<ButterflyActivity> mainScreen() throws Exception {
        // These singletons keep location, cached page and log state from earlier tests; dropping
        // them gives the start with no location fix.
        forgetSingletons(CityLocator.class, LocationCache.class, MainPageCache.class, ServerLogManager.class);
        CityLocator cities = CityLocator.getInstance(RuntimeEnvironment.getApplication());
        cities.setSelectedCity(cities.getDefaultCity());
        ActivityController<ButterflyActivity> main = Robolectric.buildActivity(ButterflyActivity.class).setup();
        // The activity's set of loads is read by reflection and polled. An empty set satisfies
        // allMatch at once, so the wait ends as soon as no unfinished task is in it.
        Set<AsyncTask<?, ?, ?>> loads = Screens.field(main.get(), "runningTasks");
        await(() -> loads.stream().allMatch(t -> t.getStatus() == AsyncTask.Status.FINISHED));
        return main;
    }

    @Test
    public void aVehicleAddedFromTheAddPanelShowsInTheVehiclesPanel() throws Exception {
        ActivityController<ButterflyActivity> main = mainScreen();
        // The add panel is the third child of the butterfly view group.
        View addPanel = ((ViewGroup) main.get().findViewById(R.id.butterfly)).getChildAt(2);
        // A tap opens the closed panel; a tap on the open panel opens the add form.
        addPanel.performClick();
        // Advances the clock a second so the panel finishes opening before the second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        addPanel.performClick();
        // The form was started for a result, so its intent is taken from that record and later
        // handed back through receiveResult.
        Intent add = shadowOf(main.get()).getNextStartedActivityForResult().intent;

        AddVehicle form = Robolectric.buildActivity(AddVehicle.class, add).setup().get();
        // The engine field becomes visible only after the form has loaded, so the test waits
        // before typing.
        await(() -> form.findViewById(R.id.engine_text).isShown());
        ((EditText) form.findViewById(R.id.license_plate_text)).setText("N12345");
        ((EditText) form.findViewById(R.id.engine_text)).setText("GX123456");
        form.findViewById(R.id.save).performClick();
        await(form::isFinishing);
        // Saving finishes the form, and its result code and data are then delivered to the main
        // screen as if the user had returned.
        shadowOf(main.get()).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        // The panel shows the plate with a 京 prefix that the test never typed.
        await(() -> texts(main.get().getWindow().getDecorView()).contains("京N12345"));
    }

    @Test
    public void dontRemindAgainMarksTheMainScreensAlertReadOnTheServer() throws Exception {
        ButterflyActivity main = mainScreen().get();
        // The alert dialog shows only after the main screen's latest-info load.
        await(() -> alert("路段施工") != null);

        // The cancel button of the alert dialog sends the call to the server.
        alert("路段施工").findViewById(R.id.cancel).performClick();
        String session = ProfileHolder.getInstance().readSessionId(main);
        // Polls the server until its latest infos for this session list exactly alert id 1.
        await(() -> alertIds(session).equals("[1]"));
    }

    /** Main screen → More: the settings screen, with the main screen stopped beneath it. */
    static MoreActivity openMore(ActivityController<ButterflyActivity> main) {
        main.get().findViewById(R.id.more).performClick();
        Intent more = shadowOf(main.get()).getNextStartedActivity();
        // Pausing and stopping the main screen puts it beneath the settings screen, so a later
        // restart and resume is a real return to it.
        main.pause().stop();
        return Robolectric.buildActivity(MoreActivity.class, more).setup().get();
    }

    /** The server dropped the open main screen's session and the phone got a vehicle: a tap on refresh gets a new session and shows the vehicle. */
    @Test
    public void refreshAfterTheServerDroppedTheSessionShowsThePhonesVehicle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String imei = "860000000000002";
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(imei); // the phone owns its vehicles
        ButterflyActivity main = mainScreen().get();
        // Added through a session of the phone's own, as the app's may predate the phone's IMEI.
        String phone = ServiceFactory.getProfileService().getSession(new PhoneInfo().setImei(imei), 0);
        ServiceFactory.getVehicleService().addVehicle(phone, new Vehicle()
                .setLicensePlateNum("京N54321").setEngineNum("123456").setDrivingCities(new HashSet<Integer>(Arrays.asList(1))));
        ((Map<?, ?>) Screens.field(Screens.field(server, "profiles"), "sessions")).remove(ProfileHolder.getInstance().getCachedSessionId(app));

        // The refresh must get a new session and reload the panels with it.
        main.findViewById(R.id.refresh).performClick();
        await(() -> texts(main.getWindow().getDecorView()).contains("京N54321\n"));
    }

    @Test
    public void aCityChosenInTheSettingsReloadsTheMainScreenForIt() throws Exception {
        ActivityController<ButterflyActivity> main = mainScreen();
        MoreActivity more = openMore(main);
        more.findViewById(R.id.city).performClick();
        ChooseSelectedCity chooser = Robolectric.buildActivity(ChooseSelectedCity.class,
                shadowOf(more).getNextStartedActivity()).setup().get();
        ((EditText) chooser.findViewById(R.id.et_search)).setText("上海");
        ListView cities = (ListView) chooser.findViewById(R.id.listview);
        cities.performItemClick(cities.getChildAt(0), 0, 0);
        // Picking a city finishes the chooser at once; no result is passed back to the settings
        // screen here.
        assertTrue(chooser.isFinishing());

        more.findViewById(R.id.back).performClick();
        // Returning to the main screen is what makes it notice the new city and reload.
        main.restart().resume();
        // Shanghai today, from the server: high 13, low 6.
        await(() -> texts(main.get().getWindow().getDecorView()).contains("13/6℃"));
    }

    @Test
    public void pageViewsReachTheLogEndpoint() throws Exception {
        // Drops batches recorded earlier, so the single batch checked is this test's own.
        server.logBatches.clear();
        ActivityController<ButterflyActivity> main = mainScreen();
        openMore(main).findViewById(R.id.back).performClick();
        // Home, More and Home again: LogUploader sends them as one batch of three.
        main.restart().resume();
        await(() -> server.logBatches.size() == 1);
        // The page names arrive in the order the screens were shown.
        assertEquals(Arrays.asList("HOME", "MORE", "HOME"), pageNames(server.logBatches.get(0)));
    }

    /**
     * Parses a batch as a JSON array and collects each entry's name in order; an empty array gives
     * an empty list.
     */
    static List<String> pageNames(String batch) throws Exception {
        List<String> names = new ArrayList<String>();
        JSONArray entries = new JSONArray(batch);
        for (int i = 0; i < entries.length(); i++)
            names.add(entries.getJSONObject(i).getString("name"));
        return names;
    }

    /**
     * Checks every dialog shown so far, skipping closed ones and those without a title view.
     * Returns the first whose title text matches, or null when none does, which the await callers
     * treat as not yet shown.
     */
    static Dialog alert(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView shown = (TextView) d.findViewById(R.id.title);
            if (d.isShowing() && shown != null && title.equals(shown.getText().toString()))
                return d;
        }
        return null;
    }

    /**
     * Lists the alert ids in the server's latest infos for the session as a string such as "[1]".
     * Any failure becomes an AssertionError, so the helper can be used in an await lambda.
     */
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
