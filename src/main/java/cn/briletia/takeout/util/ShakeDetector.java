/*
 * Detects shakes from accelerometer readings. Each reading outside a cooldown becomes an
 * AccelSample, each pair of consecutive samples becomes an AccelDelta, and deltas older than 500
 * ms are pruned. At most every 100 ms, the sample variance of the delta distances is compared with
 * a threshold: 19 for under five deltas and 14 otherwise. A hit calls the listener and starts a 3
 * s cooldown. The cooldown flag is cleared by run(), posted on the main-thread handler, so samples
 * arriving meanwhile are dropped.
 */
package cn.briletia.takeout.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 摇动手机检测工具类
 * 使用方法：
 * AXIS_WEIGHTS中的三个值分别对应x, y, z轴的权重（最大1，最小0）
 * 首先，在onResume里调用shakeDetector.start()
 * 然后，在onPause里调用shakeDetector.stop()
 * 在onShake回调中处理检测到摇动后的逻辑
 */
public class ShakeDetector implements SensorEventListener, Runnable {

    private SensorManager sensorManager;
    private Context context;
    private Handler handler;

    private OnShakeListener listener;

    private long lastTriggerTime;
    private long lastSampleTime;

    /**
     * Deltas in arrival order, oldest first, so pruning only needs to look at the head.
     */
    private LinkedList samples;
    private AccelSample lastSample;
    private boolean inCooldown = false;

    /**
     * 每一维坐标系的权重
     */
    static final float[] AXIS_WEIGHTS = {1.0F, 0.1F, 0.1F};

    /**
     * 构造一个ShakeDetector
     *
     * @param context 摇动检测行为发生所在的context
     * @param listener 检测到摇动后，所有行为
     */
    public ShakeDetector(Context context, OnShakeListener listener) {
        samples = new LinkedList();
        this.context = context.getApplicationContext();
        sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
        handler = new Handler(this.context.getMainLooper());
        this.listener = listener;
    }

    private double variance(List items_) {
        double variance = 0.0D;
        List items = items_;
        int n = items.size();
        if (n > 1) {
            double mean = mean(items_);
            for (Iterator iterator = items.iterator(); iterator.hasNext();) {
                double d = ((Double) (iterator.next())).doubleValue();
                variance += (d - mean) * (d - mean);
            }

            // Divides by n - 1 (sample variance). Example: distances 0 and 10 give mean 5, squared
            // deviations 25 + 25, and variance 50.
            variance /= n - 1;
        }
        return variance;
    }

    private void startCooldown(long ms) {
        inCooldown = true;
        handler.postDelayed(this, ms);
    }

    private double mean(List items_) {
        double mean = 0.0D;
        List items = items_;
        int n = items.size();
        if (n != 0) {
            for (Iterator iterator = items.iterator(); iterator.hasNext();) {
                double d = ((Double) (iterator.next())).doubleValue();
                mean += d;
            }

            mean /= n;
        }
        return mean;
    }

    private void pruneSamples() {
        long cutoff = System.currentTimeMillis() - 500L;
        if (lastSample != null && lastSample.timestamp < cutoff) {
            lastSample = null;
        }
        if(samples.isEmpty()){
            return;
        }
        // Stops at the first delta whose earlier sample is within the window, or when the list
        // empties.
        for (AccelSample sample = ((AccelDelta)samples.getFirst()).from; sample.timestamp < cutoff; sample = ((AccelDelta)samples.getFirst()).from) {
            samples.removeFirst();
            if (samples.isEmpty()) {
                break;
            }
        }
    }

    private boolean isShaking() {
        boolean shaking = false;
        int n = samples.size();
        // With fewer than two deltas the variance is undefined here, and no shake is reported.
        if (n >= 2) {
            double deltaVariance = computeDeltaVariance();
            // Short windows need a larger variance, 19, than windows of five or more deltas, 14.
            // Example: a variance of 50 from two deltas counts as a shake.
            if (n < 5 && deltaVariance > 19D)
                shaking = true;
            else if (n >= 5 && deltaVariance > 14D)
                shaking = true;
            else
                shaking = false;
        }
        return shaking;
    }

    private double computeDeltaVariance() {
        ArrayList values = new ArrayList();
        for (Iterator iterator = samples.iterator(); iterator.hasNext(); values.add(Double.valueOf(((AccelDelta) (iterator.next())).distance)))
            ;
        return variance(values);
    }

    private void notifyShake() {
        listener.onShake();
    }

    /**
     * 将摇动监听器注册到SensorManager，以开始摇动传感器的接受。
     * 必须在Activity的onResume()方法中调用此方法。
     */
    public void start() {
        if (sensorManager != null) {
            sensorManager.registerListener(this, sensorManager
                    .getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);

            // Begins with a cooldown so readings right after registration are ignored: 3 s when a
            // shake fired within the last 3 s, else 500 ms.
            if (System.currentTimeMillis() - lastTriggerTime <= 3000L){
                startCooldown(3000L);
            } else {
                startCooldown(500L);
            }
        }
    }

    /**
     * Observes a sensor sample.
     * onSensorChanged在非冷却状态下将传感器数据传入此方法。
     *
     * @param values sensor values
     */
    public void onSampleReceived(float[] values) {
        if (values == null || values.length < 3){
            return;
        }
        AccelSample newSample = new AccelSample(this, values);
        if (lastSample != null) {
            AccelDelta delta = new AccelDelta(this, lastSample, newSample);
            samples.add(delta);
        }
        lastSample = newSample;
        // Pruning after the append means a delta whose earlier sample predates the window, such as
        // the first reading after a cooldown, is removed at once.
        pruneSamples();
        long now = System.currentTimeMillis();
        // Deltas accumulate on every reading, but the check runs at most every 100 ms;
        // lastSampleTime starts at 0, so the first check is immediate.
        if (now - lastSampleTime >= 100L) {
            if (isShaking()) {
                lastTriggerTime = now;
                // The shake time is recorded so a start() within 3 s resumes with the full 3 s
                // cooldown.
                startCooldown(3000L);
                notifyShake();
            }
            lastSampleTime = now;
        }

    }

    /**
     * 从SensorManager注销侦听器，将不再接收传感器通知
     * 必须在Activity的onPause()方法中调用此方法。
     */
    public void stop() {
        if (sensorManager != null){
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * 接收感应器数据发生改变的通知。
     *
     * @param event
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!inCooldown) {
            onSampleReceived(event.values);
        }
    }

    /**
     * 由Handler延时调用，结束冷却状态。
     */
    @Override
    public void run() {
        inCooldown = false;
    }


}
