/*
 * Tests the app's local caches under Robolectric with a plain Application. OnRoadDataManager is
 * checked for GPS points, mode periods, daily routes, shake counts and weekly summaries.
 * MainPageCache is checked for weather and tail-number limits, ThriftCache for stored RPC results
 * and their age, and RecordCache for photo files. Before each test, resetSingletons nulls the
 * static instance fields by reflection and clears KeyValueStore's static map, so the next
 * getInstance starts anew. Calling it mid-test shows which data survives that rebuild.
 */
package cn.briletia.takeout.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.briletia.common.util.KeyValueStore;
import cn.briletia.rpc.GpsPoint;
import cn.briletia.rpc.ModeRoute;
import cn.briletia.rpc.QueryViolationsResp;
import cn.briletia.rpc.RouteByDay;
import cn.briletia.rpc.Segment;
import cn.briletia.rpc.TailNumLimit;
import cn.briletia.rpc.TravelMode;
import cn.briletia.rpc.ViolationQuery;
import cn.briletia.rpc.Weather;
import cn.briletia.rpc.WeeklySummary;
import cn.briletia.takeout.database.DbHelper;
import cn.briletia.takeout.util.DateHelper;
import cn.briletia.takeout.util.ThriftSerializer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CacheTest {

    /**
     * Fixed base time in milliseconds. The tests offset it by seconds, minutes or days.
     */
    private static final long T = 1400000000000L;
    private final Application app = RuntimeEnvironment.getApplication();

    /** The singletons outlive Robolectric's per-test application; drop them (as a restart would). */
    @Before
    public void resetSingletons() throws Exception {
        // Each of these classes holds its singleton in a static field named instance. Setting it
        // to null forces getInstance to build a new one.
        for (Class<?> c : new Class<?>[] {DbHelper.class, OnRoadDataManager.class, MainPageCache.class, ThriftCache.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // KeyValueStore keeps its opened stores in a static map, so clearing the map makes the
        // next open start anew.
        Field stores = KeyValueStore.class.getDeclaredField("stores");
        stores.setAccessible(true);
        ((Map<?, ?>) stores.get(null)).clear();
    }

    @Test
    public void gpsPointsAreThinnedReadAndDeletedByWindow() {
        OnRoadDataManager manager = OnRoadDataManager.getInstance(app);
        manager.updateLocation(new GpsPoint(30.0, 120.0, T));
        manager.updateLocation(new GpsPoint(30.01, 120.0, T + 1000));     // within 3 s
        manager.updateLocation(new GpsPoint(30.00001, 120.0, T + 4000));  // 1 m in 4 s
        manager.updateLocation(new GpsPoint(30.00001, 120.0, T + 11000)); // after 6 s
        manager.updateLocation(new GpsPoint(30.0001, 120.0, T + 15000));  // 10 m in 4 s

        TimeSpan span = new TimeSpan();
        // Of the five points, three are kept: those at T, T + 11000 and T + 15000. getLocations
        // also fills the given TimeSpan, whose end is the last kept point.
        assertEquals(3, manager.getLocations(Long.MAX_VALUE, span).size());
        assertEquals(T + 15000, span.end);
        // The window T to T + 11000 includes both of its ends: it deletes the first two kept
        // points and leaves the one at T + 15000.
        assertEquals(2, manager.deleteLocations(new TimeSpan(T, T + 11000)));
        assertEquals(1, manager.getLocations(Long.MAX_VALUE, span).size());
    }

    @Test
    public void modePeriodsAreStoredReadAndDeleted() {
        OnRoadDataManager manager = OnRoadDataManager.getInstance(app);
        // onModeChanged takes a mode's value minus one, as the next two calls show.
        manager.onModeChanged(-5); // no such mode: ignored
        manager.onModeChanged(TravelMode.Car.getValue() - 1);
        manager.onModeChanged(TravelMode.Bus.getValue() - 1);

        List routes = manager.getRecords(Long.MAX_VALUE, new TimeSpan());
        // One period is returned, the Car period that ended when the mode changed to Bus.
        assertEquals(1, routes.size());
        assertEquals(TravelMode.Car, ((ModeRoute) routes.get(0)).getMode());
        // Deleting over the whole time range removes that single period.
        assertEquals(1, manager.deleteRecords(new TimeSpan(0, Long.MAX_VALUE)));
        assertTrue(manager.getRecords(Long.MAX_VALUE, new TimeSpan()).isEmpty());
    }

    @Test
    public void shakeCountsFollowTheDaysCarAndBusLegs() throws Exception {
        OnRoadDataManager manager = OnRoadDataManager.getInstance(app);
        RouteByDay route = new RouteByDay().setTime(T);
        route.setSegments(Arrays.asList(new Segment().setMode(TravelMode.Car),
                new Segment().setMode(TravelMode.Bus), new Segment().setMode(TravelMode.Walk)));
        manager.updateRoute(route);
        // The day's Car and Bus legs count, but the Walk leg does not, so two shakes are
        // unrecorded.
        assertEquals(2, manager.getUnrecordedCount(T));
        manager.updateDayCount(T);
        // One recorded shake leaves one unrecorded.
        assertEquals(1, manager.getUnrecordedCount(T));
        manager.decrementDayCount(T);
        manager.decrementDayCount(T);
        // Two decrements after one record give 2, not 3, so the second decrement changes nothing
        // here.
        assertEquals(2, manager.getUnrecordedCount(T));

        resetSingletons();
        // After a rebuild, the route is found by the start of its day and still has all three
        // segments, Walk included.
        assertEquals(3, OnRoadDataManager.getInstance(app).getRoute(DateHelper.startOfDay(T)).getSegments().size());
    }

    @Test
    public void summariesWeatherAndLimitsAreFoundByTheirKeys() throws Exception {
        WeeklySummary summary = new WeeklySummary().setTime(T);
        summary.userTotalDistance = 42.5;
        OnRoadDataManager.getInstance(app).updateCachedSummaries(Arrays.asList(summary), true);
        Weather weather = new Weather();
        weather.weatherTime = DateHelper.toHourKey(T);
        weather.highTemperature = 31;
        MainPageCache.getInstance(app).saveWeatherData(10, weather);
        TailNumLimit limit = new TailNumLimit();
        limit.mondayLimit = "1,6";
        MainPageCache.getInstance(app).saveTailNumData(10, limit);

        resetSingletons();
        // Three days in milliseconds after the start of the week that contains T. The summary is
        // found by any time within its week.
        long laterThatWeek = DateHelper.startOfWeek(T) + 3 * 86400000L;
        assertEquals(42.5, OnRoadDataManager.getInstance(app).getSummary(laterThatWeek).userTotalDistance, 0);
        MainPageCache cache = MainPageCache.getInstance(app);
        // The weather is saved under key 10 and an hour key. A time 30 minutes past that hour
        // still finds it.
        assertEquals(31, cache.getWeatherData(10, DateHelper.toHourKey(T) + 1800000L).highTemperature);
        // Key 11 has nothing saved, so the result is null.
        assertNull(cache.getWeatherData(11, T));
        assertEquals("1,6", cache.getTailNumData(10).mondayLimit);
    }

    @Test
    public void thriftCacheAnswersFreshResultsOnly() {
        ThriftCache cache = ThriftCache.getInstance(app);
        ViolationQuery query = new ViolationQuery().setVehicleId(3).setPage(1);
        QueryViolationsResp result = new QueryViolationsResp();
        result.totalCount = 12;
        cache.saveThrift(query, result);
        // A result saved a moment ago counts as fresh.
        assertTrue(cache.isFresh(query));
        assertEquals(12, cache.loadThrift(query).totalCount);

        long twoDaysAgo = System.currentTimeMillis() - 49 * 3600000L;
        // Overwrites the save time of the query, stored under its Base64 serialised form plus
        // _date, with a time 49 hours ago.
        KeyValueStore.open(app, ThriftCache.prefName)
                .putString(ThriftSerializer.serializeBase64(query) + "_date", "" + twoDaysAgo);
        // A result 49 hours old is no longer fresh, so the cut-off lies somewhere between a few
        // milliseconds and 49 hours.
        assertFalse(cache.isFresh(query));
    }
    /** Newest photos are kept while they fit the cache size; a removed one leaves the list too. */
    @Test
    public void recordCacheTrimsToItsSizeAndForgetsARemovedFile() throws Exception {
        // RecordCache is reset here on its own, since resetSingletons does not list it.
        Field instance = RecordCache.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        RecordCache cache = RecordCache.getInstance(app);
        long[] times = {T, T + 60000, T + 120000};
        long[] sizes = new long[3];
        for (int i = 0; i < 3; i++) {
            // Three PNG photos one minute apart, 4, 5 and 6 pixels wide. Their real sizes are
            // recorded for setting the limit.
            File photo = RecordCache.getFileByTime(".png", times[i]);
            photo.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(photo);
            Bitmap.createBitmap(4 + i, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            sizes[i] = photo.length();
        }
        Field max = RecordCache.class.getDeclaredField("maxCacheBytes");
        max.setAccessible(true);
        // The limit fits exactly the two newest photos, so a trim has to drop the oldest one.
        max.set(null, (int) (sizes[1] + sizes[2]));
        Field executor = RecordCache.class.getDeclaredField("executor");
        executor.setAccessible(true);

        cache.trimToLimit();
        ((ExecutorService) executor.get(cache)).submit(() -> { }).get();
        assertFalse(RecordCache.getFileByTime(".png", times[0]).exists());
        assertTrue(RecordCache.getFileByTime(".png", times[1]).exists());
        // The newest photo keeps its entry in the cache's list.
        assertTrue(cache.findEntry(times[2]) != null);

        // removeAsync works on the same executor and is waited for the same way.
        cache.removeAsync(times[2]);
        ((ExecutorService) executor.get(cache)).submit(() -> { }).get();
        assertFalse(RecordCache.getFileByTime(".png", times[2]).exists());
        // Both the file and its list entry are gone.
        assertNull(cache.findEntry(times[2]));
    }
}
