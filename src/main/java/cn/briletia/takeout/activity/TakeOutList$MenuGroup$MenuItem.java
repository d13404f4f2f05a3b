/*
 * Radio button that adds the single drawable state in CHECKED_STATE_SET while its own checked flag
 * is set. That flag is separate from the button's checked state, and MenuGroup sets it from each
 * category's marked value.
 */
package cn.briletia.takeout.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class TakeOutList$MenuGroup$MenuItem extends RadioButton
{

	private static final int CHECKED_STATE_SET[] =
		{ 2130771968 };
	private boolean checked;

	public final void setStateChecked(boolean flag)
	{
		checked = flag;
	}

	@Override
	protected int[] onCreateDrawableState(int i)
	{
		// Asking for one extra slot leaves room for the state merged in below.
		int ai[] = super.onCreateDrawableState(i + 1);
		if (checked)
			mergeDrawableStates(ai, CHECKED_STATE_SET);
		return ai;
	}

	public TakeOutList$MenuGroup$MenuItem(Context context,
			AttributeSet attributeset)
	{
		super(context, attributeset);
	}
}
