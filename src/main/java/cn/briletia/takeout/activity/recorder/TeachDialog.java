/*
 * Shows a full-screen, four-page tutorial in a ViewPager that closes only through its own close or
 * finish buttons. onCreate sets the layout and then the inflater, and builds the pages before
 * attaching TeachPagerAdapter, which serves the prebuilt views. TeachPageChangeListener keeps the
 * left and right buttons in step with the current page, and onClick handles the scroll buttons,
 * the closing buttons and the link.
 */
package cn.briletia.takeout.activity.recorder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.briletia.takeout.R;

public class TeachDialog extends Dialog implements DialogInterface, View.OnClickListener {
    /**
     * Only the second entry is used; it opens from the link text on a tutorial page.
     */
    private static final String links[] = {
            "http://a.m.tmall.com/i16778814679.htm?sid=YOUR_SID&abtest=4#",
            "http://a.m.tmall.com/i14492520003.htm?sid=YOUR_SID&abtest=4#",
    };

    ViewPager pager;
    /**
     * The page count, the scroll bounds and the last-page extras are all taken from this array's
     * length.
     */
    View pages[] = new View[4];

    /**
     * Created at construction, but it reads pages only when the pager queries it, which happens
     * after setupViews has filled the array.
     */
    PagerAdapter adapter = new TeachPagerAdapter(this);

    private Context context;
    private LayoutInflater inflater;

    public TeachDialog(Context context) {
        super(context, R.style.FullDialog_TransparentDialog);
        this.context = context;
    }

    private View createPage(int image, String title, String percentage, String content, String link) {
        View page = inflater.inflate(R.layout.view_rec_teach_page, null);
        ((ImageView) page.findViewById(R.id.image_teach_step)).setImageResource(image);
        ((TextView) page.findViewById(R.id.text_teach_step_title)).setText(title + "");
        ((TextView) page.findViewById(R.id.text_teach_step_progress)).setText(percentage + "");

        // Null or blank content leaves the content view at its layout visibility.
        if (content != null && content.trim().length() > 0) {
            TextView textContent1 = (TextView) page.findViewById(R.id.text_teach_content1);
            textContent1.setVisibility(View.VISIBLE);
            textContent1.setText(content);
        }

        if (link != null && link.trim().length() > 0) {
            TextView textLink = (TextView) page.findViewById(R.id.link);
            textLink.setVisibility(View.VISIBLE);
            // The underline tag makes the text read as a link, and clicks on it go to the link
            // case in onClick.
            textLink.setText(Html.fromHtml("<u>" + link + "</u>"));
            textLink.setOnClickListener(this);
        }

        return page;
    }

    private void setupViews() {
        pager = (ViewPager) findViewById(R.id.pager_rec_teach);

        pages[0] = createPage(R.drawable.rec_teach_step1, "WHAT", "30", "为“碰瓷”等交通事故提供有效证据，记录旅途风光、沿途囧事趣事，并且方便随时查看、编辑、分享。", null);
        pages[1] = createPage(R.drawable.rec_teach_step2, "HOW", "60", "将底座固定在驾驶台合适的位置上，你需要一个给力的好底座？", "车载手机支架");
        pages[2] = createPage(R.drawable.rec_teach_step3, "HOW", "100", "把手机固定在底座上，调整好合适的拍摄角度，启动应用，进入行车记录仪。", null);
        pages[3] = createPage(R.drawable.rec_teach_step4, "TIP", "", "还可以利用光感抓拍精彩瞬间哦~", null);

        // Only the final page shows the finish button and hides its progress view, which is why
        // that page passes an empty percentage.
        View button = pages[pages.length - 1].findViewById(R.id.btn_teach_finish);
        button.setVisibility(android.view.View.VISIBLE);
        button.setOnClickListener(this);
        pages[pages.length - 1].findViewById(R.id.percent).setVisibility(android.view.View.INVISIBLE);
        findViewById(R.id.btn_teach_close).setOnClickListener(this);

        View left = findViewById(R.id.btn_left_scroll);
        View right = findViewById(R.id.btn_right_scroll);
        left.setOnClickListener(this);
        // The right button is made visible here because the page-change listener runs only after
        // the page first changes.
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(this);

        pager.setOnPageChangeListener(new TeachPageChangeListener(this, left, right));
    }

    @Override
    public void onClick(View view) {
        int index;
        switch (view.getId()) {
            case R.id.btn_teach_finish:
            case R.id.btn_teach_close:
                dismiss();
                break;
            case R.id.btn_left_scroll:
                index = pager.getCurrentItem();
                // Both directions stop at the ends; for example, pressing right on page 3 of
                // indices 0 to 3 does nothing.
                if (index > 0) {
                    pager.setCurrentItem(index - 1, true);
                }
                break;
            case R.id.btn_right_scroll:
                index = pager.getCurrentItem();
                if (index < pages.length - 1) {
                    pager.setCurrentItem(index + 1, true);
                }
                break;
            case R.id.link:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(links[1]);
                intent.setData(uri);
                context.startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must come first so that setupViews can find the pager and buttons, and the
        // adapter is attached only after the pages exist.
        this.setContentView(R.layout.dialog_recoder_teach);
        inflater = LayoutInflater.from(context);
        setupViews();
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK, so the back key is swallowed and the dialog stays
        // open.
        if (i == 4)
            return true;
        else
            return super.onKeyDown(i, keyevent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionevent) {
        // Consuming every touch that reaches the dialog keeps the default outside-touch handling
        // from cancelling it.
        return true;
    }

}
