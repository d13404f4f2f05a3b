/*
 * Static UI helpers. One asks whether to switch to the located city. One shows a message that
 * fades in and later fades out. The share helpers start a ScreenShotTask whose result handler
 * opens a share dialog once capture finishes. The share helpers hand their context to callbacks
 * that cast it to FragmentActivity, so it must be one.
 */
package cn.briletia.takeout.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import cn.briletia.common.location.City;
import cn.briletia.common.location.CityLocator;
import cn.briletia.takeout.R;
import cn.briletia.takeout.cache.KindRecord;
import cn.briletia.takeout.task.ScreenShotTask;
import cn.briletia.takeout.util.screenshot.ScreenshotRequest;

public class DialogUtils {

    /**
     * Returns null without showing anything when either city is unknown or both are equal;
     * otherwise it returns the dialog, already shown.
     */
    public static Dialog showCitySwitchDialog(Context context) {
        City cityChoose = CityLocator.getInstance(context).getSelectedCity();
        City cityAuto = CityLocator.getInstance(context).getLocatedCity();
        if (cityChoose == null || cityAuto == null || cityAuto.equals(cityChoose))
            return null;
        String dialog2Message = "您当前选择的城市[" + cityChoose.getName() + "]和当前的定位城市[" + cityAuto.getName()
                + "]不符，是否切换到定位城市？";
        // "Switch" applies the located city through CityChangeListener; "Cancel" runs a listener
        // that does nothing.
        DialogInterface.OnClickListener positiveListener = new CityChangeListener(context, cityAuto);
        DialogInterface.OnClickListener negatvieListener = new EmptyClickListener();
        AlertDialog.Builder alt_bld = new AlertDialog.Builder(context);
        alt_bld.setTitle("提醒");
        alt_bld.setMessage(dialog2Message);
        alt_bld.setPositiveButton("切换", positiveListener);
        alt_bld.setNegativeButton("取消", negatvieListener);
        AlertDialog alert = alt_bld.create();
        alert.show();
        return alert;
    }

    public static void showFadeInText(Activity activity, TextView view, String message, long duration) {
        // A missing view or activity, or an activity that is finishing, skips the whole effect.
        if (view != null && activity != null && !activity.isFinishing()) {
            Animation fadeInAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
            Animation fadeOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
            view.setVisibility(View.VISIBLE);
            view.startAnimation(fadeInAnimation);
            view.setText(message);
            // After duration milliseconds, FadeOutRunnable starts the fade-out and hides the view;
            // postDelayed runs it on the view's UI thread.
            view.postDelayed(new FadeOutRunnable(view, fadeOutAnimation), duration);
        }
    }

    public static void shareScreenshot(Activity activity, KindRecord shareTarget, ScreenshotRequest screenshot) {
        // This entry point always adds the watermark.
        shareScreenshotWithFlag(activity, shareTarget, screenshot, true);
    }
    public static void shareScreenshotWithFlag(Activity activity, KindRecord shareTarget, ScreenshotRequest screenshot, boolean addWaterMark) {
        // A null activity, target or request does nothing and gives no feedback.
        if (activity != null && shareTarget != null && screenshot != null) {
            ScreenShotTask shotTask = new ScreenShotTask(activity, new ScreenshotRequest[]{screenshot});
            // The callback keeps the same request object and reads its filePath after capture.
            shotTask.setResultHandler(new ShareResultCallback2(screenshot, shareTarget, activity));
            shotTask.setAddWaterMark(addWaterMark);
            shotTask.execute();
        }
    }

    /**
     * Currently only support share two screenshot
     */
    public static void shareTwoScreenshots(Context context, KindRecord defaultTarget, ScreenshotRequest[] screenshots) {
        // Anything other than exactly two requests is ignored, because TwoShotShareCallback reads
        // indexes 0 and 1.
        if (context != null && defaultTarget != null && screenshots != null && screenshots.length == 2) {
            ScreenShotTask shotTask = new ScreenShotTask(context, screenshots);
            shotTask.setResultHandler(new TwoShotShareCallback(screenshots, context, defaultTarget));
            shotTask.setAddWaterMark(true);
            shotTask.execute();
        }
    }
}
