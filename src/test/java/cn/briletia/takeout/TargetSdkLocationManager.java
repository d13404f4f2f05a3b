package cn.briletia.takeout;

import android.content.pm.ApplicationInfo;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Build;

import java.util.Set;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's LocationManager (robolectric.properties names it): GpsStatus listeners are refused as Android refuses
 * them, only for an app that targets an SDK after R (the compat change BLOCK_GPS_STATUS_USAGE). Robolectric's own
 * shadow refuses them by the runtime's SDK (35 here), whatever the manifest targets, and has no setting for it.
 */
@Implements(LocationManager.class)
public class TargetSdkLocationManager extends ShadowLocationManager {

    private static boolean blocksGpsStatus() {
        ApplicationInfo app = RuntimeEnvironment.getApplication().getApplicationInfo();
        return app.targetSdkVersion > Build.VERSION_CODES.R;
    }

    private Set<GpsStatus.Listener> gpsStatusListeners() {
        return ReflectionHelpers.getField(this, "gpsStatusListeners");
    }

    @Implementation
    @Override
    protected boolean addGpsStatusListener(GpsStatus.Listener listener) {
        if (blocksGpsStatus())
            return super.addGpsStatusListener(listener);
        gpsStatusListeners().add(listener);
        return true;
    }

    @Implementation
    @Override
    protected void removeGpsStatusListener(GpsStatus.Listener listener) {
        if (blocksGpsStatus())
            super.removeGpsStatusListener(listener);
        else
            gpsStatusListeners().remove(listener);
    }
}
