package com.amap.api.services.core;

/**
 * Stand-in for AMap search's com.amap.api.services.core.AMapException: the result codes its listeners receive.
 */
public class AMapException {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** No answer could be found (here: the place list is missing or empty). */
    public static final int CODE_AMAP_SERVICE_UNKNOWN_ERROR = 1900;
}
