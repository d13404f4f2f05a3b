/*
 * Finds the highest segment max speed in one day's route.
 */
package cn.briletia.takeout.util;

import cn.briletia.rpc.RouteByDay;
import cn.briletia.rpc.Segment;

public class PriceCalculator {

    public static double getMaxSpeed(RouteByDay routeByDay) {
        // Starting at 0 means a null route, an empty route, only null segments or only negative
        // speeds all give 0.
        double maxSpeed = 0;
        if (routeByDay != null && routeByDay.segmentsSize() > 0) {
            for (Segment segment : routeByDay.getSegments()) {
                if (segment != null) {
                    maxSpeed = Math.max(maxSpeed, segment.getMaxSpeed());
                }
            }
        }
        return maxSpeed;
    }
}
