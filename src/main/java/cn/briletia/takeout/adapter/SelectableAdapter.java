/*
 * Shows list items as checked text rows. A row is checked when its item is in the selected set;
 * select adds non-null items and clearSelection empties the set.
 */
package cn.briletia.takeout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import cn.briletia.takeout.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectableAdapter extends BaseAdapter {
	private List items;

	protected Context context;

	protected Set selectedItems = new HashSet();

	public SelectableAdapter(Context context, List items) {
		this.items = items;
		this.context = context;
	}

	public void clearSelection() {
		if (selectedItems.size() > 0) {
			selectedItems.clear();
		}
	}

	public void select(Object item) {
		if (item != null)
			selectedItems.add(item);
	}


	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		CheckedTextView view;
		// Reuses a recycled row when one is passed in, casting it to CheckedTextView like a
		// freshly inflated row.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = (CheckedTextView) inflater.inflate(R.layout.simple_checked_text, null);
		} else {
			view = (CheckedTextView) convertView;
		}

		Object item = getItem(position);
		// The row text is the item's toString(), and the check state comes from a HashSet lookup.
		// Because the lookup uses equals and hashCode, equal items in the list are checked
		// together.
		view.setText(item.toString());
		view.setChecked(selectedItems.contains(item));

		return view;
	}
}
