/*
 * Status codes carried as a Thrift enum, each fixed to one integer. findByValue turns a number
 * read from the wire back into its constant.
 */
package cn.briletia.rpc;

import org.apache.thrift.TEnum;

public enum ResponseCode implements TEnum {
    TRY_AGAIN(0),
    ERROR(1),
    OK(2),
    SERVICE_UNAVAILABLE(3);
    
    private final int value;

    private ResponseCode(int value) {
        this.value = value;
    }

    /**
     * Returns null for any number outside 0 to 3. Vehicle.read relies on this and stores that null
     * as an absent status.
     */
    public static ResponseCode findByValue(int value) {
        switch (value) {
            case 0:
                return TRY_AGAIN;
            case 1:
                return ERROR;
            case 2:
                return OK;
            case 3:
                return SERVICE_UNAVAILABLE;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
