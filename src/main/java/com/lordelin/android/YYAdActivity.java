/*
 * Shows a full-screen ad picked by an id passed in the launching intent, starts loading its
 * content on a background thread, and closes itself when no ad matches that id.
 */
package com.lordelin.android;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;

public class YYAdActivity extends Activity {
    
    private AdData adData = null;
    private AdContentView adView;

    /**
     * 开始加载广告
     */
    private synchronized void loadAd() {
        // Nothing is started when there is no ad or its loaded flag is already true; being
        // synchronized, two callers cannot both pass this check at once.
        if (adData == null || adData.loaded)
            return;

        try {
            AdLoadTask task = new AdLoadTask(this, adData);
            new Thread(task).start();
        } catch (Exception e) {
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (adView != null) {
            // The screen size is read again before the ad view lays itself out for the new
            // configuration.
            AdConfig.updateScreenSize(this);
            adView.updateLayout();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Intent intent =  this.getIntent();
        try {
            // An intent without the extra gives id 0, which is looked up like any other id.
            int adId = intent.getIntExtra("SOURCEADID", 0);
            adData = AdLoader.getAd(adId);
            if (adData != null) {
                adView = new AdContentView(this, adData);
                this.setContentView(adView);
                // 开始加载广告
                this.loadAd();
            } else {
                // 没有对应广告数据
                finish();
            }
        } catch (Exception e) {
        }

        
    }

}
