/*
 * Copies the first three axis values of one accelerometer reading and stamps it with the
 * wall-clock time at construction; callers must supply at least three values.
 */
package cn.briletia.takeout.util;

/**
 * 一次加速度传感器采样
 */
class AccelSample {
    final ShakeDetector detector;
    float[] values;
    long timestamp;

    public AccelSample(ShakeDetector _detector, float[] _values) {
        detector = _detector;
        values = new float[3];
        timestamp = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            values[i] = _values[i];
        }
    }
}
