/*
 * Base screen for the app's activities: onCreate sets the layout a subclass names, reads the share
 * switch, then calls the subclass's initView, so views are looked up only after the content is
 * set. Each time a screen becomes visible its custom background is applied again. Page views and
 * clicks are reported through ServerLogManager, and the shared Application ready flag is set on
 * resume and cleared on pause. Back can be sent to a fixed activity, and helpers set the title,
 * title icon and background image on views with standard ids.
 */
package cn.briletia.takeout.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.briletia.rpc.AppTheme;
import cn.briletia.takeout.Application;
import cn.briletia.takeout.R;
import cn.briletia.takeout.logging.ServerLogManager;
import cn.briletia.takeout.util.ConfigManager;
import cn.briletia.takeout.util.PrefUtil;
import cn.briletia.takeout.widget.CustomDialogClickListener;

public abstract class BaseActivity extends FragmentActivity
        implements View.OnClickListener, CustomDialogClickListener {


    /**
     * Read once in onCreate from a boolean resource; stays true if that lookup throws.
     */
    private boolean shareEnabled = true;

    /**
     * Zero means no layout: applyLayout then skips setContentView and the subclass must set its
     * own content.
     */
    protected int getLayoutRes() {
        return 0;
    }

    /**
     * 返回用于统计的页面id
     */
    protected String getPageId() {
        // An empty id is still passed to the page-view log on every resume.
        return "";
    }

    protected void initView() {

    }

    /**
     * Null keeps the default back behaviour; any class returned here makes back jump to that
     * activity instead.
     */
    protected Class getBackTarget() {
        return null;
    }

    protected boolean isShareEnabled() {
        return shareEnabled;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
		/*
		 * WORKAROUND: For BUG 19917
		 */
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        if (this.getBackTarget() == null) {
            super.onBackPressed();
        } else {
            // Finishing and then starting the target with CLEAR_TOP and SINGLE_TOP brings an
            // existing instance of the target forward and removes the activities stacked above it,
            // rather than adding a new copy.
            Intent intent = new Intent(this, this.getBackTarget());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            finish();
            startActivity(intent);
        }

    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            // Every click that reaches this listener is logged before it is dispatched; subclasses
            // that override onClick without calling super skip both.
            ServerLogManager.getInstance(this).logClick(v);
        }

        switch (v.getId()) {
            // The shared back button id goes through onBackPressed so any back target applies.
            case R.id.back:
                onBackPressed();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: the layout is set before initView looks up views, and the share flag is
        // read before initView so subclasses see the resource value.
        applyLayout();

        loadShareConfig();

        initView();

    }

    private void loadShareConfig() {
        try {
            Resources resources = getResources();
            shareEnabled = resources.getBoolean(R.bool.property_enable_share);
        } catch (Exception e) {
        }
    }

    @Override
    public void onButtonClick(int which) {

    }

    protected void setBackgroundImage(Drawable drawable) {
        // No drawable means the current background image is kept.
        if (drawable == null)
            return;
        View view = findViewById(R.id.background);
        if (view instanceof ImageView) {
            ImageView iv = (ImageView) view;
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setImageDrawable(drawable);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        setTitleWithIcon(title, 0);
    }

    /**
     * A null title keeps the current text but still replaces the left icon; resId 0 removes the
     * icon, which is what setTitle relies on.
     */
    protected void setTitleWithIcon(CharSequence title, int resId) {
        TextView tv = (TextView) findViewById(R.id.title);
        if (tv != null) {
            if (title != null) {
                tv.setText(title);
            }
            tv.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        com.b.a.f.a(this);

        ((Application) this.getApplication()).setReady(false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        Class clz = this.getClass();
        // Logged on every resume, so returning to a screen counts as another page view.
        ServerLogManager.getInstance(this).logPageView(clz, getPageId());

        com.b.a.f.b(this);
        ((Application) this.getApplication()).setReady(true);
    }

    /**
     * Runs from onStart, so the background is refreshed whenever the screen becomes visible. When
     * the customer_background preference is false (default true) the configured app theme is set
     * to null before the background drawable is fetched. Image views get it centre-cropped, other
     * views get it as their background, and any error leaves the view unchanged.
     */
    protected void applyCustomBackground() {
        try {
            boolean bg = PrefUtil.getBooleanOrDefault(this, "customer_background", true);
            if (!bg && ConfigManager.getInstance(this).getConfig() != null) {
                ConfigManager.getInstance(this).getConfig().setAppTheme((AppTheme) null);
            }
            View view = findViewById(R.id.background);
            if (view instanceof ImageView) {
                ImageView iv = (ImageView) view;
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageDrawable(ConfigManager.getInstance(this).getBackgroundDrawable());
            } else if (view != null) {
                view.setBackgroundDrawable(ConfigManager.getInstance(this).getBackgroundDrawable());
            }
        } catch (Throwable t) {
        }
    }

    protected void applyLayout() {
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        applyCustomBackground();
    }

    // True between this app's onResume and onPause.
    protected boolean isReady() {
        return ((Application) getApplication()).isReady();
    }

}
