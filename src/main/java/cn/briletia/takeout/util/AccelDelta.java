/*
 * Holds the weighted Euclidean distance between two accelerometer samples: the square root of the
 * sum of each axis difference squared times AXIS_WEIGHTS. Example: (0,0,0) to (3,4,0) gives sqrt(9
 * + 1.6), about 3.26.
 */
package cn.briletia.takeout.util;

/**
 * 两次加速度采样之间的加权距离
 */
class AccelDelta {
    final ShakeDetector detector;
    AccelSample from;
    AccelSample to;
    float distance;

    public AccelDelta(ShakeDetector _detector, AccelSample _from, AccelSample _to) {
        detector = _detector;
        from = _from;
        to = _to;
        float sum = 0.0F;
        for (int i = 0; i < 3; i++) {
            sum += (from.values[i] - to.values[i])
                    * (from.values[i] - to.values[i])
                    * ShakeDetector.AXIS_WEIGHTS[i];
        }

        distance = (float) Math.sqrt(sum);
    }
}
