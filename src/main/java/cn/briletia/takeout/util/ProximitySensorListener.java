package cn.briletia.takeout.util;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Keeps the proximity sensor's latest values in the helper and passes them to its listener.
 */
class ProximitySensorListener implements SensorEventListener {

    final ProximitySensorHelper helper;

    ProximitySensorListener(ProximitySensorHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        helper.lastValues = event.values.clone();
        if (helper.listener != null) {
            helper.listener.onSensorValues(event.sensor, helper.lastValues);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
