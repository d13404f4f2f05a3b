/*
 * Thrift enum whose five constants carry integer wire values 0 to 4; getValue turns a constant
 * into its value and findByValue turns a value back.
 */
package cn.briletia.rpc;

import org.apache.thrift.TEnum;

public enum RoadFacility implements TEnum {
    CAMERA(0),
    PETROL(1),
    PARK(2),
    PAYMENT(3),
    STATION(4);
    
    private final int value;

    private RoadFacility(int i) {
        this.value = i;
    }

    /**
     * Any value outside 0 to 4 returns null rather than throwing; for example, 5 yields null.
     */
    public static RoadFacility findByValue(int i) {
        switch (i) {
            case 0:
                return CAMERA;
            case 1:
                return PETROL;
            case 2:
                return PARK;
            case 3:
                return PAYMENT;
            case 4:
                return STATION;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
