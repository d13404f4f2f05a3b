/*
 * List footer that shows one of three states: idle, loading or failed. setLoadingState sets
 * enabled state, visibility, the progress bar and a per-state text; the failed state also switches
 * off automatic loading in the owning controller until the footer is tapped. getLayoutId and
 * bindViews are hooks run from the constructor.
 */
package cn.briletia.takeout.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.briletia.takeout.R;

import java.util.HashMap;
import java.util.Map;

class LoadMoreFooterView extends LoadingFooter {
    protected TextView textView;
    protected ProgressBar progressBar;
    @SuppressLint("UseSparseArrays")
    private Map stateTexts = new HashMap();
    private int loadingState;
    private int defaultVisibility = View.GONE;
    final PageableListController controller;

    public LoadMoreFooterView(PageableListController controller, Context context) {
        this(controller, context, null);
    }

    public LoadMoreFooterView(PageableListController controller, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.controller = controller;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated into this frame, so the layout's views become its children.
        inflater.inflate(getLayoutId(), this);
        bindViews();
        stateTexts.put(0, "\u70b9\u51fb\u5237\u65b0");
        stateTexts.put(1, "\u6570\u636e\u8bfb\u53d6\u4e2d");
        stateTexts.put(2, "\u52a0\u8f7d\u5931\u8d25\uff0c\u70b9\u51fb\u91cd\u8bd5");
    }

    protected int getLayoutId() {
        return R.layout.widget_refresh_bar;
    }

    protected void bindViews() {
        textView = (TextView) findViewById(android.R.id.text1);
        // Either view may be missing from a layout, which is why every use checks for null.
        progressBar = (ProgressBar) findViewById(android.R.id.progress);
    }

    @Override
    public int getLoadingState() {
        return loadingState;
    }

    @Override
    public void setDefaultVisibility(int visibility) {
        this.defaultVisibility = visibility;
        // Reapplies the current state so a new default takes effect at once while idle; loading
        // and failed states still force the footer visible.
        setLoadingState(loadingState);
    }

    @Override
    public void setLoadingState(int state) {
        this.loadingState = state;
        // 0: idle, 1: loading, 2: load failed.
        switch (state) {
            case 0:
                setEnabled(true);
                setVisibility(defaultVisibility);
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                break;
            case 1:
                setEnabled(false);
                setVisibility(View.VISIBLE);
                if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
                break;
            case 2:
                setEnabled(true);
                setVisibility(View.VISIBLE);
                // Stops scroll-triggered loading; the controller's onClick re-enables it when the
                // failed footer is tapped.
                controller.setLoadMoreEnabled(false);
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        String text = (String)stateTexts.get(state);
        // Unknown states leave visibility untouched but clear the text.
        setText(text == null ? "" : text);
    }

    @Override
    public void setText(String text) {
        if (textView != null) textView.setText(text);
    }
}
