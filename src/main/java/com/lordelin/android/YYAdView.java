/*
 * Banner ad container that builds a hidden banner child, keeps the host activity's application
 * context and class name in static fields for createLaunchIntent, and hands fetching to an
 * AdLoader. The loader starts when the view attaches and stops when it detaches. Showing,
 * refreshing and resetting are posted to the view's handler so they run on the UI thread.
 * Detaching clears the banner's references and children, and a later attach adds a new banner when
 * the old one has no parent.
 */
package com.lordelin.android;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class YYAdView extends RelativeLayout {

    AdBannerView contentView;
    private Activity activity;
    private static Context appContext;
    private static String launchClassName;
    /**
     * -1 means no ad is shown; detaching sets it back, so the same ad can be shown again after
     * reattaching.
     */
    private int currentAdId = -1;
    private AdLoader adLoader;
    AdListener listener = null;
    private boolean attached = false;

    public YYAdView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // The context is cast to Activity, so inflating this view with any other context throws
        // ClassCastException.
        init((Activity) context, attrs);
    }

    public YYAdView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init((Activity) context, attrs);

    }

    private void init(final Activity activity, final AttributeSet attrs) {
        int textColor = AdConfig.textColor;
        int backgroundColor = AdConfig.backgroundColor;
        int borderColor = AdConfig.borderColor;
        int alpha = AdConfig.alpha;
        
        this.activity = activity;
        // These statics are shared by every instance, so the most recently created view sets the
        // launch target.
        appContext = activity.getApplicationContext();
        launchClassName = activity.getClass().getName();


        // 判断是否具有WRITE_EXTERNAL_STORAGE权限
        int result = activity.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // -1 is the denied result; the check is skipped only when the SDK level string is "3", and
        // parseInt throws if that string is not numeric.
        if (-1 == result && Integer.parseInt(Build.VERSION.SDK) != 3) {
            AdLogger.error("you must have android.permission.WRITE_EXTERNAL_STORAGE permission !");
            throw new RuntimeException("you must have android.permission.WRITE_EXTERNAL_STORAGE permission !");
        }

        AdConfig.setTextColor(textColor);
        AdConfig.setBackgroundColor(backgroundColor);
        AdConfig.setBorderColor(borderColor);
        AdConfig.setAlpha(alpha);
        
        // Attributes from the layout XML are applied after the shared colors and alpha are set.
        AdConfig.loadAttributes(activity, attrs);

        addBanner();

        adLoader = new AdLoader(this);

    }

    private void addBanner() {
        RelativeLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, AdConfig.getAdHeight());

        contentView = new AdBannerView(activity, this);
        this.addView(contentView, lp);

        // The banner stays hidden until an ad is shown.
        contentView.setVisibility(View.GONE);
    }

    static Intent createLaunchIntent() {
        Intent intent = new Intent();
        // Builds an explicit intent for the activity class that last created a YYAdView; if none
        // was created, appContext is null and this throws.
        intent.setClassName(appContext.getPackageName(), launchClassName);
        return intent;
    }

    final void refreshAd() {
        try {
            // do this for ui thread
            Runnable runnable = new RefreshTask(this);
            // getHandler returns null while the view is detached, so the post throws and the
            // refresh is dropped.
            getHandler().post(runnable);
        } catch (Exception ee) {
        }
    }

    final void setAd(AdData data) {
        // Repeated ids are ignored: two loads in a row that both return id 7 update the banner
        // only once.
        if (null == data || data.id == currentAdId)
            return;

        try {
            currentAdId = data.id;

            try {
                // do this for ui thread
                Runnable runnable = new ShowAdTask(this);
                getHandler().post(runnable);
            } catch (Exception e) {
            }

            // The data is set before the update task is posted, so the task reads the new ad.
            contentView.adData = data;
            contentView.getHandler().post(new UpdateViewTask(contentView));

        } catch (Exception e) {
        }
    }

    public final Activity getActivity() {
        return activity;
    }

    final AdBannerView getContentView() {
        return contentView;
    }

    final void scheduleReset() {
        try {
            getHandler().post(new ResetTask(this));
        } catch (Exception e) {
        }
    }

    final boolean isAttached() {
        return attached;
    }

    /**
     * When View is attached after detached.Then it will refresh again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        AdLogger.debug("YYAdView attatched to window");
        this.attached = true;
        try {
            ViewGroup.LayoutParams lp = this.getLayoutParams();
            if (null != lp) {
                // Height always wraps content; width comes from config, landscape width for
                // orientation "h" and portrait width for anything else.
                if (lp.height != LayoutParams.WRAP_CONTENT) {
                    lp.height = LayoutParams.WRAP_CONTENT;
                }
                // update layout params
                String type = DeviceInfo.getOrientation(this.getContext());
                if ("h".equals(type)) {
                    lp.width = AdConfig.getLandscapeWidth();
                } else {
                    lp.width = AdConfig.getPortraitWidth();
                }
            }

            NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            // Cancels every notification this app has posted, each time the view attaches.
            manager.cancelAll();

        } catch (Exception e) {
        }
        // A detach removes all children, so the banner is rebuilt here on reattach.
        if (null == contentView || null == contentView.getParent()) {
            addBanner();
        }
        if (null != adLoader)
            adLoader.start();
    }

    /**
     * When View is detached after attached.Then it will stop refreshing.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AdLogger.debug("YYAdView detached from window");

        try {
            this.removeAllViews();
            this.currentAdId = -1;
            this.attached = false;
            if (null != adLoader)
                adLoader.stop();

            if (contentView != null) {
                // The banner drops its activity, parent and ad references so it holds none once
                // detached.
                contentView.activity = null;
                contentView.adView = null;
                contentView.adData = null;
                contentView.contentLayout.removeAllViews();
                contentView.iconLayout.removeAllViews();
                contentView.removeAllViews();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        
        // Losing window focus also makes isAttached report false, even while the view is still in
        // the window.
        this.attached = hasWindowFocus;

        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void setBackgroundColor(int color) {
        // The color goes to the shared config and a reset is posted instead of calling super, so
        // this view's own background is left unchanged.
        AdConfig.setBackgroundColor(color);
        this.scheduleReset();
    }
}
