/*
 * Stacks AccordionItemView children vertically and animates which one is wide: at most one child
 * is open at max width, and the others sit at min width. A child click calls setNextOpenView,
 * which records the target, stamps the start time and posts AnimationTicker. Each tick turns
 * elapsed time into a 0..1 ratio, shrinks the closing child, grows the opening one, lays the
 * children out again and reposts until the ratio reaches 1, when the target becomes openIndex.
 * Every width step is also reported to the parent AccordionLayout, which resizes the whole group
 * through setWidthRange.
 */
package cn.briletia.takeout.activity.butterfly;

import android.content.Context;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

@SuppressWarnings("deprecation")
public class AccordionGroup extends ViewGroup implements ExpandableGroup,
		ExpandableChild {
	/**
	 * Index of this group in the parent layout; it is combined with a child position for view ids
	 * and packed click indices.
	 */
	int groupId;
	/**
	 * Animation length in ms, so a tick 150 ms after the start gives a ratio of 0.5.
	 */
	private long animDuration = 300L;
	/**
	 * Holds dp until initDensity scales it to pixels, so 4 at density 2 becomes 8 px.
	 */
	private float spacing = 4f;
	/**
	 * -1 means no child is open.
	 */
	private int openIndex = -1;
	private int nextOpenIndex = -1;
	/**
	 * Starting at -1 makes elapsed/300 huge, so the ratio clamps to 1 and isAnimating is false
	 * before any animation starts.
	 */
	private long animStartTime = -1;
	private float minWidth;
	private float maxWidth;
	/**
	 * Last ratio a tick computed; setWidthRange reads it to skip resizes in the final 20% of an
	 * animation.
	 */
	private float animRatio;
	/**
	 * Set true when a tick reaches ratio 1; while it is false, setViewWidths drives the child
	 * widths.
	 */
	private boolean expanded = false;

	/**
	 * A single shared Runnable lets startAnimation remove a pending post before reposting, so at
	 * most one tick is queued.
	 */
	private Runnable animationTask = new AnimationTicker(this);

	public AccordionGroup(Context context, int groupIndex) {
		super(context);
		groupId = groupIndex;
		initDensity();
	}

	private AccordionItemView getChild(int i) {
		return (AccordionItemView) getChildAt(i);
	}

	private void updateParentLayout(float f) {
		getParentLayout().notifyAnim(groupId, groupId, nextOpenIndex,
				getOpenIndex(), f);
	}

	private void initDensity() {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getMetrics(displayMetrics);
		spacing = spacing * (displayMetrics.density);
	}
	
	/**
	 * Runs on the UI thread through post. Widths are set before layout so that positions use this
	 * frame's widths.
	 */
	final void onAnimationTick(){
		float animRatio = getAnimRatio();
		this.animRatio = animRatio;
		setViewWidths(animRatio);
		layoutChildren();
		if(animRatio >= 1f){
			expanded = true;
			if(nextOpenIndex != -1){
				openIndex = nextOpenIndex;
				nextOpenIndex = -1;
			}			
		}
		// getAnimRatio clamps to 0..1, so this reposts on every tick until the ratio reaches 1.
		if(animRatio >= 0f && animRatio < 1f)
			startAnimation();
	}

	/**
	 * Spreads leftover height evenly between the children, on top of the fixed spacing. For
	 * example, a height of 300, content of 240 and 3 children add 30 px per gap.
	 */
	private void layoutChildren() {
		int space = 0;
		// With one child there is no gap, which also avoids dividing by zero.
		if (getChildCount() > 1)
			space = (getHeight() - getCurHeight()) / (getChildCount() - 1);

		int offset = 0;
		for (int i = 0; i < getChildCount(); i++) {
			AccordionItemView childView = getChild(i);
			childView.layout(0, offset, childView.getCurWidth(), offset
					+ childView.getCurHeight());
			offset = (int) (offset + childView.getCurHeight() + space + spacing);
		}
	}

	private void startAnimation() {
		removeCallbacks(animationTask);
		post(animationTask);
	}

	/**
	 * Returns 0 before the start and 1 from 300 ms on.
	 */
	private float getAnimRatio() {
		float animRatio = (1f * (SystemClock.elapsedRealtime() - animStartTime))
				/ animDuration;
		if (animRatio < 0f)
			animRatio = 0f;
		if (animRatio > 1f)
			animRatio = 1f;
		return animRatio;
	}

	final AccordionLayout getParentLayout() {
		return ((AccordionLayout) getParent());
	}

	/**
	 * For example, with min 40, max 200 and ratio 0.25, the closing child is 0.75*160+40=160 wide
	 * and the opening one is 80. Every other child gets min.
	 */
	private void setViewWidths(float animRatio) {
		if (!expanded) {
			int closeIndex = getOpenIndex();
			int openIndex = nextOpenIndex;
			// With nothing pending, the current open child is treated as opening, so at ratio 1 it
			// gets the full max width.
			if(nextOpenIndex == -1 && animRatio >= 1f){
				closeIndex = nextOpenIndex;
				openIndex = getOpenIndex();
			}
			updateParentLayout(animRatio);			
			for (int i = 0; i < getChildCount(); i++) {
				AccordionItemView view = getChild(i);
				float interpolation = 0f;
				if (i == closeIndex) {
					interpolation = 1f - animRatio;
				} else if (i == openIndex) {
					interpolation = animRatio;
				}
				float width = interpolation * (maxWidth - minWidth) + minWidth;
				view.setWidthRange(minWidth, maxWidth, width);
			}
		}
	}

	@Override
	public void updateLayout() {
		expanded = false;
		removeAllViews();
	}

	@Override
	public void setWidthRange(float minWidth, float maxWidth, float width) {
		getAnimRatio();
		if (isAnimating())
			return;
		// ignore resizes near the end of an open animation
		if (animRatio > 0.8f && animRatio < 1f)
			return;

		this.minWidth = Math.min(minWidth, maxWidth);
		this.maxWidth = Math.max(minWidth, maxWidth);

		if (nextOpenIndex == -1 && getOpenIndex() == -1
				&& width != minWidth) {
			// When nothing is open or pending and the group is widening, the last child becomes
			// the one to open, for example index 2 of 3 children.
			nextOpenIndex = getChildCount() - 1;
		}
		
		// This needs layout params, so the group must already be attached to a parent.
		getLayoutParams().width = (int) width;
		for (int i = 0; i < getChildCount(); i++) {
			AccordionItemView child = getChild(i);
			if (i == nextOpenIndex || i == getOpenIndex())
				child.setWidthRange(minWidth, maxWidth, width);
			else if (i != getOpenIndex()) {
				child.setWidthRange(minWidth, maxWidth, this.minWidth);
			}
		}	
		
		// On a grow that reaches max, the pending child becomes open. On a shrink that reaches its
		// target, the open and pending states are cleared.
		if (maxWidth > minWidth) {
			if (width == maxWidth && nextOpenIndex != -1){
				openIndex = nextOpenIndex;
				nextOpenIndex = -1;
			}		
		} else if (maxWidth < minWidth) {
			if (width == maxWidth){
				openIndex = -1;
				nextOpenIndex = -1;
			}				
		}
	}

	/**
	 * The id and click listener capture the child's position at the moment it is added.
	 */
	public void addChildView(AccordionItemView accordionItemView) {
		super.addView(accordionItemView);
		int j = getChildCount() - 1;
		accordionItemView.setId(AccordionLayout.makeViewId(groupId, j));
		accordionItemView.setOnClickListener(new ChildClickListener(this, j));
	}

	@Override
	public void addView(View childView) {
		// Other view types are rejected because every child is cast to AccordionItemView.
		if (!(childView instanceof AccordionItemView))
			throw new RuntimeException("Child view must be RoundedWithView");
		addChildView((AccordionItemView) childView);
	}

	public boolean isAnimating() {
		float animRatio = getAnimRatio();
		return animRatio >= 0f && animRatio < 1f;
	}

	@Override
	protected android.view.ViewGroup.LayoutParams generateDefaultLayoutParams() {
		// -2 is WRAP_CONTENT for both sides.
		return new android.view.ViewGroup.LayoutParams(-2, -2);
	}

	@Override
	public int getCurHeight() {
		int height = 0;
		for (int i = 0; i < getChildCount(); i++) {		
			height = (int) (height + getChild(i).getCurHeight() + spacing);
		}
		if (height > 0)
			height = (int) (height - spacing);
		return height;
	}

	@Override
	public int getCurWidth() {
		// The width comes from the layout params that setWidthRange writes.
		return getLayoutParams().width;
	}

	@Override
	public int getNextOpenIndex() {
		return nextOpenIndex;
	}

	@Override
	public int getOpenIndex() {
		// This clamps a stale index after children are removed and stores the clamped value.
		if (openIndex >= getChildCount())
			openIndex = getChildCount() - 1;
		return openIndex;
	}

	protected void onLayout(boolean isChanged, int left, int top, int right,
			int bottom) {
		layoutChildren();
	}

	/**
	 * The width is resolved from a desired size of 0; the height comes from the stacked content.
	 */
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int h = getCurHeight();
		setMeasuredDimension(resolveSize(0, widthMeasureSpec),
				resolveSize(h, heightMeasureSpec));
		measureChildren(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Does nothing when the target is already pending or open, or when this group or its parent is
	 * animating. With nothing open, it calls performClick instead of animating.
	 */
	public void setNextOpenView(int index) {
		if (nextOpenIndex == index || getOpenIndex() == index || isAnimating()
				|| getParentLayout().isAnimating())
			return;
		
		this.nextOpenIndex = index;
		if (getOpenIndex() == -1)
			performClick();
		else {
			// expanded is cleared so ticks drive widths, and the parent is told ratio 0 before the
			// first tick runs.
			animStartTime = SystemClock.elapsedRealtime();
			expanded = false;
			updateParentLayout(0);
			startAnimation();
		}
	}

	@Override
	public void setOpenView(int index) {
		// The open child can't be changed in the middle of an animation.
		if (isAnimating() || getParentLayout().isAnimating())
			return;
		this.openIndex = index;
	}
}
