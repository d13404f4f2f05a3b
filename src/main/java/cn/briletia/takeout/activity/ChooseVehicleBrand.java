/*
 * First step of a two-screen vehicle picker: brands are listed in sections by pinyin initial.
 * Tapping a brand opens ChooseVehicleType for that brand id with request code 106. When that
 * screen returns OK, its result intent is passed back with the tapped brand added as
 * "extra_result_brand". Data comes in through the createLoadTask and getCachedItems hooks, and
 * filterItems turns it into the sections that createAdapter shows.
 */
package cn.briletia.takeout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import cn.briletia.rpc.Brand;
import cn.briletia.takeout.R;
import cn.briletia.takeout.task.BaseServiceTask;
import cn.briletia.takeout.util.DataCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ChooseVehicleBrand extends ExpandableChoiceActivity {
	private Brand selectedBrand;

	@Override
	protected List filterItems(List list) {
		Collections.sort(list, new BrandNameComparator(this));

		List result = new ArrayList();

		SectionList section = null;
		String pinyin1 = null;
		for (Iterator iterator = list.iterator(); iterator
				.hasNext();) {
			Brand brand = (Brand) iterator.next();
			String pinyin = brand.getNamePinyin();
			if (pinyin == null || pinyin.length() == 0) {
				pinyin = " ";
			}
			String pinyin0 = pinyin.toUpperCase();

			// 当拼音的首字母发生变化，才调用新的section
			if (pinyin1 == null || !pinyin0.startsWith(pinyin1)) {
				pinyin1 = pinyin0.substring(0, 1);
				section = null;
			}

			if (section == null) {
				section = new SectionList(pinyin1);
				result.add(section);
			}

			section.add(brand);
		}

		return result;
	}

	@Override
	protected GroupedListAdapter createAdapter(List list) {
		return new BrandTypeAdapter(this, this, list);
	}

	@Override
	protected BaseServiceTask createLoadTask() {
		return new BrandLoadTask(this, this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			// selectedBrand was set in onChildClick just before the type screen was launched.
			if (requestCode == 106) {
				data.putExtra("extra_result_brand", selectedBrand);
				setResult(RESULT_OK, data);
				finish();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected List getCachedItems() {
		return DataCache.getInstance().getSecondaryItems();
	}

	@Override
	public boolean onChildClick(ExpandableListView expandablelistview, View view,
			int groupPosition, int childPosition, long timeStamp) {

		// The brand is remembered here because the type screen receives only its id.
		Brand brand = selectedBrand = (Brand) adapter.getChild(groupPosition,
				childPosition);

		Intent intent = new Intent(this, ChooseVehicleType.class);

		intent.putExtra("extra_brand_id", brand.getId());
		startActivityForResult(intent, 106);
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleWithIcon("\u9009\u62E9\u8F66\u8F86\u54C1\u724C", R.drawable.ic_car_brown);
	}
}
