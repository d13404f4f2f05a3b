/*
 * Receives each location the service dispatches to registered callbacks.
 */
package cn.briletia.takeout.location;

import android.location.Location;

public interface LocationCallback2 {
	
	void onLocation(Location location);

}
