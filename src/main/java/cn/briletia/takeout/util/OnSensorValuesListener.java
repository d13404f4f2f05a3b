/*
 * Callback taking a sensor and the raw values it reported.
 */
package cn.briletia.takeout.util;

import android.hardware.Sensor;

/**
 * 传感器返回值的回调
 */

public abstract class OnSensorValuesListener {
    public abstract void onSensorValues(Sensor sensor, float[] values);
}
