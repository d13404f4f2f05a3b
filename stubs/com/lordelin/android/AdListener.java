package com.lordelin.android;

/**
 * Stand-in for the ad SDK's listener type (SDK not served): told when an ad is shown.
 */
public interface AdListener {
    void onAdShown(YYAdView view, AdData ad);
}
