/*
 * Maps the integers 0, 1 and 2 to three verify-code modes, and back again through getValue.
 */
package cn.briletia.rpc;

import org.apache.thrift.TEnum;

public enum VerifyCodeMode implements TEnum {
    NOT_SUPPORT(0),
    REQUIRE_VERIFY_CODE(1),
    NOT_REQUIRE_VERIFY_CODE(2);

    private final int value;

    private VerifyCodeMode(int value) {
        this.value = value;
    }

    /**
     * Any other number, e.g. 3 or -1, yields null rather than an exception.
     */
    public static VerifyCodeMode fromValue(int verifyCodeMode) {
        switch (verifyCodeMode) {
            case 0:
                return NOT_SUPPORT;
            case 1:
                return REQUIRE_VERIFY_CODE;
            case 2:
                return NOT_REQUIRE_VERIFY_CODE;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
