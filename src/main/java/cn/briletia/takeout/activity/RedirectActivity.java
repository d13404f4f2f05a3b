/*
 * Turns an incoming URL into an in-app screen: the host picks a page type, a builder for that type
 * reads query parameters into extras, and the activity finishes itself before starting the target.
 * Ids that are missing or not integers make the builder return null, and then a toast asks the
 * user to upgrade instead of opening anything. A new URL delivered to a running instance replaces
 * the stored intent and goes through the same path.
 */
package cn.briletia.takeout.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.briletia.common.widget.ToastMaker;
import cn.briletia.takeout.activity.butterfly.ButterflyActivity;
import cn.briletia.takeout.activity.checkpoint.CheckPointDetails;
import cn.briletia.takeout.activity.onroad.OnRoadStartPage;
import cn.briletia.takeout.activity.violation.VehicleViolations;
import cn.briletia.takeout.activity.violation.ViolationDetails;

/**
 * 此Activity用于接收URL Schema请求，并转换为程序内部Intent跳转
 */
public class RedirectActivity extends Activity {

    /**
     * Example: vehicle_id=12 yields an intent with extra 12; a missing or non-numeric value yields
     * null, because parseInt throws NumberFormatException for both.
     */
    private Intent buildVehicleViolationsIntent(Uri data) {
        String vehicleId = data.getQueryParameter("vehicle_id");
        Intent intent = new Intent(this, VehicleViolations.class);
        try {
            int vid = Integer.parseInt(vehicleId);
            intent.putExtra("extra_vehicle_id", vid);
        } catch (NumberFormatException e) {
            intent = null;
        }

        return intent;
    }

    /**
     * Same rule as the vehicle builder: only a parseable integer id produces an intent.
     */
    private Intent buildCheckPointIntent(Uri data) {
        String check_point_id = data.getQueryParameter("check_point_id");
        Intent intent = new Intent(this, CheckPointDetails.class);

        try {
            int cpId = Integer.parseInt(check_point_id);
            intent.putExtra("extra_check_point_id", cpId);
        } catch (NumberFormatException e) {
            intent = null;
        }
        return intent;
    }

    private Intent buildViolationDetailsIntent(Uri data) {
        Intent intent = new Intent(this, ViolationDetails.class);
        String vid = data.getQueryParameter("violation_id");
        try {
            intent.putExtra("extra_violation_id", Integer.parseInt(vid));
        } catch (NumberFormatException e) {
            intent = null;
        }

        return intent;
    }

    /**
     * CLEAR_TOP drops screens above an existing main page; the caller also skips REORDER_TO_FRONT
     * for this type.
     */
    private Intent buildButterflyIntent(Uri data) {
        Intent intent = new Intent(this, ButterflyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private Intent buildMessageListIntent(Uri data) {
        Intent intent = new Intent(this, MessageBox.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * The date is optional: a blank or unparseable time still opens the start page, just without
     * EXTRA_DATE.
     */
    private Intent buildOnroadTimelineIntent(Uri data) {
        Intent intent = new Intent(this, OnRoadStartPage.class);

        try {
            String time = data.getQueryParameter("time");
            if (time != null && time.trim().length() > 0) {
                intent.putExtra("EXTRA_DATE", Long.valueOf(time));
            }
        } catch (Exception e) {
        }
        return intent;
    }

    private Intent buildOnroadWeeklySummaryIntent(Uri data) {
        Intent intent = new Intent(this, OnRoadStartPage.class);

        try {
            String time = data.getQueryParameter("time");
            if (time != null && time.trim().length() > 0) {
                // Placed after the date, so if Long.valueOf throws, neither extra is set and a
                // plain start page opens.
                intent.putExtra("EXTRA_DATE", Long.valueOf(time));
                intent.putExtra("EXTRA_WEEKLY_SUMMARY", true);
            }
        } catch (Exception e) {
        }
        return intent;
    }

    private void handleRedirect() {
        Uri data = getIntent().getData();
        if (data != null) {
            // An unknown host gives no type, no intent and the upgrade toast.
            PageType type = PageType.fromString(data.getHost());
            Intent intent = null;
            boolean reorderToFront = true;
            if (type != null)
            switch (type) {
                case Violation:
                    intent = buildViolationDetailsIntent(data);
                    break;

                case ViolationList:
                    intent = buildVehicleViolationsIntent(data);
                    break;

                case Checkpoint:
                    intent = buildCheckPointIntent(data);
                    break;
                case MessageList:
                    intent = buildMessageListIntent(data);
                    break;
                case Mainpage:
                    intent = buildButterflyIntent(data);
                    reorderToFront = false;
                    break;
                case OnroadTimeline:
                    intent = buildOnroadTimelineIntent(data);
                    break;
                case OnroadWeeklySummary:
                    intent = buildOnroadWeeklySummaryIntent(data);
                default:// 其他暂未实现
                    break;
            }
            // Finished before the target starts, so this screen never remains in the back stack.
            finish();
            if (intent != null) {
                // Brings an already running target activity to the front instead of stacking
                // another copy.
                if (reorderToFront) intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            } else {
                ToastMaker.makeText(this, "您当前版本不支持此连接，请升级至最新版本").show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleRedirect();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent would still return the first URL.
        setIntent(intent);
        handleRedirect();
    }
}
