package cn.briletia.takeout.activity.checkpoint;

import static org.junit.Assert.assertEquals;
import static cn.briletia.takeout.activity.MessageScreensTest.forgetSingletons;
import static cn.briletia.takeout.activity.MessageScreensTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.briletia.common.location.Location;
import cn.briletia.common.location.LocationCache;
import cn.briletia.rpc.IllegalParkingAddress;
import cn.briletia.rpc.MessageType;
import cn.briletia.takeout.R;
import cn.briletia.takeout.Screens;
import cn.briletia.takeout.activity.MapActivity;
import cn.briletia.takeout.activity.NearbyActivity;
import cn.briletia.takeout.activity.ShareDialogActivity;
import cn.briletia.takeout.cache.MarkerBuilder;
import cn.briletia.takeout.net.ServerTestBase;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;

/** Check points and illegal-parking spots on the map, against the replacement server (Beijing). */
@RunWith(RobolectricTestRunner.class)
public class CheckPointScreensTest extends ServerTestBase {

    /** The user stands between Sanlitun and Guomao. */
    @Before
    public void locate() throws Exception {
        forgetSingletons();
        Location here = new Location();
        here.setLatitude(39.925);
        here.setLongitude(116.458);
        LocationCache.getInstance(RuntimeEnvironment.getApplication()).setLocation(here);
    }

    /** The spots' markers, shown or not (the user's own position has none of the app's data). */
    @SuppressWarnings("unchecked")
    static List<Marker> markers(MapActivity activity) {
        List<Marker> list;
        try {
            Field all = AMap.class.getDeclaredField("markers");
            all.setAccessible(true);
            list = new ArrayList<Marker>((List<Marker>) all.get(activity.mapView.getMap()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        list.removeIf(m -> activity.mapView.getOverlayData(m.getId()) == null);
        return list;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void nearbySpotsArePinnedAndATapShowsTheSpot() throws Exception {
        CheckPointActivity activity = Robolectric.buildActivity(CheckPointActivity.class).setup().get();
        waitFor(() -> !markers(activity).isEmpty());

        activity.onMarkerClick(markers(activity).get(0));
        assertEquals("朝阳区三里屯路", text(activity, R.id.address));
    }

    @Test
    public void shareOfATappedSpotOpensTheShareDialog() throws Exception {
        CheckPointActivity activity = Robolectric.buildActivity(CheckPointActivity.class).setup().get();
        waitFor(() -> !markers(activity).isEmpty());
        activity.onMarkerClick(markers(activity).get(0));

        activity.findViewById(R.id.share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareDialogActivity.class.getName(), share.getComponent().getClassName());
        // With a spot chosen, the spot itself is shared.
        assertEquals(MessageType.NEARBY_ILLEGAL_PARKING_ADDRESS_DETAIL, ((MarkerBuilder) share.getSerializableExtra("EXTRA_SHAREDIALOG_DATA")).rankType);
    }

    @Test
    public void rankTabPinsTheHotSpotsAndOpensOnesDetails() throws Exception {
        CheckPointActivity activity = Robolectric.buildActivity(CheckPointActivity.class).setup().get();
        activity.findViewById(R.id.btn_cp_rank).performClick();
        waitFor(() -> activity.ticketList != null && markers(activity).size() == activity.ticketList.size());

        Marker first = markers(activity).get(0);
        activity.onInfoWindowClick(activity.mapView.getOverlayData(first.getId()).data);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals("朝阳区三里屯路", ((IllegalParkingAddress) details.getSerializableExtra("extra_illegal_parking")).getAddress());
        Activity screen = Robolectric.buildActivity(IllegalParkingDetails.class, details).setup().get();
        assertEquals("86人", text(screen, R.id.recent_count));
    }

    @Test
    public void checkPointRankTabPinsTheCheckPointsAndOpensOnesDetails() throws Exception {
        CheckPointActivity activity = Robolectric.buildActivity(CheckPointActivity.class).setup().get();
        activity.findViewById(R.id.btn_cp_rank).performClick();
        activity.findViewById(R.id.checkpoint).performClick();
        waitFor(() -> activity.checkPointList != null && markers(activity).size() == activity.checkPointList.size());

        activity.onInfoWindowClick(activity.mapView.getOverlayData(markers(activity).get(0).getId()).data);
        Intent details = shadowOf(activity).getNextStartedActivity();
        CheckPointDetails screen = Robolectric.buildActivity(CheckPointDetails.class, details).setup().get();
        assertEquals("东三环国贸桥", text(screen, R.id.name));
    }

    @Test
    public void checkPointDetailsByIdLoadsItFromTheServer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckPointDetails.class).putExtra("extra_check_point_id", 2);
        CheckPointDetails screen = Robolectric.buildActivity(CheckPointDetails.class, intent).setup().get();
        waitFor(() -> "西直门桥".equals(text(screen, R.id.name)));
    }

    @Test
    public void nearbyMapPinsTheChosenKindOfPlaceAround() throws Exception {
        NearbyActivity activity = Robolectric.buildActivity(NearbyActivity.class).setup().get();
        waitFor(() -> titles(activity).equals("[东三环国贸桥]"));

        activity.findViewById(R.id.park).performClick();
        waitFor(() -> titles(activity).equals("[国贸地下停车场]"));
    }

    @Test
    public void aTappedNearbyPinShowsItsPlace() throws Exception {
        NearbyActivity activity = Robolectric.buildActivity(NearbyActivity.class).setup().get();
        activity.findViewById(R.id.park).performClick();
        Screens.await(() -> titles(activity).equals("[国贸地下停车场]"));

        // The pin's tip, found through the map's projection wherever the camera has put it.
        MapView map = (MapView) activity.mapView.getChildAt(0);
        Point tip = map.getMap().getProjection().toScreenLocation(markers(activity).get(0).getPosition());
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, tip.x, tip.y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, tip.x, tip.y, 0));
        assertEquals("国贸地下停车场\n朝阳区建国门外大街1号\n", Screens.texts(Screens.field(map.getMap(), "infoWindow")));
    }

    static String titles(MapActivity activity) {
        List<String> titles = new ArrayList<String>();
        for (Marker m : markers(activity))
            titles.add(m.getTitle());
        return titles.toString();
    }
}
