package com.lordelin.android;

import android.util.SparseArray;

/**
 * Stand-in for the ad SDK's internal loader (SDK not served). There is no ad network here: the loader
 * knows the ads put in with add() (none at first). getAd finds one by id; start shows the view the
 * first ad it knows. Nothing runs in the background, so stop has nothing to end.
 */
public class AdLoader {
    private static final SparseArray<AdData> ADS = new SparseArray<AdData>();
    private final YYAdView view;

    AdLoader(YYAdView view) {
        this.view = view;
    }

    public static synchronized void add(AdData ad) {
        ADS.put(ad.id, ad);
    }

    static synchronized AdData getAd(int id) {
        return ADS.get(id);
    }

    static synchronized AdData first() {
        return ADS.size() == 0 ? null : ADS.valueAt(0);
    }

    void start() {
        view.refreshAd();
    }

    void stop() {
    }
}
