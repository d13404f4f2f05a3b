/*
 * Fills the child rows of a sectioned expandable list with Brand items. The base adapter inflates
 * list_item_brand_type, and this class then sets each row's image URL and name.
 */
package cn.briletia.takeout.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.briletia.common.widget.AsyncImageView;
import cn.briletia.rpc.Brand;
import cn.briletia.takeout.R;

import java.util.List;

class BrandTypeAdapter extends GroupedListAdapter {
	final ChooseVehicleBrand brand;

	public BrandTypeAdapter(ChooseVehicleBrand chooseVehicleBrand, Context context, List list) {
		super(context, list, R.layout.list_item_brand_type);
		brand = chooseVehicleBrand;
	}

	@Override
	public View getChildView(int grpPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		// The base class inflates a row only when convertView is null, so a recycled row keeps its
		// views and is simply rebound here with this child's data.
		View v = super.getChildView(grpPosition, childPosition, isLastChild, convertView, parent);

		Brand model = (Brand) getChild(grpPosition, childPosition);

		AsyncImageView imageView = (AsyncImageView) v.findViewById(R.id.image);
		TextView textView = (TextView) v.findViewById(R.id.text);

		imageView.setImageUrl(model.getPicUrl());
		textView.setText(model.getName());

		return v;
	}
}
