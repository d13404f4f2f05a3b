/*
 * Converts between the two handling outcomes and the integer codes 0 and 1 that the Thrift
 * protocol carries.
 */
package cn.briletia.rpc;

import org.apache.thrift.TEnum;

public enum HandleStatus implements TEnum {
    HANDLED(0),
    UNHANDLED(1);
    
    private final int value;

    private HandleStatus(int value) {
        this.value = value;
    }

    /**
     * Reverse lookup used when decoding; any code other than 0 or 1 yields null, so callers must
     * check the result.
     */
    public static HandleStatus fromValue(int value) {
        HandleStatus status;
        switch (value) {
        case 0:
            status = HANDLED;
            break;
        case 1:
            status = UNHANDLED;
            break;
        default:
            status = null;
            break;
        }
        return status;
    }

    public int getValue() {
        return this.value;
    }
}
