/*
 * Robolectric tests of the city lookup, the selected-city store and the one-shot location cache.
 * Before each test, the three singletons' static instance fields are cleared by reflection, so
 * every test builds them against its own application. The selection test clears them again mid-way
 * to show that the chosen city is read back from storage and not from the old instance.
 */
package cn.briletia.common.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.briletia.takeout.location.AmapLocator;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CityLocationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The singletons outlive a test's application: start each test without them. */
    @Before
    public void resetSingletons() throws Exception {
        // getDeclaredField throws if a class has no field named instance, so renaming that field
        // fails every test here.
        for (Class<?> c : new Class<?>[] {CityFactory.class, CityLocator.class, LocationCache.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @Test
    public void databaseListsAndFindsCitiesByIdNameAndPinyin() {
        CityFactory db = CityLocator.getInstance(app).getCityDatabase();
        List<ICity> all = db.getAllCities();
        // These counts and names follow the bundled city list, so changing that list means
        // changing these values.
        assertEquals(96, all.size());
        assertEquals("北京", all.get(0).getName());
        City suzhou = db.getCityById(12);
        assertEquals("苏州", suzhou.getName());
        assertEquals("江苏", suzhou.getSubtitle());
        assertEquals(suzhou, db.findCityByName("苏州"));
        // Name lookup also accepts a pinyin spelling in mixed case, and it returns the same City
        // as the Chinese name.
        assertEquals(suzhou, db.findCityByName("SuZhou"));
        // An unknown id or name gives null rather than an exception.
        assertNull(db.getCityById(999));
        assertNull(db.findCityByName("nowhere"));
    }

    @Test
    public void selectingACityStoresItAndBroadcastsTheChange() throws Exception {
        CityLocator locator = CityLocator.getInstance(app);
        assertNull(locator.getSelectedCity());
        locator.setSelectedCity(locator.getCityDatabase().findCityByName("杭州"));

        // get(0) expects the selection's broadcast to be the first one sent in this test.
        assertEquals(CityLocator.ACTION_SELECTED_CITY_CHANGED,
                shadowOf(app).getBroadcastIntents().get(0).getAction());
        // After the reset a new locator is built; no fix was given in this test, so the current
        // city it reports must come from the stored selection.
        resetSingletons();
        assertEquals("杭州", CityLocator.getInstance(app).getCurrentCity().getName());
    }

    @Test
    public void locationCacheLocatesOnceAndTellsItsListeners() {
        final List<String> heard = new ArrayList<String>();
        LocationCache cache = LocationCache.getInstance(app);
        cache.setLocator(new AmapLocator(app, true));
        // Each call appends "success/changed", so the list's string form shows every call in
        // order.
        cache.addListener((success, changed) -> heard.add(success + "/" + changed));

        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        // These coordinates lie in Hangzhou, the located city asserted below.
        fix.setLatitude(30.25);
        fix.setLongitude(120.17);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        // Idling the main looper runs the callbacks that the simulated fix queued.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[true/true]", heard.toString());
        assertEquals("杭州", CityLocator.getInstance(app).getLocatedCity().getName());
        // AMap's locations come converted for maps in China.
        assertNotEquals(120.17, cache.getLocation().getLongitude(), 1e-4);

        // One lookup only: later fixes reach the cache only when someone sets them.
        shadowOf(lm).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        // The second fix leaves the count at one: the cache looks up the location once only.
        assertEquals(1, heard.size());
    }
}
