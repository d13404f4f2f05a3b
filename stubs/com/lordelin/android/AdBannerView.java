package com.lordelin.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's banner (SDK not served): an icon area and a text area showing adData's
 * text in AdConfig's colours; a tap opens the ad's link.
 */
class AdBannerView extends LinearLayout implements View.OnClickListener {
    Activity activity;
    YYAdView adView;
    AdData adData;
    LinearLayout iconLayout;
    LinearLayout contentLayout;

    AdBannerView(Activity activity, YYAdView adView) {
        super(activity);
        this.activity = activity;
        this.adView = adView;
        iconLayout = new LinearLayout(activity);
        contentLayout = new LinearLayout(activity);
        addView(iconLayout);
        addView(contentLayout);
        setOnClickListener(this);
    }

    void updateView() {
        contentLayout.removeAllViews();
        if (adData == null)
            return;
        setBackgroundColor(AdConfig.backgroundColor);
        getBackground().setAlpha(AdConfig.alpha);
        TextView text = new TextView(getContext());
        text.setTextColor(AdConfig.textColor);
        text.setText(adData.text);
        contentLayout.addView(text);
    }

    @Override
    public void onClick(View v) {
        if (activity != null && adData != null && adData.url != null)
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adData.url)));
    }
}
