package com.lordelin.android;

/**
 * Stand-in for the ad SDK's redraw step (SDK not served): redraws the banner from its ad.
 */
class UpdateViewTask implements Runnable {
    private final AdBannerView banner;

    UpdateViewTask(AdBannerView banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        banner.updateView();
    }
}
