/*
 * Shows one vehicle's card in a large or compact frame. onCreate reads the VehicleRecord from the
 * arguments; onCreateView picks one of four layouts by whether that record is null and by the
 * frame size. onActivityCreated binds the plate and pending count, plus the image, type and fines
 * in large frames, and onStart recounts new violations against a ViolationDao. Each binder does
 * nothing when the vehicle is null, so the empty layouts are left unfilled.
 */
package cn.briletia.takeout.activity.butterfly;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.briletia.rpc.ResponseCode;
import cn.briletia.rpc.Vehicle;
import cn.briletia.common.widget.AsyncImageView;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.violation.AddVehicle;
import cn.briletia.takeout.cache.VehicleRecord;
import cn.briletia.takeout.database.ViolationDao;
import cn.briletia.takeout.util.TextHelper;
import cn.briletia.takeout.util.TakeoutTextHelper;
import cn.briletia.takeout.widget.FontTextView;

public class CarInfoFragment extends ButterflyFrameFragment {
	private View rootView;
	/**
	 * Null means no vehicle, which selects the empty layouts.
	 */
	private VehicleRecord vehicle;

	/**
	 * This only works after onCreateView has set rootView.
	 */
	private View findView(int id) {
		return rootView.findViewById(id);
	}
	
	/**
	 * With a null vehicle the screen opens with no id; otherwise the id is passed under
	 * extra_vehicle_id.
	 */
	void startAddVehicle(Vehicle vehicle){
		Intent intent = new Intent(getActivity(), AddVehicle.class);
		if(vehicle != null)	
			intent.putExtra("extra_vehicle_id", vehicle.getVehicleId());
		
		getActivity().startActivity(intent);	
	}

	@SuppressLint("NewApi")
	private void bindPlateInfo(VehicleRecord vehicle) {
		if (!isVehicleMissing()) {
			TextView tv = null;
			tv = (TextView) findView(R.id.plate);
			if (tv != null) {
				// A comment containing Chinese text is shown in place of the plate number, limited
				// to 4 ems instead of 5.
				boolean isChinaZone = TextHelper.isChinese(this.vehicle.getComment());
				tv.setMaxEms(isChinaZone ? 4 : 5);
				tv.setText(isChinaZone ? this.vehicle.getComment() + ""
						: this.vehicle.getLicensePlateNum() + "");
			}

			FontTextView ftv = (FontTextView) findView(R.id.count_unhandle);
			if (ftv != null) {
				// Appending an empty string turns the number into text.
				ftv.setTextWithLimit(vehicle.getTotal() + "");
			}
		}
	}

	/**
	 * Compact frames only get the plate and count.
	 */
	private void refreshViews() {
		VehicleRecord vehicle = this.vehicle;
		bindPlateInfo(vehicle);
		if (isLargeFrame())
			bindDetails(vehicle);
	}

	private void bindDetails(VehicleRecord vehicle) {
		if (!isVehicleMissing()) {
			AsyncImageView image = (AsyncImageView) findView(R.id.image);
			ImageView emptyCar = (ImageView) findView(R.id.empty_car);
			ImageView error = (ImageView) findView(R.id.error_car);
			TextView typeView = (TextView) findView(R.id.type);
			FontTextView countView = (FontTextView) findView(R.id.count_unhandle);
			TextView unhandleDetail = (TextView) findView(R.id.unhandle_detail);
			// The returned value is shown as the type label text, not loaded as an image.
			String imageUrl = TakeoutTextHelper.buildLocationText(vehicle);

			// A blank value hides the cover image, shows the empty-car placeholder and puts a
			// fixed prompt text in the label.
			if (imageUrl == null || imageUrl.trim().length() == 0) {
				image.setVisibility(View.GONE);
				emptyCar.setVisibility(View.VISIBLE);
				imageUrl = "选择车型体验更多精彩";
			}
			// The error marker is shown only when the vehicle status equals ResponseCode.ERROR.
			if (vehicle != null
					&& ResponseCode.ERROR.equals(vehicle.getVehicleStatus())) {
				error.setVisibility(View.VISIBLE);
			} else {
				error.setVisibility(View.GONE);
			}
			typeView.setText(imageUrl);
			TakeoutTextHelper.loadCoverImage(vehicle,
					image);
			countView.setTextWithLimit(vehicle.getTotal() + "");
			// Two-line summary built from the overdue points and the paid amount.
			unhandleDetail.setText("未处理扣分共" + this.vehicle.getOverdue()
					+ "分" + "，\n罚款" + this.vehicle.getPaid() + "元。");

			// The cover image and the empty placeholder both lead to the add-vehicle screen.
			image.setOnClickListener(new CarImageClickListener(this, vehicle));
			emptyCar.setOnClickListener(new CarEmptyClickListener(this, vehicle));

		}
	}

	/**
	 * Runs on every onStart, so the new-violation count refreshes each time the fragment starts.
	 * It reuses the host's DAO when the host is a ButterflyActivity and creates a DAO otherwise.
	 */
	private void bindNewViolations() {
		if (!isVehicleMissing()) {
			int newViolations = 0;
			if (this.getActivity() instanceof ButterflyActivity) {
				ButterflyActivity activity = (ButterflyActivity) this
						.getActivity();
				newViolations = vehicle.computeMatches(activity.getViolationDao());
			} else {
				ViolationDao dao = new ViolationDao(this.getActivity());
				newViolations = vehicle.computeMatches(dao);
			}
			FontTextView countView = (FontTextView) findView(R.id.count);
			TextView newDetail = (TextView) findView(R.id.new_detail);
			countView.setTextWithLimit(newViolations + "");
			String newViolationDetails = "新违章扣分共" + this.vehicle.getFined()
					+ "分" + "，\n罚款" + this.vehicle.getPending() + "元。";
			// The detail view may be absent from the layout, so it is checked for null.
			if (newDetail != null)
				newDetail.setText(newViolationDetails);
		}
	}

	private boolean isVehicleMissing() {
		return vehicle == null;
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		refreshViews();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments must be present; a missing key leaves the vehicle null and selects the
		// empty layout.
		this.vehicle = (VehicleRecord) getArguments().getSerializable(
				"extra_vehicle");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater
				.inflate(isVehicleMissing() ? (isLargeFrame() ? R.layout.frame_car_info_empty
						: R.layout.frame_car_info_empty_small)
						: (isLargeFrame() ? R.layout.frame_car_info
								: R.layout.frame_car_info_small), null);
		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();
		bindNewViolations();
	}

}
