/*
 * Shared holder that registers a proximity sensor listener at the fastest delivery rate between
 * start and stop. It keeps the sensor, the caller's OnSensorValuesListener and last values in
 * package-visible fields, and passes itself to its ProximitySensorListener.
 */
package cn.briletia.takeout.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 距离传感器的帮助类
 * 使用方法
 * 在onResume里调用start
 * 在onPause里调用stop
 * 具体逻辑请自己实现
 */
public class ProximitySensorHelper {
    private static ProximitySensorHelper instance = null;
    private SensorManager sensorManager;
    Sensor sensor;
    OnSensorValuesListener listener;
    float[] lastValues;

    private SensorEventListener sensorListener = new ProximitySensorListener(this);

    public static ProximitySensorHelper getInstance(Context context) {
        // The context is unused here; start receives its own.
        if (instance == null) {
            instance = new ProximitySensorHelper();
        }
        return instance;
    }

    public void setListener(OnSensorValuesListener listener) {
        this.listener = listener;
    }



    public void start(Context context) {
        if (sensorManager == null) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
        // Registration happens only while sensor is null, so repeated start calls before stop do
        // not register twice.
        if (sensor == null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    public void stop(Context context) {
        if (sensorManager != null){
            sensorManager.unregisterListener(sensorListener);
        }
        sensor = null;
        sensorManager = null;
        // stop also forgets the listener, so setListener must be called again before the next
        // start.
        listener = null;
    }

}
