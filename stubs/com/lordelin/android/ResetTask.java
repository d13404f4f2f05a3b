package com.lordelin.android;

/**
 * Stand-in for the ad SDK's reset step (SDK not served): redraws the banner with the present
 * AdConfig colours.
 */
class ResetTask implements Runnable {
    private final YYAdView view;

    ResetTask(YYAdView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.getContentView().updateView();
    }
}
