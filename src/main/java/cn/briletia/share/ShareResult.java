package cn.briletia.share;

/**
 * The answer an app gives to a share.
 */
public enum ShareResult {
    SUCCESS,
    FAILED,
    CANCELED
}
