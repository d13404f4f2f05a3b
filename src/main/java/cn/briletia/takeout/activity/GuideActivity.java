/*
 * Three-page swipe guide. initView builds the pages and wires the ViewPager and page listener. The
 * second page carries a start button whose click records a per-device "been_used" flag in
 * preferences, launches ButterflyActivity and closes this screen. The back key is swallowed, so
 * this screen does not close on back.
 */
package cn.briletia.takeout.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.briletia.common.util.PhoneInfo;
import cn.briletia.common.util.DisplayUtil;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.butterfly.ButterflyActivity;
import cn.briletia.takeout.util.PrefUtil;
import cn.briletia.takeout.widget.CirclePageIndicator;

/**
 * Descrip: 展示引导页，滑动
 */
public class GuideActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Empty until setupPages builds the three pages.
     */
    View[] pages = new View[0];
    private ViewPager viewPager;
    CirclePageIndicator indicator;
    private Context context;
    private LayoutInflater inflater;
    boolean guideShown = false;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_guide;
    }

    @Override
    protected void initView() {
        context = this;
        inflater = LayoutInflater.from(context);
        setupPages();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes touches that reach the activity itself, that is, those no view handled.
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start: {
                startActivities(ButterflyActivity.class);
                break;
            }
        }
    }

    /**
     * The isFinishing check stops a second tap after finish from starting the activities again.
     * The preference key is the IMEI text followed by "been_used"; string concatenation turns a
     * null IMEI into the text "null".
     */
    void startActivities(Class<?>... classes) {
        if (!isFinishing()) {
            String uid = "" + PhoneInfo.getImei(this);
            PrefUtil.putBoolean2(this, uid + "been_used", true);
            overridePendingTransition(R.anim.alpha_to_solid, R.anim.alpha_to_transparent);

            for (int i = 0; i < classes.length; i++) {
                startActivity(new Intent(this, classes[i]));
            }

            finish();
        }
    }

    /**
     * Page 0 centres its title image, page 1 shows the start button, and any other index hides the
     * title image.
     */
    private View createPage(int index) {
        View page = inflater.inflate(R.layout.view_guide_page, null);

        ImageView title = (ImageView) page.findViewById(R.id.title_image);
        if (index == 0) {
            title.setImageResource(R.drawable.guide_title1);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            title.setLayoutParams(params);
        } else if (index == 1) {
            title.setImageResource(R.drawable.guide_title2);
            View start = page.findViewById(R.id.start);
            start.setVisibility(View.VISIBLE);
            start.setOnClickListener(this);
        } else {
            title.setVisibility(View.INVISIBLE);
        }

        return page;
    }

    private void setupPages() {
        // pagerAdapter was created together with the activity, while pages was still empty, and is
        // attached below only after the three pages exist.
        pages = new View[3];
        for (int i = 0; i < pages.length; i++) {
            pages[i] = createPage(i);
        }
        viewPager = (ViewPager) findViewById(R.id.pager);
        indicator = (CirclePageIndicator) findViewById(R.id.indicator);

        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);

        // 20 dp gap between pages, converted to pixels for the current screen.
        viewPager.setPageMargin(DisplayUtil.dpToPx(context, 20));
        viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    PagerAdapter pagerAdapter = new GuidePagerAdapter(this);

}
