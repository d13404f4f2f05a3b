/*
 * Three vehicle number kinds carried as a Thrift enum with fixed values 0 to 2. findByValue turns
 * a wire number back into its constant.
 */
package cn.briletia.rpc;

import org.apache.thrift.TEnum;

public enum VehicleNumType implements TEnum {
    LICENCE_PLATE(0),
    ENGINE(1),
    BODY(2);
    
    private final int value;

    private VehicleNumType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any number outside 0 to 2 instead of throwing.
     */
    public static VehicleNumType findByValue(int value) {
        switch (value) {
            case 0:
                return LICENCE_PLATE;
            case 1:
                return ENGINE;
            case 2:
                return BODY;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
