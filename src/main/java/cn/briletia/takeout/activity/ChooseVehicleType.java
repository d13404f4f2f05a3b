/*
 * Second step of the vehicle picker: for the brand in "extra_brand_id" it loads or reads from the
 * cache that brand's vehicle types. It groups them into sections by sub-brand and returns the
 * tapped type as "extra_result_type".
 */
package cn.briletia.takeout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import cn.briletia.rpc.VehicleType;
import cn.briletia.takeout.R;
import cn.briletia.takeout.task.BaseServiceTask;
import cn.briletia.takeout.util.DataCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ChooseVehicleType extends ExpandableChoiceActivity {
	private int brandId;

	@Override
	protected List filterItems(List list) {
		Collections.sort(list, new VehicleTypeNameComparator(this));

		List result = new ArrayList();
		String pinyin1 = null;
		SectionList section = null;

		for (Iterator iterator = list.iterator(); iterator
				.hasNext();) {
			VehicleType vehicletype = (VehicleType) iterator.next();
			if (pinyin1 == null || !pinyin1.equals(vehicletype.getSubBrand())) {
				pinyin1 = vehicletype.getSubBrand();
				section = null;
			}

			if (section == null) {
				section = new SectionList(pinyin1);
				result.add(section);
			}
			section.add(vehicletype);
		}
		return result;

	}

	@Override
	protected GroupedListAdapter createAdapter(List list) {
		return new VehicleTypeAdapter(this, this, list);
	}

	@Override
	protected BaseServiceTask createLoadTask() {
		return new VehicleTypeLoadTask(this, this, brandId);
	}

	@Override
	protected List getCachedItems() {
		return DataCache.getInstance().getItemsByKey(brandId);
	}

	@Override
	public boolean onChildClick(ExpandableListView expandablelistview, View view,
			int groupPosition, int childPosition, long id) {
		Intent intent = new Intent();
		VehicleType vehicletype = (VehicleType) adapter
				.getChild(groupPosition, childPosition);
		intent.putExtra("extra_result_type", vehicletype);
		setResult(RESULT_OK, intent);
		finish();
		return true;
	}

	@Override
	protected void onCreate(Bundle bundle) {
		// Set before super.onCreate so anything the base class starts there already sees the id;
		// -1 marks a missing extra.
		brandId = getIntent().getIntExtra("extra_brand_id", -1);
		super.onCreate(bundle);
		setTitleWithIcon("\u9009\u62E9\u8F66\u8F86\u578B\u53F7", R.drawable.ic_car_brown);
		// A missing brand id closes the screen, but only after super.onCreate has already run.
		if (brandId == -1) {
			finish();
		}
	}
}
