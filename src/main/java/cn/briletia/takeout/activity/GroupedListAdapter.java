/*
 * Base adapter for an expandable list whose groups are SectionList objects: each group row shows
 * the section title, and each child row is one element of that section. Subclasses supply the
 * child layout id and override getChildView to bind data. They rely on this class to inflate a row
 * only when no recycled view is given.
 */
package cn.briletia.takeout.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cn.briletia.takeout.R;

import java.util.List;

public abstract class GroupedListAdapter extends BaseExpandableListAdapter {

	/**
	 * Every element must be a SectionList, because getSection and getChildrenCount cast it without
	 * checking.
	 */
	private List sections;

	private LayoutInflater inflater;
	private int layoutResId;
	private Context context;

	public GroupedListAdapter(Context context, List list, int resId) {
		sections = list;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutResId = resId;
		this.context = context;
	}

	@Override
	public Object getChild(int grpPosition, int childPosition) {
		return getSection(grpPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child and group ids are all 0 and hasStableIds returns false, so the list cannot tell
		// items apart by id.
		return 0;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflating with a null parent means the layout parameters on the layout file's root
			// are not applied.
			convertView = inflater.inflate(layoutResId, null);
		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return ((SectionList) sections.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return getSection(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return sections.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_group_section, null);
		}

		SectionList section = getSection(groupPosition);

		TextView textView = (TextView) convertView.findViewById(R.id.text);
		textView.setText(section.getTitle());

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	public SectionList getSection(int groupPosition) {
		return (SectionList) sections.get(groupPosition);
	}
}
