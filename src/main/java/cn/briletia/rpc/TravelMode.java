/*
 * Defines seven travel modes with fixed integer codes 0 to 6 for an Apache Thrift enum. getValue
 * gives a mode's code, and forCode maps it back and returns null for any code outside 0 to 6, so
 * forCode(m.getValue()) returns m for each mode.
 */
package cn.briletia.rpc;

import org.apache.thrift.TEnum;

public enum TravelMode implements TEnum {
    Stay(0),
    Walk(1),
    Bike(2),
    Car(3),
    Run(4),
    Bus(5),
    Off(6);

    private final int code;

    TravelMode(int code){
        this.code = code;
    }

    public static TravelMode forCode(int code){
        switch (code){
            case 0:
                return Stay;
            case 1:
                return Walk;
            case 2:
                return Bike;
            case 3:
                return Car;
            case 4:
                return Run;
            case 5:
                return Bus;
            case 6:
                return Off;
            default:
                return null;
        }
    }

    public int getValue() {return code;}
}
