package com.lordelin.android;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's full-screen ad view (SDK not served): the ad's text, then "loading"
 * until AdLoadTask has loaded it, sized to the screen again after a configuration change.
 */
class AdContentView extends LinearLayout {
    private final AdData adData;
    private final TextView text;

    AdContentView(Activity activity, AdData adData) {
        super(activity);
        this.adData = adData;
        setOrientation(VERTICAL);
        text = new TextView(activity);
        addView(text);
        updateLayout();
    }

    void updateLayout() {
        text.setText(adData.loaded ? adData.text : adData.text + "\n…");
        requestLayout();
    }
}
