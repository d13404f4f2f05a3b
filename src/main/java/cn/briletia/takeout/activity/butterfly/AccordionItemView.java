/*
 * Resizes a rounded accordion child from the width it is given. The height grows from 1.0 to 1.22
 * times the width as the width moves from the closed size to the open size. The getters read the
 * current size back from the layout params.
 */
package cn.briletia.takeout.activity.butterfly;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import cn.briletia.takeout.widget.RoundedViewGroup;

/**
 * 点子视图
 *
 */
public class AccordionItemView extends RoundedViewGroup implements ExpandableChild{
	private float minRatio = 1.0f;
	private float maxRatio = 1.22f;
	final AccordionLayout owner;
	
	public AccordionItemView(AccordionLayout owner, Context context)
	{
		this(owner, context, null);
	}
	
	public AccordionItemView(AccordionLayout owner, Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		this.owner = owner;
	}
	
	@Override
	public void setWidthRange(float openWidth, float closeWidth, float currentWidth) {
		float minWidth = Math.min(openWidth, closeWidth);
		float maxWidth = Math.max(openWidth, closeWidth);
		// The position of currentWidth between the two widths, from 0 to 1. For example, open 200,
		// close 100 and current 150 give 0.5. Equal widths give 0, which avoids dividing by zero.
		float percentage = (minWidth == maxWidth) ? 0 : (currentWidth - minWidth) / (maxWidth - minWidth);
		// The existing layout params are changed in place, so the view must already have params,
		// which it gets when it is added to a parent.
		ViewGroup.LayoutParams layoutParams = getLayoutParams();
		
		layoutParams.width = (int)currentWidth;
		// Continuing the example: 150 × (1.0 + 0.22 × 0.5) = 166.5, which truncates to 166.
		layoutParams.height = (int)(currentWidth * (minRatio + (maxRatio - minRatio) * percentage));
	}
	
	@Override
	public int getCurHeight()
	{
		android.view.ViewGroup.LayoutParams layoutParams = getLayoutParams();
		return layoutParams.height;
	}
	
	@Override
	public int getCurWidth()
	{
		android.view.ViewGroup.LayoutParams layoutParams = getLayoutParams();
		return layoutParams.width;
	}

}
