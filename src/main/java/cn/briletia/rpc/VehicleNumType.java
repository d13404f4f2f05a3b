package cn.briletia.rpc;

/**
 * Wire values 0 to 2.
 */
public enum VehicleNumType {
    LICENCE_PLATE(0),
    ENGINE(1),
    BODY(2);
    
    private final int value;

    private VehicleNumType(int value) {
        this.value = value;
    }

    /**
     * Any other number yields null rather than an exception.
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
