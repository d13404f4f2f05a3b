/*
 * Screen for one vehicle's violations that stacks a list fragment and a statistics fragment in one
 * container and switches between them with a title button. onCreate resolves the vehicle from the
 * intent or from saved state, and finishes when neither a vehicle nor an id is available. It then
 * restores or creates both fragments before calling switchMode. The read and filter title buttons
 * exist only in list mode, and their clicks are forwarded to the list fragment.
 */
package cn.briletia.takeout.activity.violation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.BaseFrameActivity;
import cn.briletia.takeout.activity.butterfly.ButterflyActivity;
import cn.briletia.takeout.cache.VehicleRecord;

/**
 * 违章记录的主界面
 */
public class VehicleViolations extends BaseFrameActivity {

	/**
	 * True while the statistics fragment is shown and false while the list is shown; false is the
	 * starting state.
	 */
	private boolean listMode = false;
	private boolean fakeVerifyHeader = false;
	
	private VehicleRecord vehicle;
	private int vehicleId;
	private boolean pendingFlag = false;
	
	private VehicleViolationsFragment listFragment;
	private StatisticsFragment statsFragment;

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_empty;
	}

	/**
	 * 切换模式
	 * @param mode
	 */
	private void switchMode(boolean mode) {
		listMode = mode;

		// The first two animations apply to this switch (slide in from the bottom, slide out to
		// the top); the last two apply when the transaction is popped.
		android.support.v4.app.FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
		trans.setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top,
				R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);

		Fragment fragmentToHide = mode ? listFragment : statsFragment;
		Fragment fragmentToShow = mode ? statsFragment : listFragment;

		// commitAllowingStateLoss lets the switch go through even after the state has been saved,
		// at the cost of losing the change if that state is restored.
		trans.hide(fragmentToHide).show(fragmentToShow).commitAllowingStateLoss();
		// Title buttons are rebuilt on every switch: statistics mode gets only the mode button
		// with the list icon, while list mode gets the mode button with the statistics icon plus
		// read and filter.
		clearTitleButtons();

		if (mode) {
			addStickyButton(R.id.mode, R.drawable.btn_list_green);
		} else {
			addStickyButton(R.id.mode, R.drawable.btn_stat_green);
			addTitleButton(R.id.read, R.drawable.btn_read);
			addTitleButton(R.id.filter, R.drawable.btn_filter);
		}
	}

	@Override
	protected Class getBackTarget() {
		// Going back targets ButterflyActivity, with its force-refresh flag set first.
		ButterflyActivity.setForceRefreshFlag(getApplicationContext());
		return ButterflyActivity.class;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		/* 车辆信息的获取 */
		setResult(RESULT_CANCELED);
		final Bundle extra = getIntent().getExtras();
		if (extra != null) {
			if (extra.containsKey("extra_vehicle")) {
				vehicle = (VehicleRecord) extra
						.getSerializable("extra_vehicle");
			}
			// vehicleId stays 0 when the extra is absent.
			vehicleId = extra.getInt("extra_vehicle_id",
					0);
		}

		// Saved state is consulted only when the intent carried no vehicle.
		if (vehicle == null && savedInstanceState != null) {
			if (savedInstanceState
					.containsKey("extra_vehicle")) {
				vehicle = (VehicleRecord) savedInstanceState
						.getSerializable("extra_vehicle");
			}
		}

		// With no vehicle from either source and id 0, there is nothing to show; for example,
		// extras holding only "extra_vehicle_id" = 7 still continue.
		if (vehicle == null && vehicleId == 0) {
			this.finish();
			return;
		}
		
		// A vehicle, when present, overrides the id taken from the extras.
		if (vehicle != null) {
			vehicleId = vehicle.getVehicleId();
		}
		String title = vehicle == null ? "" : vehicle.getLicensePlateNum() + "";
		setTitle(title);

		/* 按钮的创建 */
		addBottomButton(R.id.edit, R.drawable.btn_edit_green);
		
		/* 验证的相关操作 */
		fakeVerifyHeader = getIntent().getBooleanExtra(
				"extra_fake_verify_header", false);
		
		// 创建列表和统计两个fragment，通过模式按钮切换
		if (savedInstanceState != null) {
			// After re-creation, the fragment manager already holds both fragments under the tags
			// "list" and "stats", so they are looked up instead of added again. If either one is
			// missing, both are re-created from the intent extras and added with stats first and
			// list second.
			listFragment = (VehicleViolationsFragment) getSupportFragmentManager()
					.findFragmentByTag("list");
			statsFragment = (StatisticsFragment) getSupportFragmentManager()
					.findFragmentByTag("stats");
		}
		if (listFragment == null || statsFragment == null) {
		listFragment = (VehicleViolationsFragment) Fragment.instantiate(this,
				VehicleViolationsFragment.class.getName(), getIntent()
						.getExtras());
		statsFragment = (StatisticsFragment) Fragment.instantiate(this,
				StatisticsFragment.class.getName(), getIntent().getExtras());
		getSupportFragmentManager().beginTransaction().add(R.id.stub, statsFragment, "stats")
				.add(R.id.stub, listFragment, "list").commit();
		}

		// The stored mode is false on a fresh start, so the list is shown and statistics are
		// hidden.
		switchMode(listMode);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.mode: /* 切换模式 */
			switchMode(!listMode);
			break;
		case R.id.edit:
			editVehicle();
			break;
		case R.id.read:
		case R.id.filter:
			if (null != listFragment) {
				listFragment.onClick(v);
			}
			break;
		}
	}
	
	/**
	 * 编辑按钮事件处理
	 */
	private void editVehicle() {
		final Intent intent = new Intent(this, AddVehicle.class);
		// Editing passes only the vehicle id to AddVehicle.
		intent.putExtra("extra_vehicle_id", vehicleId);
		startActivity(intent);
	}
}
