package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap search's com.amap.api.services.geocoder.GeocodeResult, the answer to a forward (address to
 * point) query, which the app never asks; it appears only in OnGeocodeSearchListener.
 */
public class GeocodeResult {
}
