/*
 * Checks that the location service converts the coordinates of fixes from non-AMap providers and
 * passes AMap fixes through. Both singletons' instance fields are cleared first; a callback
 * registered on the service collects each delivered longitude; one fix per provider name is pushed
 * through a ProviderLocationListener; the longitudes are then compared in the order they were fed.
 */
package cn.briletia.takeout.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.briletia.common.location.LocationCache;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PersistentLocationServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetSingletons() throws Exception {
        // LocationCache is cleared with the service so no state from an earlier test reaches this
        // service.
        for (Class<?> c : new Class<?>[] {PersistentLocationService.class, LocationCache.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** Locations from AMap come converted already; those of the other providers are converted here. */
    @Test
    public void dispatchConvertsAllButAmapLocations() {
        PersistentLocationService service = PersistentLocationService.getInstance(app);
        final List<Double> longitudes = new ArrayList<Double>();
        service.addLocationCallback(location -> longitudes.add(location.getLongitude()));
        for (String provider : new String[] {"network", "AMAP-SERVICE", "AMAP-NETWORK"}) {
            // The Location's own provider is "test"; what selects conversion is the provider
            // string given to ProviderLocationListener.
            Location fix = new Location("test");
            fix.setLatitude(30.25);
            fix.setLongitude(120.17);
            new ProviderLocationListener(service, provider).onLocationChanged(fix);
        }
        // The "network" fix must move by at least 1e-4 degrees, while both AMAP-prefixed fixes
        // must keep 120.17 exactly (delta 0).
        assertNotEquals(120.17, longitudes.get(0), 1e-4);
        assertEquals(120.17, longitudes.get(1), 0);
        assertEquals(120.17, longitudes.get(2), 0);
    }
}
