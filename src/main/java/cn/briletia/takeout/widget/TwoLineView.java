/*
 * A RelativeLayout that inflates a title, a content text, an icon and a frame into itself, then
 * fills them from styled attributes. After construction, addView sends any further child into the
 * frame, which holds one view. Each layout pass looks for a ListView ancestor. Inside one, the
 * descendants stop duplicating this view's state. Elsewhere they duplicate it, and this view
 * becomes focusable and clickable.
 */
package cn.briletia.takeout.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.briletia.takeout.R;
import cn.briletia.takeout.StyleableAttrs;

/**
 * 包含两个或多个文本行和一个图标的控件
 */
public class TwoLineView extends RelativeLayout {
    private TextView titleView;

    private TextView contentView;

    private ImageView iconView;

    private FrameLayout frameLayout;

    private boolean inListView;

    /**
     * False while the constructor inflates the item layout, so those views go straight into this
     * layout. Afterwards, addView routes every child to setFrame, including children declared
     * inside this view in XML.
     */
    private boolean initialized = false;

    public TwoLineView(Context context) {
        this(context, null);
    }

    public TwoLineView(Context context, AttributeSet attrs) {
        // Uses the twoLineViewStyle theme attribute as the default style.
        this(context, attrs, R.attr.twoLineViewStyle);
    }

    public TwoLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_2line_view, this);
        bindViews();
        TypedArray a = context.obtainStyledAttributes(attrs,
                StyleableAttrs.TwoLineView, defStyle, 0);

        // Attribute indices: 0 icon, 1 title, 2 content, 3 title appearance, 4 content appearance.
        String content = a.getString(2);
        String title = a.getString(1);

        int iconId = a.getResourceId(0, 0);
        int titleStyleId = a.getResourceId(3, 0);
        int contentStyleId = a.getResourceId(4, 0);

        titleView.setTextAppearance(context, titleStyleId);
        contentView.setTextAppearance(context, contentStyleId);

        setContent(content);

        setTitle(title);

        setIcon(iconId);

        a.recycle();
        initialized = true;
    }

    private void updateClickableState() {
        inListView = false;
        ViewParent parent = this;
        // Checks every ancestor, not only the direct parent.
        while ((parent = parent.getParent()) != null) {
            if (parent instanceof ListView) {
                inListView = true;
                break;
            }
        }

        if (inListView) {
            // Duplicate-parent-state lets descendants show this view's pressed and focused
            // drawable states; the recursion skips this view itself and reaches every nested
            // descendant.
            setDuplicateStateRecursive(this, false);
        } else {
            setDuplicateStateRecursive(this, true);
            setFocusable(true);
            setClickable(true);
        }
    }

    private void setDuplicateStateRecursive(View v, boolean enabled) {
        if (v != this) {
            v.setDuplicateParentStateEnabled(enabled);
        }
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int a = 0; a < vg.getChildCount(); a++) {
                setDuplicateStateRecursive(vg.getChildAt(a), enabled);
            }
        }
    }

    private void bindViews() {
        titleView = (TextView) this.findViewById(R.id.title);
        contentView = (TextView) this.findViewById(R.id.content);
        iconView = (ImageView) this.findViewById(R.id.icon);
        frameLayout = (FrameLayout) this.findViewById(R.id.frame);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!initialized)
            super.addView(child, index, params);
        else
            setFrame(child);
    }

    public TextView getContentView() {
        return contentView;
    }

    /**
     * 获得frame中包含的那个view
     */
    public View getFrameView() {
        // Null when nothing has been placed in the frame.
        return frameLayout.getChildCount() == 0 ? null : frameLayout
                .getChildAt(0);
    }

    public CharSequence getTitle() {
        return titleView == null ? null : titleView.getText();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Runs on every layout pass, so moving the view into or out of a ListView changes its
        // behaviour at the next layout.
        updateClickableState();
        super.onLayout(changed, l, t, r, b);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setContentColor(ColorStateList color) {
        contentView.setTextColor(color);
    }

    /**
     * 向frame中添加一个view
     */
    public void setFrame(View child) {
        if (frameLayout.getChildCount() == 1)
            throw new RuntimeException("frame can only has one child");
        frameLayout.addView(child);
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    public void setTitle(SpannableStringBuilder builder) {
        titleView.setText(builder);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(ColorStateList color) {
        titleView.setTextColor(color);
    }
}
