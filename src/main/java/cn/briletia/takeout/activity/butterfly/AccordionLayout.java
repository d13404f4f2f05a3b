/*
 * Lays out four panels in a two-by-two grid around a centre point and animates a change of which
 * panel is open by widening it over 300 ms. Panels 0 and 3 form the left column and panels 0 and 1
 * the top row. onMeasure builds the panels on the first pass. updateLayout works out start and end
 * widths and gives each panel its current width through setWidthRange. onLayout places the panels,
 * then moves the animation on: it either moves nextOpenIndex into openIndex once the time ratio
 * reaches 1, or posts RequestLayoutRunnable to run another pass. Children inside expandable panels
 * are addressed by packed ints, with the panel index in the low 4 bits and the child index above
 * them.
 */
package cn.briletia.takeout.activity.butterfly;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ScrollView;

public class AccordionLayout extends ViewGroup {
    /**
     * Default share of the content width for each panel index, used for every panel that is not
     * the one being opened.
     */
    private static float weights[] = {
            0.25F, 0.33F, 0.33F, 0.2F
    };
    /**
     * Per-panel widths at ratio 0 and ratio 1 of the current animation, allocated together in
     * getWidthOfViews the first time the view has a measured width.
     */
    private float startWidths[];
    private float endWidths[];
    private OnViewAnimListener animListener;
    OnChildViewClickListener childClickListener;
    private int gap;
    /**
     * Left, top, right and bottom padding in dp, turned into pixels once in initDisplay.
     */
    private int padding[] = {
            10, 5, 10, 5
    };
    /**
     * Per-panel flag checked by PanelClickListener: a click on a disabled panel goes to
     * childClickListener instead of opening that panel.
     */
    boolean enabled[] = {
            true, true, true, true
    };
    /**
     * Index of the open panel, or -1 when none is open.
     */
    int openIndex;
    /**
     * Target panel of the running animation, or -1 when there is no target.
     */
    private int nextOpenIndex;
    private long animDuration;
    /**
     * Starts at -1, so elapsed time is huge, getAnimRatio clamps to 1 and nothing counts as
     * animating until setNextOpenView resets it.
     */
    private long animStart;
    /**
     * Set once layoutPanels sees ratio 1; while false, updateLayout keeps reporting progress
     * through animateTo.
     */
    private boolean animDone;
    private Runnable layoutRunnable;
    protected ExpandableChild panels[];

    public AccordionLayout(Context context) {
        this(context, ((AttributeSet) (null)));
    }

    public AccordionLayout(Context context, AttributeSet attributeset) {
        this(context, attributeset, 0);
    }

    public AccordionLayout(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
        // gap is stored in dp here and scaled in initDisplay, so it has to be set before that
        // call.
        gap = 2;
        openIndex = -1;
        nextOpenIndex = -1;
        animDuration = 300L;
        animStart = -1L;
        animDone = false;
        layoutRunnable = new RequestLayoutRunnable(this);
        panels = new ExpandableChild[4];
        initDisplay();
    }

    /**
     * Puts the panel at child position i, replacing any existing child there, so the child
     * position always equals the panel index.
     */
    private void addPanel(ExpandableChild expandablechild, int i) {
        panels[i] = expandablechild;
        View view = (View) expandablechild;
        view.setId(makeViewId(i, -1));
        if (getChildCount() <= i) {
            addView(view);
        } else {
            removeViewAt(i);
            addView(view, i);
        }
        view.setOnClickListener(new PanelClickListener(this, i));
    }

    // only applies when this exact class is used, not a subclass
    private void addDemoViews() {
        if (getClass().equals(AccordionLayout.class)) {
            ((View) panels[0]).setBackgroundColor(0xff0000ff);
            ((View) panels[2]).setBackgroundColor(0xffff0000);
            ((View) panels[3]).setBackgroundColor(0xffffff00);
            // Panel 1 is the group built in buildChildren, so it can hold a nested item.
            AccordionItemView accordionitemview1 = new AccordionItemView(this, getContext());
            accordionitemview1.setRightCornersLarge();
            accordionitemview1.setBackgroundColor(0xff00ff00);
            ((ViewGroup) panels[1]).addView(accordionitemview1);
        }
    }

    static int makeViewId(int i, int j) {
        // Example with no child: packIndex(2,-1) is 0xFFFFFFF2, masking to 20 bits gives 0xFFFF2,
        // and the OR gives 0x7FFFFFF2.
        return 0x7ff00000 | packIndex(i, j) & 0xfffff;
    }

    // the panel being opened takes the width left over by the wider panel of the other column
    private void computeWidths(int i, float widths[]) {
        int l = (getMeasuredWidth() - getPaddingLeft()) - getPaddingRight();
        for (int j = 0; j < 4; j++)
            widths[j] = weights[j] * (float) l;

        // Example: 400 px of content and a 4 px gap give defaults 100, 132, 132 and 80; opening
        // panel 0 gives it 400 - max(132,132) - 8 = 260.
        if (i != -1)
            if (isLeftPanel(i))
                widths[i] = (l - Math.max(widths[2], widths[1])) - 2 * gap;
            else
                widths[i] = (l - Math.max(widths[0], widths[3])) - 2 * gap;
    }

    private float getAnimRatio() {
        // Elapsed time since animStart as a fraction of animDuration, clamped to [0,1]; 150 ms
        // into a 300 ms run gives 0.5.
        float f = (float) (SystemClock.elapsedRealtime() - animStart) * 1.0F / (float) animDuration;
        if (f < 0.0F)
            f = 0.0F;
        else if (f > 1.0F)
            f = 1.0F;
        return f;
    }

    public static int getChildIndex(int i) {
        // Arithmetic shift keeps the sign, so an index packed with child -1 gives back -1.
        return i >> 4;
    }

    private int getMeasuredMaxHeight() {
        // Taller of the top row plus taller of the bottom row, plus one gap above and one below
        // the centre line, plus vertical padding.
        return Math.max(panels[0].getCurHeight(), panels[1].getCurHeight()) + 0 + Math.max(panels[3].getCurHeight(), panels[2].getCurHeight()) + 2 * gap + (getPaddingTop() + getPaddingBottom());
    }

    public static int getPanelIndex(int i) {
        // Example: packed 0x21 gives panel 1 here and child 2 from getChildIndex.
        return i & 0xf;
    }

    private ScrollView getScrollViewParent() {
        // Returns the nearest ScrollView ancestor, or null when there is none.
        for (ViewParent viewparent = getParent(); viewparent != null; viewparent = viewparent.getParent()) {
            if (viewparent instanceof ScrollView)
                return (ScrollView) viewparent;
        }
        return null;
    }

    private void getWidthOfViews() {
        // Skipped until measured. Start widths follow the open panel, end widths the target; with
        // no target they run from the default weights (-1) to the open panel, as at the end of
        // its opening.
        if (getMeasuredWidth() != 0) {
            if (startWidths == null) {
                startWidths = new float[4];
                endWidths = new float[4];
            }
            computeWidths(nextOpenIndex != -1 ? openIndex : -1, startWidths);
            computeWidths(nextOpenIndex != -1 ? nextOpenIndex : openIndex, endWidths);
        }
    }

    private void initDisplay() {
        // Multiplies the current dp values by density, so it must run only once; at density 2, gap
        // 2 becomes 4 and padding 10 becomes 20.
        WindowManager windowmanager = (WindowManager) getContext().getSystemService("window");
        DisplayMetrics displaymetrics = new DisplayMetrics();
        windowmanager.getDefaultDisplay().getMetrics(displaymetrics);
        gap = (int) ((float) gap * displaymetrics.density);
        for (int i = 0; i < 4; i++)
            padding[i] = (int) ((float) padding[i] * displaymetrics.density);

        setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    private float interpolate(int i, float f) {
        // Linear blend: f 0 gives the start width and f 1 the end width. It needs getWidthOfViews
        // to have allocated the arrays first.
        return startWidths[i] + (endWidths[i] - startWidths[i]) * f;
    }

    public static boolean isLeftPanel(int i) {
        return i == 0 || i == 3;
    }

    final boolean isAnimating() {
        // The ratio is clamped at 0, so this is true only while the ratio is below 1.
        // setNextOpenView, openChild and setOpenView do nothing while it holds.
        float f = getAnimRatio();
        return f >= 0.0F && f < 1.0F;
    }

    public static boolean isTopPanel(int i) {
        return i == 0 || i == 1;
    }

    private void layoutPanels() {
        // The centre follows the panels' current sizes, so the grid shifts as the widths animate.
        int i = (int) getCenterX();
        int j = (int) getCenterY();
        for (int k = 0; k < 4; k++) {
            ExpandableChild expandablechild = panels[k];
            int l;
            int i1;
            int k1;
            int l1;
            if (isLeftPanel(k)) {
                // Left panels end one gap left of the centre and right panels start one gap right
                // of it. Example: centre 200, gap 4, width 150 gives a left panel from 46 to 196.
                l = i - (expandablechild.getCurWidth() + gap);
                i1 = i - gap;
            } else {
                l = i + gap;
                i1 = i + (gap + expandablechild.getCurWidth());
            }
            if (isTopPanel(k)) {
                k1 = j - (expandablechild.getCurHeight() + gap);
                l1 = j - gap;
            } else {
                k1 = j + gap;
                l1 = j + (gap + expandablechild.getCurHeight());
            }
            ((View) expandablechild).layout(l, k1, i1, l1);
        }

        // Placement uses the widths from the previous pass. updateLayout then sets the next
        // widths, which the pass scheduled below applies.
        float f = getAnimRatio();
        // Opening a bottom-row panel also scrolls an enclosing ScrollView toward this view's
        // bottom as the animation runs.
        if (nextOpenIndex != -1 && !isTopPanel(nextOpenIndex))
            scrollToBottom(f);
        updateLayout();
        if (f >= 1.0F)
            animDone = true;
        if (nextOpenIndex != -1 && f >= 1.0F) {
            // The target becomes the open panel only after its final frame has been laid out.
            openIndex = nextOpenIndex;
            nextOpenIndex = -1;
        }
        if (f >= 0.0F && f < 1.0F)
            scheduleAnim();
    }

    // panel index in the low 4 bits, child index above them
    static int packIndex(int i, int j) {
        return i | j << 4;
    }

    private void scheduleAnim() {
        // Removing first keeps at most one pending layout request, however often this is called.
        removeCallbacks(layoutRunnable);
        post(layoutRunnable);
    }

    private void scrollToBottom(float f) {
        ScrollView scrollview = getScrollViewParent();
        if (scrollview != null) {
            // Target scroll is this view's bottom minus the scroll view height. Each frame moves
            // the fraction f of the remaining distance, and f 1 lands exactly on the target.
            float f1 = getBottom() - scrollview.getHeight();
            float f2 = scrollview.getScrollY();
            scrollview.scrollTo(0, (int) (f2 + (f1 - f2) * f));
        }
    }

    protected AccordionItemView createNestedPanel(int i) {
        AccordionItemView accordionitemview = null;
        // Only an expandable panel gets a nested item; any other panel returns null and nothing is
        // added.
        ViewGroup viewgroup = getChildGroup(i, -1);
        if (viewgroup instanceof ExpandableGroup) {
            accordionitemview = new AccordionItemView(this, getContext());
            accordionitemview.setRightCornersLarge();
            viewgroup.addView(accordionitemview);
        }
        return accordionitemview;
    }

    public PanelLayoutParams newLayoutParams(AttributeSet attributeset) {
        return new PanelLayoutParams(getContext(), attributeset);
    }

    protected void animateTo(float f) {
        int openChild = -1;
        int nextOpenChild = -1;
        // Collects the open child of the target panel and of the open panel when they are groups,
        // leaving -1 otherwise, and reports both through notifyAnim.
        int i = nextOpenIndex;
        int j = openIndex;
        if (i != -1) {
            ExpandableChild expandablechild1 = panels[i];
            if (expandablechild1 instanceof ExpandableGroup)
                nextOpenChild = ((ExpandableGroup) expandablechild1).getNextOpenIndex();
        }
        if (j != -1) {
            ExpandableChild expandablechild = panels[j];
            if (expandablechild instanceof ExpandableGroup)
                openChild = ((ExpandableGroup) expandablechild).getOpenIndex();
        }
        notifyAnim(i, j, nextOpenChild, openChild, f);
    }

    /**
     * Panel 1 is the only group. Opening panel 1 is posted so that it runs after the current
     * measure pass, once widths can be computed.
     */
    protected void buildChildren() {
        AccordionItemView accordionitemview = new AccordionItemView(this, getContext());
        accordionitemview.setLeftCornersLarge();
        addPanel(accordionitemview, 0);
        addPanel(new AccordionGroup(getContext(), 1), 1);
        AccordionItemView accordionitemview1 = new AccordionItemView(this, getContext());
        accordionitemview1.setLeftCornersLarge();
        addPanel(accordionitemview1, 2);
        AccordionItemView accordionitemview2 = new AccordionItemView(this, getContext());
        accordionitemview2.setRightCornersLarge();
        addPanel(accordionitemview2, 3);
        addDemoViews();
        post(new OpenFirstPanelRunnable(this));
    }

    public void openChild(int i, int j) {
        // Ignored during an animation; otherwise it starts opening panel i and selects child j
        // inside it if panel i is a group.
        if (!isAnimating()) {
            setNextOpenView(i);
            ViewGroup viewgroup = getChildGroup(i, -1);
            if (viewgroup instanceof ExpandableGroup)
                ((ExpandableGroup) viewgroup).setOpenView(j);
        }
    }

    protected void notifyAnim(int i, int j, int k, int l, float f) {
        if (animListener != null) {
            // The listener gets the target as its first packed index and the open panel as its
            // second.
            int i1 = packIndex(i, k);
            int j1 = packIndex(j, l);
            animListener.onAnimProgress(i1, j1, f);
        }
    }

    public void setChildEnabled(int i, boolean flag) {
        enabled[i] = flag;
    }

    // with a valid child index, returns that child of an expandable panel instead of the panel
    public ViewGroup getChildGroup(int i, int j) {
        // An index outside 0..3 gives null. A child index of -1 or out of range gives the panel
        // itself.
        ViewGroup viewgroup = null;
        if (i >= 0 && i < panels.length) {
            viewgroup = (ViewGroup) panels[i];
            if (viewgroup instanceof ExpandableGroup && j >= 0 && j < viewgroup.getChildCount())
                viewgroup = (ViewGroup) viewgroup.getChildAt(j);
        }
        return viewgroup;
    }

    protected void updateLayout() {
        // Does nothing until the view has been measured, because every width derives from the
        // measured width.
        if (getMeasuredWidth() != 0) {
            // Recomputed on every pass, so a new measured width or open panel takes effect.
            getWidthOfViews();
            float f = getAnimRatio();
            int i = openIndex;
            int j = nextOpenIndex;
            if (!animDone && j == -1 && f >= 1.0F) {

            }
            // Progress is reported on every pass until layoutPanels marks the animation done.
            if (!animDone)
                animateTo(f);
            for (int k = 0; k < 4; k++) {
                float f1 = interpolate(k, 0.0F);
                float f2 = interpolate(k, 1.0F);
                float f3 = interpolate(k, f);
                // Each panel gets its start, end and current width.
                panels[k].setWidthRange(f1, f2, f3);
            }

        }
    }

    public boolean isChildOpen(int i, int j) {
        // With child -1 this checks the panel. Otherwise it checks only the group's open child,
        // whether or not panel i is itself open.
        if (j == -1)
            return i == openIndex;
        ViewGroup viewgroup = getChildGroup(i, -1);
        return (viewgroup instanceof ExpandableGroup) && j == ((ExpandableGroup) viewgroup).getOpenIndex();
    }

    @Override
    protected boolean checkLayoutParams(android.view.ViewGroup.LayoutParams layoutparams) {
        return layoutparams instanceof PanelLayoutParams;
    }

    protected PanelLayoutParams newDefaultLayoutParams() {
        // -1 is MATCH_PARENT for both dimensions.
        return new PanelLayoutParams(-1, -1);
    }

    public ViewGroup getPanelGroup(int i) {
        // Resolves a packed index; packIndex(1,0) is 1, which gives child 0 of panel 1.
        return getChildGroup(getPanelIndex(i), getChildIndex(i));
    }

    @Override
    protected android.view.ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return newDefaultLayoutParams();
    }

    @Override
    public android.view.ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeset) {
        return newLayoutParams(attributeset);
    }

    @Override
    protected android.view.ViewGroup.LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams layoutparams) {
        return new PanelLayoutParams(layoutparams);
    }

    public long getAnimDuration() {
        return animDuration;
    }

    public float getCenterX() {
        // The wider panel of the left column sets the vertical centre line.
        return Math.max(panels[3].getCurWidth(), panels[0].getCurWidth()) + getPaddingLeft() + gap;
    }

    public float getCenterY() {
        return Math.max(panels[0].getCurHeight(), panels[1].getCurHeight()) + getPaddingTop() + gap;
    }

    public int getNextOpenIndex() {
        return nextOpenIndex;
    }

    public OnChildViewClickListener getOnChildViewClickListener() {
        return childClickListener;
    }

    public OnViewAnimListener getOnViewAnimListener() {
        return animListener;
    }

    public int getOpenIndex() {
        return openIndex;
    }

    @Override
    protected void onLayout(boolean flag, int i, int j, int k, int l) {
        layoutPanels();
    }

    @Override
    protected void onMeasure(int i, int j) {
        // The panels are created on the first measure, because every later step reads
        // panels[0..3].
        if (panels[0] == null)
            buildChildren();
        int k = getPaddingLeft() + getPaddingRight();
        // The width is set first so that updateLayout can compute widths from it.
        setMeasuredDimension(resolveSize(k, i), resolveSize(0, j));
        updateLayout();
        int l = getMeasuredMaxHeight();
        // The height is set again from the panel heights read after updateLayout has set the new
        // widths.
        setMeasuredDimension(resolveSize(k, i), resolveSize(l, j));
        measureChildren(i, j);
    }

    public void setNextOpenView(int i) {
        // Ignored when i is already open, already the target, or an animation is running.
        if (openIndex != i && nextOpenIndex != i && !isAnimating()) {
            // The target is set before getWidthOfViews, so the end widths are computed for it.
            nextOpenIndex = i;
            getWidthOfViews();
            // Restarts the clock so that the ratio begins at 0 and the listener gets a progress
            // report at 0 before the first frame.
            animStart = SystemClock.elapsedRealtime();
            animDone = false;
            animateTo(0.0F);
            scheduleAnim();
        }
    }

    public void setOnChildViewClickListener(OnChildViewClickListener onchildviewclicklistener) {
        childClickListener = onchildviewclicklistener;
    }

    public void setOnViewAnimListener(OnViewAnimListener onviewanimlistener) {
        animListener = onviewanimlistener;
    }

    public void setOpenView(int i) {
        if (!isAnimating()) {
            // Switches with no animation; the new widths apply on the layout pass requested here.
            openIndex = i;
            requestLayout();
        }
    }
}
