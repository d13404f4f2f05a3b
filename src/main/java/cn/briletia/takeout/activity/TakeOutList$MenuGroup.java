/*
 * Radio group of category buttons built from a list of MenuCategory objects, where each button
 * carries its category as a view tag. Lookups map a child id back to that tag. A
 * CategoryCheckedChangeListener is installed at construction, and a selection listener can be
 * stored for it.
 */
package cn.briletia.takeout.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import cn.briletia.takeout.model.MenuCategory;

import java.util.Iterator;
import java.util.List;

public class TakeOutList$MenuGroup extends RadioGroup
{

	OnCategorySelectedListener selectionListener;
	MenuCategory selectedItem;
	private List items;

	private MenuCategory getItemAt(int i)
	{
		// nothing is checked yet when the id is -1
		View view = findViewById(i);
		// Ids not found in this group, or views without the tag, yield null.
		return view == null ? null : (MenuCategory) view.getTag(2131165275);
	}

	public final MenuCategory getSelectedItem()
	{
		return getItemAt(getCheckedRadioButtonId());
	}

	public final void setSelectionListener(OnCategorySelectedListener listener)
	{
		selectionListener = listener;
	}

	public final void selectItem(MenuCategory category)
	{
		int i = getChildCount();
		int j = 0;
		// A linear scan checks the first child whose tag equals the category; if nothing matches,
		// nothing changes.
		do
		{
			if (j >= i)
				break;
			View view = getChildAt(j);
			MenuCategory childCategory = getItemAt(view.getId());
			if (childCategory != null && childCategory.equals(category))
			{
				check(view.getId());
				break;
			}
			j++;
		} while (true);
	}

	public final void setItems(List list)
	{
		items = list;
		// Buttons are added after any existing children, so calling this twice leaves duplicates.
		for (Iterator iterator = items.iterator(); iterator.hasNext();)
		{
			MenuCategory category = (MenuCategory) iterator.next();
			TakeOutList$MenuGroup$MenuItem menuitem = (TakeOutList$MenuGroup$MenuItem) ((LayoutInflater) getContext()
					.getSystemService("layout_inflater")).inflate(
					2130903085, null);
			menuitem.setOnClickListener(new CategoryClickListener(this));
			menuitem.setText(category.getName());
			menuitem.setStateChecked(category.isMarked());
			menuitem.setTag(2131165275, category);
			menuitem.setTag(2131165312,
					Integer.valueOf(1025));
			addView(menuitem);
			// The width is set after addView because a view inflated with a null parent has no
			// layout params until the group supplies them. -1 makes the button fill the width.
			menuitem.getLayoutParams().width = -1;
		}

	}

	public TakeOutList$MenuGroup(Context context, AttributeSet attributeset)
	{
		super(context, attributeset);
		setOnCheckedChangeListener(new CategoryCheckedChangeListener(this));
	}
}
