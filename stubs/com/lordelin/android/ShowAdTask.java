package com.lordelin.android;

import android.view.View;

/**
 * Stand-in for the ad SDK's show step (SDK not served): makes the banner visible and tells the listener.
 */
class ShowAdTask implements Runnable {
    private final YYAdView view;

    ShowAdTask(YYAdView view) {
        this.view = view;
    }

    @Override
    public void run() {
        AdBannerView banner = view.getContentView();
        banner.setVisibility(View.VISIBLE);
        if (view.listener != null)
            view.listener.onAdShown(view, banner.adData);
    }
}
