/*
 * Exercises the vehicle and violation screens end to end, under Robolectric, against the server
 * started by ServerTestBase. setUp restarts the server, drops the listed singletons and seeds a
 * session, an empty main-page list and a Beijing location. addVehicle saves the plate N12345
 * through the add form and returns the intent that opens its violations, and every test builds on
 * it. Results are checked on screen, through the vehicle service using the stored session id, and
 * in the local VehicleDao and violation store. Background work is awaited with Screens.await
 * rather than assumed done.
 */
package cn.briletia.takeout.activity.violation;

import static cn.briletia.takeout.Screens.await;
import static cn.briletia.takeout.Screens.forgetSingletons;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;

import cn.briletia.common.location.CityLocator;
import cn.briletia.common.location.Location;
import cn.briletia.common.location.LocationCache;
import cn.briletia.rpc.HandleStatus;
import cn.briletia.rpc.Vehicle;
import cn.briletia.rpc.ViolationQuery;
import cn.briletia.rpc.model.Violation;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.FilterDialog;
import cn.briletia.takeout.activity.butterfly.ButterflyActivity;
import cn.briletia.takeout.cache.MainPageCache;
import cn.briletia.takeout.cache.ThriftCache;
import cn.briletia.takeout.cache.VehicleRecord;
import cn.briletia.takeout.util.ProfileHolder;
import cn.briletia.takeout.database.VehicleDao;
import cn.briletia.takeout.net.ServerTestBase;
import cn.briletia.takeout.net.ServiceFactory;

/** The vehicles and violations screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ViolationScreensTest extends ServerTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Each test starts with a new server and its application's own stores; the app has located the user in Beijing and the main screen has loaded the (empty) vehicle list. */
    @Before
    public void setUp() throws Exception {
        // Stopping before starting gives each test a fresh server, so the server holds only this
        // test's vehicles. serverVehicles().get(0) and the size check of one rely on this.
        stopServer();
        startServer();
        // These singletons would otherwise carry state from the previous test's application.
        forgetSingletons(LocationCache.class, MainPageCache.class, ThriftCache.class, CityLocator.class, ProfileHolder.class);
        ProfileHolder.getInstance().saveSession(app, "", null);
        MainPageCache.getInstance(app).setItems(new ArrayList(), false);
        Location beijing = new Location();
        beijing.setLatitude(39.9);
        beijing.setLongitude(116.4);
        // The add form starts from this location. The short-engine-number test depends on it being
        // Beijing.
        LocationCache.getInstance(app).setLocation(beijing);
    }

    /** The next activity started, once the background work has started one. */
    private Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // Each call to getNextStartedActivity consumes one intent, so repeated calls return
        // successive started screens. The array carries the found intent out of the lambda.
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Fills the add form with a plate the server's register knows and saves it: the intent that opens its violations. */
    private Intent addVehicle() throws InterruptedException {
        AddVehicle add = Robolectric.buildActivity(AddVehicle.class).setup().get();
        // Saving must wait until the form's vehicle has a driving city.
        await(() -> add.vehicle.getDrivingCities().size() > 0);
        ((EditText) add.findViewById(R.id.license_plate_text)).setText("N12345");
        ((EditText) add.findViewById(R.id.engine_text)).setText("GX123456");
        // Only N12345 is typed, without the province character, yet the saved record is expected
        // to read 京N12345.
        add.findViewById(R.id.save).performClick();
        // Saving goes through the server in the background, so the next screen is awaited rather
        // than read at once.
        return nextStarted();
    }

    private List<Vehicle> serverVehicles() throws Exception {
        // Asks the server directly for the session's vehicles, bypassing the app's caches.
        return ServiceFactory.getVehicleService().queryVehicles(sid());
    }

    private AddVehicle editScreen(int vehicleId) {
        // The extra_vehicle_id extra opens the form on a stored vehicle for editing.
        return Robolectric.buildActivity(AddVehicle.class, new Intent(app, AddVehicle.class).putExtra("extra_vehicle_id", vehicleId)).setup().get();
    }

    @Test
    public void addVehicleSendsItToTheServerStoresItAndOpensItsViolations() throws Exception {
        Intent next = addVehicle();
        assertEquals(VehicleViolations.class.getName(), next.getComponent().getClassName());
        VehicleRecord added = (VehicleRecord) next.getSerializableExtra("extra_vehicle");
        assertEquals("京N12345", added.getLicensePlateNum());
        // The id in the intent's record equals the id of the server's first vehicle.
        assertEquals(added.getVehicleId(), serverVehicles().get(0).getVehicleId());
        // Reading the engine number back from the local database shows that the vehicle was stored
        // on the device as well as sent.
        assertEquals("GX123456", new VehicleDao(app).findById(added.getVehicleId()).getEngineNum());
    }

    @Test
    public void editVehicleSendsTheNewNumbersToTheServer() throws Exception {
        int id = ((VehicleRecord) addVehicle().getSerializableExtra("extra_vehicle")).getVehicleId();
        // A new form opened on the same vehicle id. Only the engine number is changed.
        AddVehicle edit = editScreen(id);
        ((EditText) edit.findViewById(R.id.engine_text)).setText("ZZ123456");
        edit.findViewById(R.id.save).performClick();
        assertEquals(VehicleViolations.class.getName(), nextStarted().getComponent().getClassName());
        // The server's copy now carries ZZ123456, so the edit reached the server and was not only
        // kept locally.
        assertEquals("ZZ123456", serverVehicles().get(0).getEngineNum());
    }

    @Test
    public void deleteVehicleRemovesItFromTheServerAndTheStore() throws Exception {
        int id = ((VehicleRecord) addVehicle().getSerializableExtra("extra_vehicle")).getVehicleId();
        editScreen(id).findViewById(R.id.delete).performClick();
        // Deleting asks for confirmation first, and the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After deletion the app goes to ButterflyActivity instead of a violations screen.
        assertEquals(ButterflyActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(serverVehicles().isEmpty());
        assertNull(new VehicleDao(app).findById(id));
    }

    /** The violations screen of a vehicle just added, once its list has loaded. */
    private VehicleViolationsFragment violationsList() throws Exception {
        VehicleViolations screen = Robolectric.buildActivity(VehicleViolations.class, addVehicle()).setup().get();
        // The list fragment sits in the R.id.stub container of the violations screen.
        VehicleViolationsFragment list = (VehicleViolationsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.stub);
        // The adapter fills from a background request, so its count is awaited before any test
        // reads it.
        await(() -> list.adapter.getCount() > 0);
        return list;
    }

    @Test
    public void violationsListShowsTheRegisteredViolationsAndFiltersByStatus() throws Exception {
        VehicleViolationsFragment list = violationsList();
        // The server's register holds four violations for this plate.
        assertEquals(4, list.adapter.getCount());
        list.getActivity().findViewById(R.id.filter).performClick();
        // The filter button starts FilterDialog for a result. The dialog is not run here; its
        // result is fed back by hand.
        Intent filter = shadowOf(list.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(FilterDialog.class.getName(), filter.getComponent().getClassName());
        // Position 2 of the filter choices. The checks that follow show it keeps only handled
        // violations: one of the four.
        shadowOf(list.getActivity()).receiveResult(filter, Activity.RESULT_OK, new Intent().putExtra("extra_result_position", 2));
        await(() -> list.adapter.getCount() == 1);
        assertEquals(HandleStatus.HANDLED, ((Violation) list.adapter.getItem(0)).getViolationStatus());
    }

    /** Taps the list's row (the newest violation first): the details screen it opens. */
    private ViolationDetails openDetails(VehicleViolationsFragment list, int row) throws Exception {
        // The pull-to-refresh wrapper holds the real ListView. Header rows come before the data
        // rows, so the tapped position is offset by their count.
        ListView rows = (ListView) list.violationListView.getRefreshableView();
        rows.performItemClick(null, rows.getHeaderViewsCount() + row, 0);
        // Read without waiting, because the click starts the details screen directly.
        Intent details = shadowOf(list.getActivity()).getNextStartedActivity();
        return Robolectric.buildActivity(ViolationDetails.class, details).setup().get();
    }

    private String sid() {
        return ProfileHolder.getInstance().readSessionId(app);
    }

    @Test
    public void openingAViolationShowsItsDetailsAndMarksItRead() throws Exception {
        VehicleViolationsFragment list = violationsList();
        ViolationDetails details = openDetails(list, 0);
        assertEquals("西直门外大街西直门桥东向西", ((TextView) details.findViewById(R.id.address)).getText().toString());
        assertEquals("100（元/人民币）", ((TextView) details.findViewById(R.id.fine)).getText().toString());
        // Opening the details is enough to mark the violation read in the fragment's store.
        assertTrue(list.getViolationStore().isRead(details.violation.getId()));
    }

    @Test
    public void markAllReadClearsTheUnreadOnTheServerAndInTheStore() throws Exception {
        VehicleViolationsFragment list = violationsList();
        // Read before the tap so the await can count this vehicle's unread violations.
        int id = list.vehicle.getVehicleId();
        list.getActivity().findViewById(R.id.read).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> list.getViolationStore().countUnread(id) == 0);
        // The server reports no unread ids for the vehicle, so marking all read was sent to it as
        // well as stored locally.
        assertTrue(ServiceFactory.getVehicleService().queryVehiVioNum(sid(), id).unreadedIds.isEmpty());
    }

    @Test
    public void correctingAViolationsPlaceSendsTheMapsCentreToTheServer() throws Exception {
        VehicleViolationsFragment list = violationsList();
        // Row 3 is the fourth of the four listed violations; with the newest first, it is the
        // oldest.
        ViolationDetails details = openDetails(list, 3);
        details.findViewById(R.id.correct).performClick();
        // The correct button starts AddVioAddrActivity for a result. That screen is then built
        // here from the intent it was given.
        Intent correct = shadowOf(details).getNextStartedActivityForResult().intent;
        AddVioAddrActivity place = Robolectric.buildActivity(AddVioAddrActivity.class, correct).setup().get();
        // Moves the map's centre. The first child of the bottom-centre container sends that centre
        // when tapped.
        place.mapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(39.937, 116.455)));
        ((ViewGroup) place.findViewById(R.id.bottom_center_container)).getChildAt(0).performClick();
        // The screen finishes once the correction has been handled in the background, hence the
        // wait.
        await(place::isFinishing);
        ViolationQuery query = new ViolationQuery().setVehicleId(list.vehicle.getVehicleId()).setPage(0);
        // Index 3 of the server's page 0 is taken to be the same violation as row 3 on screen.
        // Only its latitude is compared, within 1e-6.
        Violation corrected = (Violation) ServiceFactory.getVehicleService().queryViolations(sid(), query).data.get(3);
        assertEquals(39.937, corrected.getViolationLatitude(), 1e-6);
    }

    /** A link or push message opens a violation by its id alone: the screen asks the server for it and its vehicle. */
    @Test
    public void detailsByIdLoadTheViolationAndItsVehicleFromTheServer() throws Exception {
        int vehicleId = ((VehicleRecord) addVehicle().getSerializableExtra("extra_vehicle")).getVehicleId();
        ViolationQuery query = new ViolationQuery().setVehicleId(vehicleId).setPage(0);
        // The newest violation's id comes straight from the server, so the details screen starts
        // with only an id and no vehicle.
        Violation newest = (Violation) ServiceFactory.getVehicleService().queryViolations(sid(), query).data.get(0);
        Intent byId = new Intent(app, ViolationDetails.class).putExtra("extra_violation_id", newest.getId());
        ViolationDetails details = Robolectric.buildActivity(ViolationDetails.class, byId).setup().get();
        TextView address = (TextView) details.findViewById(R.id.address);
        // The address is filled only once the server answers, so the wait lasts until the text is
        // non-empty.
        await(() -> address.getText().length() > 0);
        assertEquals("西直门外大街西直门桥东向西", address.getText().toString());
        // The vehicle is loaded as well, with the full plate including its province character.
        assertEquals("京N12345", details.vehicle.getLicensePlateNum());
    }

    /** Beijing asks for the engine number's last 6 characters: a shorter one is refused on the form; the same plate again by the server. */
    @Test
    public void addVehicleRefusesAShortEngineNumberAndTheSamePlateTwice() throws Exception {
        // Saves the plate once, so the second attempt below is a duplicate.
        addVehicle();
        AddVehicle add = Robolectric.buildActivity(AddVehicle.class).setup().get();
        await(() -> add.vehicle.getDrivingCities().size() > 0);
        ((EditText) add.findViewById(R.id.license_plate_text)).setText("N12345");
        ((EditText) add.findViewById(R.id.engine_text)).setText("23456");
        add.findViewById(R.id.save).performClick();
        // Read without waiting: 23456 has five characters, one short of six, and the form refuses
        // it before any server call.
        assertEquals("请输入发动机号后6位", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.engine_text)).setText("GX123456");
        add.findViewById(R.id.save).performClick();
        // The duplicate plate is refused by the server, so its toast arrives after background
        // work.
        await(() -> "您已经添加过相同的车辆".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        // The server still holds exactly one vehicle.
        assertEquals(1, serverVehicles().size());
    }

    /** The pages of the violations screen that show: the list (the one with the pull-to-refresh list) or the statistics. */
    private static List<String> shownPages(VehicleViolations screen) {
        List<String> shown = new ArrayList<>();
        ViewGroup pages = (ViewGroup) screen.findViewById(R.id.stub);
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            // Only visible children count. A page is named list if it contains R.id.listview, and
            // statistics otherwise.
            if (page.getVisibility() == View.VISIBLE)
                shown.add(page.findViewById(R.id.listview) != null ? "list" : "statistics");
        }
        return shown;
    }

    /** Turned once loaded, the screen is made anew from its saved state: it still shows one list, and its mode button the statistics alone. */
    @Test
    public void aTurnedViolationsScreenShowsOneListAndSwitchesToTheStatistics() throws Exception {
        ActivityController<VehicleViolations> screen = Robolectric.buildActivity(VehicleViolations.class, addVehicle()).setup();
        VehicleViolationsFragment list = (VehicleViolationsFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.stub);
        TextView newViolations = (TextView) screen.get().findViewById(R.id.new_violation);
        // Waits for both the list and the new-violations counter, so the screen has fully loaded
        // before it is recreated.
        await(() -> list.adapter.getCount() > 0 && newViolations.getText().length() > 0);
        // recreate saves the activity's state and builds a new instance from it, as a rotation
        // does. screen.get() then returns the new instance.
        screen.recreate();
        await(() -> shownPages(screen.get()).size() > 0);
        // Comparing the whole list checks both the count and the kind: exactly one visible page,
        // and it is the list.
        assertEquals("[list]", shownPages(screen.get()).toString());
        screen.get().findViewById(R.id.mode).performClick();
        // After the mode button is tapped, the wait ends once no visible page is the list.
        await(() -> !shownPages(screen.get()).contains("list"));
        assertEquals("[statistics]", shownPages(screen.get()).toString());
    }
}
