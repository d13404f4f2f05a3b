/*
 * Start-up screen: it hides the advert view, schedules a task after 900 ms, and after 2500 ms runs
 * itself to move on. If no city has been chosen it first opens city selection and continues when
 * that screen returns, whatever its result. The next page is the guide on a device's first use and
 * the main page otherwise, and the splash then finishes. Both pending tasks are removed when it is
 * destroyed.
 */
package cn.briletia.takeout.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.briletia.common.location.CityLocator;
import cn.briletia.common.util.PhoneInfo;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.butterfly.ButterflyActivity;
import cn.briletia.takeout.util.PrefUtil;

public class SplashActivity extends BaseActivity implements Runnable {
    View advertView;
    Context context;
    /**
     * Both delayed tasks are posted on this handler and removed in onDestroy, so neither fires
     * after the screen is gone.
     */
    private Handler handler = new Handler();
    private Runnable advertTimeout = new SplashAdRunnable(this);

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        advertView = findViewById(R.id.advert);
        if (advertView != null) {
            advertView.setVisibility(View.GONE);
            handler.postDelayed(advertTimeout, 900);
        }
        handler.postDelayed(this, 2500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(advertTimeout);
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (CityLocator.getInstance(this).getSelectedCity() == null) {
            chooseCity();
        } else {
            enterNextPage();
        }

    }

    private void chooseCity() {
        Intent intent = new Intent(this, ChooseSelectedCity.class);
        intent.putExtra("extra_title", "初次使用，请选择城市");
        startActivityForResult(intent, 0);
    }

    private void enterNextPage() {
        String imei = "" + PhoneInfo.getImei(this);
        // The first-use flag is keyed by the device IMEI with been_used appended.
        String key_imei = imei + "been_used";
        boolean been_used = PrefUtil.getBoolean2(this, key_imei);
        long rankDataUpdatedAt = PrefUtil.getLong2(this, "rank_update_date");
        // When no rank update time is stored (0 or less), rank_data_clicked is set to true.
        if (rankDataUpdatedAt <= 0) {
            PrefUtil.putBoolean2(this, "rank_data_clicked", true);
        }

        if (!been_used) {
            Intent intent = new Intent(this, GuideActivity.class);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, ButterflyActivity.class));
        }

        // Finishing keeps the splash out of the back stack.
        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked, so cancelling city selection still moves on.
        if (requestCode == 0) {
            enterNextPage();
        }
    }
}
