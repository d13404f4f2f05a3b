package com.lordelin.android;

/**
 * Stand-in for the ad SDK's refresh step (SDK not served): shows the loader's first ad in the view.
 */
class RefreshTask implements Runnable {
    private final YYAdView view;

    RefreshTask(YYAdView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setAd(AdLoader.first());
    }
}
