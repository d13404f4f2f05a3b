package com.lordelin.android;

/**
 * Stand-in for the ad SDK's content loader (SDK not served). An ad's content is all in its AdData
 * here, so loading marks it loaded and redraws the activity's view on the UI thread.
 */
class AdLoadTask implements Runnable {
    private final YYAdActivity activity;
    private final AdData adData;

    AdLoadTask(YYAdActivity activity, AdData adData) {
        this.activity = activity;
        this.adData = adData;
    }

    @Override
    public void run() {
        adData.loaded = true;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.onConfigurationChanged(activity.getResources().getConfiguration());
            }
        });
    }
}
