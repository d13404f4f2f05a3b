/*
 * Drives the check-point, illegal-parking, nearby and share screens through Robolectric against
 * the server that ServerTestBase provides, and asserts what each map shows and what each tap
 * opens. Before every test the profile and database singletons are dropped, the default city is
 * selected and the cached location is set, so each screen's first query runs around that point.
 * Helpers read the map's private marker and polyline lists through Screens.field, turn a marker's
 * projected frame into window pixels, and dispatch raw touch events at those pixels, so a tap goes
 * wherever the view hierarchy routes it rather than straight to a listener. Pixel checks compare a
 * render of the whole window with the view drawn alone.
 */
package cn.briletia.takeout.activity.checkpoint;

import static cn.briletia.takeout.Screens.await;
import static cn.briletia.takeout.Screens.field;
import static cn.briletia.takeout.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import cn.briletia.common.location.CityLocator;
import cn.briletia.common.location.Location;
import cn.briletia.common.location.LocationCache;
import cn.briletia.map.widget.AMapView;
import cn.briletia.takeout.R;
import cn.briletia.takeout.Screens;
import cn.briletia.takeout.activity.MapActivity;
import cn.briletia.takeout.activity.NearbyActivity;
import cn.briletia.takeout.activity.ShareDialogActivity;
import cn.briletia.takeout.activity.butterfly.AccordionLayout;
import cn.briletia.takeout.activity.butterfly.ButterflyActivity;
import cn.briletia.takeout.database.DbHelper;
import cn.briletia.takeout.net.ServerTestBase;
import cn.briletia.takeout.util.MapUtils;
import cn.briletia.takeout.util.ProfileHolder;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

/** Check points and illegal-parking spots on the map, against the replacement server (Beijing). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckPointScreensTest extends ServerTestBase {

    /** The user stands in Sanlitun, Beijing being the chosen city. */
    @Before
    public void locate() throws Exception {
        // Done first, so nothing below reaches the profile or the database through an instance
        // left from an earlier test.
        Screens.forgetSingletons(ProfileHolder.class, DbHelper.class);
        CityLocator cities = CityLocator.getInstance(RuntimeEnvironment.getApplication());
        // The screens query for the selected city, so the default one is made the choice a first
        // launch would make.
        cities.setSelectedCity(cities.getDefaultCity());
        stand(39.935, 116.454);
    }

    static void stand(double latitude, double longitude) {
        Location here = new Location();
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        LocationCache.getInstance(RuntimeEnvironment.getApplication()).setLocation(here);
    }

    /** The overlays' markers, shown or not (the user's own position has none of the app's data). */
    static List<Marker> markers(AMapView map) {
        List<Marker> list;
        try {
            // The map keeps its markers in a private field; copying them into a new list lets
            // removeIf below filter without touching the map's own list.
            list = new ArrayList<Marker>(field(map.getMap(), "markers"));
        } catch (Exception e) {
            // Reflection's checked exceptions become an AssertionError, so callers need not
            // declare them and the test fails with the cause.
            throw new AssertionError(e);
        }
        // Markers without overlay data are dropped, so only the app's pins are counted, which is
        // what size() == 2 in openFromMainScreen relies on.
        list.removeIf(m -> map.getOverlayData(m.getId()) == null);
        return list;
    }

    /**
     * Returns the first marker whose snippet equals the address; a missing one fails the test at
     * once instead of returning null.
     */
    static Marker pin(AMapView map, String address) {
        for (Marker m : markers(map)) {
            if (address.equals(m.getSnippet()))
                return m;
        }
        throw new AssertionError("no pin of " + address);
    }

    /**
     * The view's bounds in window pixels: getLocationInWindow gives the top-left corner and the
     * size is added, e.g. a 720×1130 view at (0, 150) gives Rect(0, 150, 720, 1280).
     */
    static Rect inWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Where the marker's image is drawn in the window. */
    static Rect drawn(AMapView map, Marker marker) {
        // The projection gives the marker's position in the map view's own pixels and getFrame
        // places the image's rectangle around it; offsetting by the map's window origin puts it in
        // the coordinates that tap and inWindow use.
        Rect frame = marker.getFrame(map.getContext(), map.getMap().getProjection().toScreenLocation(marker.getPosition()));
        Rect view = inWindow(map);
        frame.offset(view.left, view.top);
        return frame;
    }

    static void assertInView(AMapView map, Marker marker) {
        // contains needs the whole image inside the map, not just its centre.
        assertTrue(marker.getSnippet() + " drawn outside the map", inWindow(map).contains(drawn(map, marker)));
    }

    /** A finger's tap on the screen at the point (window pixels). */
    static void tap(Activity activity, int x, int y) {
        // Both events go to the decor view, so they take the normal dispatch path and reach
        // whichever view is on top at that point; the up comes 80 ms after the down.
        View screen = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        // Runs click handling that was posted to the main looper rather than done during dispatch.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapPin(MapActivity activity, Marker marker) {
        Rect pin = drawn(activity.mapView, marker);
        tap(activity, pin.centerX(), pin.centerY());
    }

    /** A tap just above the marker's image: on its info window. */
    static void tapInfoWindow(MapActivity activity, Marker marker) {
        Rect pin = drawn(activity.mapView, marker);
        // Horizontally centred, 10 px above the top edge of the pin's image.
        tap(activity, pin.centerX(), pin.top - 10);
    }

    /** Whether the screen shows, in the region (window pixels), what the view alone draws there. */
    static boolean shows(Activity activity, View view, Rect region) {
        View screen = activity.getWindow().getDecorView();
        // Renders the whole window and the view alone, crops both to the region, with the view's
        // crop shifted by its window origin, and compares pixel for pixel; anything drawn over the
        // view there makes them differ. The region must lie inside both bitmaps, or createBitmap
        // throws.
        Bitmap shown = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shown));
        Bitmap alone = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(alone));
        Rect at = inWindow(view);
        return Bitmap.createBitmap(shown, region.left, region.top, region.width(), region.height())
                .sameAs(Bitmap.createBitmap(alone, region.left - at.left, region.top - at.top, region.width(), region.height()));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** From the main screen: the check points panel is widened by a first tap and opened by a second. */
    static CheckPointActivity openFromMainScreen() throws Exception {
        ButterflyActivity main = Robolectric.buildActivity(ButterflyActivity.class).setup().get();
        View panel = ((AccordionLayout) main.findViewById(R.id.butterfly)).getChildGroup(0, -1);
        // The first click widens the panel; the idle that follows lets its animation run out
        // before the second click opens it.
        panel.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        panel.performClick();
        // Robolectric records the started activity instead of launching it, so the test builds
        // CheckPointActivity itself from the recorded intent.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CheckPointActivity.class.getName(), started.getComponent().getClassName());
        CheckPointActivity map = Robolectric.buildActivity(CheckPointActivity.class, started).setup().get();
        // The nearby spots load in the background; the screen is ready once both of their markers
        // are on the map.
        await(() -> markers(map.mapView).size() == 2);
        return map;
    }

    @Test
    public void mainScreensPanelShowsTheNearbySpotsInViewAndATapOnOneShowsIt() throws Exception {
        CheckPointActivity activity = openFromMainScreen();
        for (Marker spot : markers(activity.mapView))
            assertInView(activity.mapView, spot);

        // Tapping the pin selects the spot and fills the address and recent-count views below.
        tapPin(activity, pin(activity.mapView, "东城区簋街"));
        assertEquals("东城区簋街", text(activity, R.id.address));
        assertEquals("64人", text(activity, R.id.recent_count));
    }

    @Test
    public void aTappedSpotsRoadTurnsToTheRouteColour() throws Exception {
        CheckPointActivity activity = openFromMainScreen();
        // The roads near by, 三里屯路's road 1 and then 簋街's road 2, both of type 1, are drawn by a thread of their own.
        await(() -> {
            try {
                // MapUtils adds the road polylines from its own thread, so the lines are read only
                // once that thread has ended.
                return !((Thread) field(MapUtils.class, "drawThread")).isAlive();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        tapPin(activity, pin(activity.mapView, "朝阳区三里屯路"));
        List<Polyline> lines = field(activity.mapView.getMap(), "polylines");
        int onRoad1 = 0;
        for (Polyline line : lines) {
            // Lines whose first point lies east of longitude 116.45 are taken as road 1's, 三里屯路
            // being at 116.454; each must now carry the route colour.
            if (line.getPoints().get(0).longitude > 116.45) {
                onRoad1++;
                assertEquals(MapUtils.routeColor, line.getColor());
            }
        }
        // Makes sure at least one such line exists, so the loop above cannot pass with nothing
        // checked.
        assertTrue(onRoad1 > 0);
    }

    @Test
    public void shareOfATappedSpotShowsItOnTheCardsMap() throws Exception {
        CheckPointActivity activity = openFromMainScreen();
        tapPin(activity, pin(activity.mapView, "东城区簋街"));
        // Share starts ShareDialogActivity; the recorded intent is built into the card screen, and
        // idling lets its map place the pin.
        activity.findViewById(R.id.share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        ShareDialogActivity card = Robolectric.buildActivity(ShareDialogActivity.class, share).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        AMapView map = (AMapView) card.findViewById(R.id.view_map);
        // The card's map has overlays of its own; the shared spot's pin must be on it and wholly
        // inside it.
        assertInView(map, pin(map, "东城区簋街"));
    }

    @Test
    public void rankTabsStandClearOfTheSpotsDrawerAndATappedFlagOpensItsDetails() throws Exception {
        CheckPointActivity activity = openFromMainScreen();
        tapPin(activity, pin(activity.mapView, "东城区簋街"));
        assertEquals("东城区簋街", text(activity, R.id.address));
        activity.findViewById(R.id.btn_cp_rank).performClick();
        // The rank button reloads the map with the ticket list's spots; equal counts mean all of
        // them are placed.
        await(() -> activity.ticketList != null && markers(activity.mapView).size() == activity.ticketList.size());

        // Below the drawer's handle the screen shows the map, then the tabs: not the spot shown before.
        View tabs = activity.findViewById(R.id.container_rank);
        Rect drawer = inWindow(activity.findViewById(R.id.drawer_content));
        // The compared band spans the drawer's width from its top down to the top of the tabs.
        assertTrue(shows(activity, activity.mapView, new Rect(drawer.left, drawer.top, drawer.right, inWindow(tabs).top)));
        assertTrue(shows(activity, tabs, inWindow(tabs)));

        Marker first = pin(activity.mapView, "朝阳区三里屯路");
        // The first tap shows the pin's info window and the second, on that window, starts the
        // details screen.
        tapPin(activity, first);
        tapInfoWindow(activity, first);
        Intent details = shadowOf(activity).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(IllegalParkingDetails.class, details).setup().get();
        assertEquals("86人", text(screen, R.id.recent_count));
    }

    @Test
    public void checkPointRankTabPinsTheCheckPointsAndATappedOnesDetailsShowItsDanger() throws Exception {
        CheckPointActivity activity = openFromMainScreen();
        activity.findViewById(R.id.btn_cp_rank).performClick();
        // The checkpoint tab swaps the markers for the check points; the wait below ends when
        // every one is placed.
        activity.findViewById(R.id.checkpoint).performClick();
        await(() -> activity.checkPointList != null && markers(activity.mapView).size() == activity.checkPointList.size());
        // The closed drawer's handle stays under the tabs.
        View tabs = activity.findViewById(R.id.container_rank);
        assertTrue(shows(activity, tabs, inWindow(tabs)));

        Marker first = pin(activity.mapView, "东三环中路国贸桥南向北");
        tapPin(activity, first);
        tapInfoWindow(activity, first);
        Intent details = shadowOf(activity).getNextStartedActivity();
        CheckPointDetails screen = Robolectric.buildActivity(CheckPointDetails.class, details).setup().get();
        assertEquals("东三环国贸桥", text(screen, R.id.name));
        // A danger rate of 8.2 of 10: four stars and a fifth in part.
        assertEquals(82f, (float) field(screen.findViewById(R.id.star), "progress"), 0.01f);
    }

    @Test
    public void checkPointDetailsByIdLoadsItFromTheServer() throws Exception {
        // Only an id is passed, so the details screen has to fetch the check point from the server
        // itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckPointDetails.class).putExtra("extra_check_point_id", 2);
        CheckPointDetails screen = Robolectric.buildActivity(CheckPointDetails.class, intent).setup().get();
        await(() -> "西直门桥".equals(text(screen, R.id.name)));
    }

    @Test
    public void shareOnCheckPointDetailsThatFailedToLoadDoesNothing() throws Exception {
        // An id that the test expects the server not to have, so the load fails.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckPointDetails.class).putExtra("extra_check_point_id", 999);
        CheckPointDetails screen = Robolectric.buildActivity(CheckPointDetails.class, intent).setup().get();
        // The latest dialog closing marks that the load has ended, here without data.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());

        screen.findViewById(R.id.share).performClick();
        // No activity was started: share does nothing when no check point was loaded.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void nearbyMapPinsTheChosenKindOfPlaceAround() throws Exception {
        // A point near 国贸, where one check point and one car park lie within reach.
        stand(39.925, 116.458);
        NearbyActivity activity = Robolectric.buildActivity(NearbyActivity.class).setup().get();
        await(() -> titles(activity).equals("[东三环国贸桥]"));

        // The park button switches the kind of place, and the map reloads its pins.
        activity.findViewById(R.id.park).performClick();
        await(() -> titles(activity).equals("[国贸地下停车场]"));
    }

    @Test
    public void aTappedNearbyPinShowsItsPlace() throws Exception {
        stand(39.925, 116.458);
        NearbyActivity activity = Robolectric.buildActivity(NearbyActivity.class).setup().get();
        activity.findViewById(R.id.park).performClick();
        await(() -> titles(activity).equals("[国贸地下停车场]"));

        tapPin(activity, markers(activity.mapView).get(0));
        // The info window shows the car park's name, then its address.
        assertEquals("国贸地下停车场\n朝阳区建国门外大街1号\n", texts(field(activity.mapView.getMap(), "infoWindow")));
    }

    /**
     * Titles in marker order, joined by List.toString, e.g. one pin titled X gives "[X]", so the
     * equality checks count and names together.
     */
    static String titles(MapActivity activity) {
        List<String> titles = new ArrayList<String>();
        for (Marker m : markers(activity.mapView))
            titles.add(m.getTitle());
        return titles.toString();
    }
}
