/*
 * Lists coupons from ShopManager and fetches them with a CouponTask on start when the list is
 * empty. Tapping a coupon opens GalleryActivity with the image URLs of every coupon that has one,
 * positioned at the tapped coupon's image.
 */
package cn.briletia.takeout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import cn.briletia.common.task.BaseTask;
import cn.briletia.common.task.TaskListener;
import cn.briletia.common.util.StringUtils;
import cn.briletia.takeout.R;
import cn.briletia.takeout.manager.ShopManager;
import cn.briletia.takeout.model.Coupon;
import cn.briletia.takeout.model.Shop;

public class CouponList extends BaseActivity implements TaskListener, AdapterView.OnItemClickListener {

	private CouponAdapter adapter;
	private CouponTask loadTask;
	private List coupons;

	// 优惠对应商家的标题，找不到商家时返回空串
	static String getShopTitle(Coupon coupon) {
		// An unknown shop id yields an empty title instead of a null.
		Shop shop = ShopManager.getInstance().getShop(coupon.getShopId());
		return shop != null ? shop.getTitle() : "";
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.coupon_list;
	}

	@Override
	public final void onTaskFinished(BaseTask task, Object result) {
		// Appends to the same list the adapter was built with, then notifies it. Clearing loadTask
		// lets onStart fetch again later if the list is still empty.
		coupons.addAll(loadTask.getCoupons());
		loadTask = null;
		adapter.notifyDataSetChanged();
	}

	@Override
	public final void onTaskFailed(BaseTask task, Object result) {
		// A failed fetch closes the screen.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		titleView.setText("优惠信息");
		coupons = ShopManager.getInstance().getCoupons();
		adapter = new CouponAdapter(this, this, coupons);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		ArrayList imageUrls = new ArrayList();
		int index = 0;
		int i = 0;
		for (Coupon coupon : (List<Coupon>) coupons) {
			String imageUrl = coupon.getImageUrl();
			if (StringUtils.isNotEmpty(imageUrl)) {
				// Counts how many coupons with images come before the tapped row. For images on A
				// and C but not B, tapping C gives index 1, which is C's place in the URL list.
				if (i < position)
					index++;
				imageUrls.add(imageUrl);
			}
			i++;
		}
		// Clamps to the URL list. Tapping a last coupon that has no image, as with A having an
		// image and B none, gives 1, which is clamped to 0. An empty list gives 0.
		index = Math.min(index, Math.max(0, imageUrls.size() - 1));
		Intent intent = new Intent(this, GalleryActivity.class);
		intent.putExtra("extra_urls", imageUrls);
		intent.putExtra("extra_index", index);
		startActivity(intent);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Fetches only when nothing is loaded yet. This check runs on every start while the list
		// is still empty and no load is running.
		if(coupons.size() == 0 && loadTask == null) {
			loadTask = new CouponTask(this, this);
			loadTask.setListener(this);
			loadTask.execute();
		}
	}

}
