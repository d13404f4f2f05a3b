/*
 * Shows one violation's time, fine, type, address, points and count with a map of the spot, and
 * offers sharing and a location correction. onCreate reads the violation and vehicle from the
 * intent and fills the views directly when both are present; otherwise it starts VehicleDetailTask
 * with the violation id and a ViolationDetailsCallback. A popup text with an arrow appears once as
 * the correction hint, and again after AddVioAddrActivity, started with request code 10, returns
 * RESULT_OK.
 */
package cn.briletia.takeout.activity.violation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.briletia.common.location.City;
import cn.briletia.common.location.CityLocator;
import cn.briletia.common.util.DisplayUtil;
import cn.briletia.map.callback.MapCallback;
import cn.briletia.map.widget.AMapView;
import cn.briletia.rpc.MessageType;
import cn.briletia.rpc.Vehicle;
import cn.briletia.rpc.model.Violation;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.MapActivity;
import cn.briletia.takeout.activity.ShareDialogActivity;
import cn.briletia.takeout.cache.MarkerBuilder;
import cn.briletia.takeout.cache.MarkerLabel;
import cn.briletia.takeout.cache.VehicleRecord;
import cn.briletia.takeout.util.DateHelper;
import cn.briletia.takeout.util.PrefUtil;
import cn.briletia.takeout.util.TakeoutTextHelper;

import java.util.Set;

/**
 * 违章详情界面
 */
public class ViolationDetails extends MapActivity implements View.OnClickListener {
	private TextView timeView, contentView, addressView, 
			countView, fineView, statusView, deductionView;
	/**
	 * Both are set from the intent in onCreate and read by populateDetails, shareViolation and
	 * startCorrection.
	 */
	Violation violation;
	Vehicle vehicle;

	private View correctButton;
	private ViewGroup mapContainer;

	/**
	 * Not from the layout: createArrowView inflates it and adds it to bottomContainer.
	 */
	ImageView arrowView;
	/**
	 * Shown and hidden together with arrowView by showPopup.
	 */
	TextView popupView;

	/**
	 * 0 means no id was passed; onCreate then needs both the violation and the vehicle in the
	 * intent.
	 */
	private int violationId;

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_violation_details;
	}

	@Override
	protected void initView() {
		super.initView();
		timeView = (TextView) findViewById(R.id.time);
		contentView = (TextView) findViewById(R.id.content);
		fineView = (TextView) findViewById(R.id.fine);
		addressView = (TextView) findViewById(R.id.address);
		statusView = (TextView) findViewById(R.id.status);
		deductionView = (TextView) findViewById(R.id.deduction);
		mapContainer = (ViewGroup) findViewById(R.id.container_map);
		mapView = (AMapView) findViewById(R.id.view_map);
		popupView = (TextView) findViewById(R.id.text_popup);
		countView = (TextView) findViewById(R.id.count);
		// The arrow is added to bottomContainer here, so showPopup can use it once initView has
		// run.
		createArrowView();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 10 is the one startCorrection uses, so only a successful correction shows
		// the thank-you popup, for 3 seconds.
		if (requestCode == 10
				&& resultCode == RESULT_OK) {
			this.showPopup("提交成功,感谢您的帮助",3000L);
		}
	}

	/**
	 * Created in onCreate; showPopup posts its hide step on it, so a popup with a finite duration
	 * needs onCreate to have run.
	 */
	private Handler handler;

	private void showPopup(String text, long duration) {
		if (text != null) {
			this.popupView.setText(text);
			Animation in = AnimationUtils.loadAnimation(this,
					R.anim.fade_in);
			final Animation out = AnimationUtils.loadAnimation(this,
					R.anim.fade_out);
			popupView.setVisibility(View.VISIBLE);
			arrowView.setVisibility(View.VISIBLE);
			popupView.startAnimation(in);
			arrowView.startAnimation(in);
			// A duration of -1 keeps the popup visible with no scheduled hide; any other value
			// hides popup and arrow after that many milliseconds, for example 3000 hides them 3
			// seconds later. The hide step sets them INVISIBLE before starting the fade-out.
			if (duration != -1) {
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						popupView.setVisibility(View.INVISIBLE);
						arrowView.setVisibility(View.INVISIBLE);
						popupView.startAnimation(out);
						arrowView.startAnimation(out);
					}

				}, duration);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both bottom buttons are created before the intent is checked; the share button keeps its
		// place in the layout but is invisible when sharing is disabled.
		correctButton = addBottomButton(R.id.correct, R.drawable.btn_correct);
		View shareButton = addBottomButton(R.id.share, R.drawable.btn_share_normal);

		if (!isShareEnabled()) {
			shareButton.setVisibility(View.INVISIBLE);
		}

		handler = new Handler();

		// mapCallback is a field initialised at construction, so it is already set here.
		mapView.setCallback(mapCallback);

		violation = (Violation) getIntent().getSerializableExtra(
				"extra_violation");
		vehicle = (Vehicle) getIntent().getSerializableExtra(
				"extra_vehicle");
		violationId = getIntent().getIntExtra(
				"extra_violation_id", 0);

		// && binds tighter than ||, so the test is (no violation and no id) or (no vehicle and no
		// id). For example, a violation with no vehicle and id 0 finishes, while the same with id
		// 5 goes on to loadViolation.
		if (violation == null && violationId == 0 || vehicle == null
				&& violationId == 0) {
			this.finish();
			return;
		}

		// When both objects are present the details are shown at once; otherwise the violation id
		// drives a load.
		if (violation != null && vehicle != null) {
			populateDetails();
		} else {
			loadViolation();
		}
	}

	@Override
	public void onBackPressed() {
		// Returns to the vehicle's violation list: CLEAR_TOP with SINGLE_TOP reuses an existing
		// VehicleViolations instance and drops the screens above it. The vehicle is wrapped in a
		// VehicleRecord because that screen reads "extra_vehicle" as one.
		final Intent intent = new Intent(this, VehicleViolations.class);
		intent.putExtra("extra_vehicle", new VehicleRecord(
				vehicle));
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

		finish();
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.share:
			shareViolation();
			break;
		case R.id.correct:
			startCorrection();
			break;
		}
	}

	/**
	 * 按违章id加载违章详情
	 */
	private void loadViolation() {
		// The task receives this activity twice, once as its outer instance and once as its
		// context.
		VehicleDetailTask detailTask = new VehicleDetailTask(
				ViolationDetails.this, this, violationId);
		detailTask.setListener(new ViolationDetailsCallback(this, detailTask));
		detailTask.execute();
	}

	private void createArrowView() {
		arrowView = (ImageView) getLayoutInflater().inflate(
				R.layout.simple_imageview, null);

		arrowView.setBackgroundResource(R.drawable.ic_triangle);
		arrowView.setVisibility(View.INVISIBLE);

		RelativeLayout.LayoutParams arrow_lp = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		arrow_lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// Converts 69 density-independent pixels to pixels for the arrow's gap from the right
		// edge; for example, 69 × 2.0 = 138 px on a density-2 screen.
		arrow_lp.rightMargin = (int) (DisplayUtil.getDensity(this) * 69.0F);
		bottomContainer.addView(arrowView, arrow_lp);
	}

	final void populateDetails() {
		setTitle(vehicle.getLicensePlateNum());
		statusView.setText(TakeoutTextHelper.getOrderStatusText(violation));
		String timeText = DateHelper.formatTime(violation.getViolationTime());
		timeView.setText(timeText);
		int fine = violation.getViolationFine();
		// An unset or negative fine shows "未知"; otherwise the amount gets a currency suffix, for
		// example 200 gives "200（元/人民币）".
		if (!violation.isViolationFineSet() || fine < 0) {
			fineView.setText("未知");
		} else {
			fineView.setText(fine + "（元/人民币）");
		}
		contentView.setText(violation.getViolationType());
		addressView.setText(violation.getViolationAddress());
		int score = violation.getViolationPoints();
		String scoretext = formatDeduction(score);
		deductionView.setText(scoretext);
		countView.setText(violation.getViolationCount() + "");
		// updateMap decides between drawing the map and replacing it with a hint.
		updateMap();

		/*界面功能的初始化*/
		if (!violation.getModifiable()) {
			// Violations that cannot be modified hide the correction button.
			correctButton.setVisibility(View.INVISIBLE);
		} else {
			// For modifiable violations the hint appears only the first time: the preference is
			// set to true before the popup is shown, and -1 keeps the popup on screen.
			if (!PrefUtil.getBooleanOrDefault(this, "key_hint_is_read",
					false)) {
				PrefUtil.putBoolean2(this, "key_hint_is_read", true);
				this.showPopup("如果您发现位置有误，还请帮忙修正哦，举手之劳可以帮助更多车友！", -1L);
			}
		}
	}

	private String formatDeduction(int deduction) {
		String res;
		// Negative means unknown, zero means no points deducted, and a positive value gets a
		// suffix, for example 3 becomes "3分".
		if (deduction < 0) {
			res = "未知";
		} else if (deduction > 0) {
			res = deduction + "分";
		} else {
			res = "没有扣分";
		}
		return res;
	}

	/**
	 * 分享
	 */
	private void shareViolation() {
		// Nothing is shared until both the violation and the vehicle are available.
		if (violation == null || vehicle == null) {
			return;
		}
		MarkerBuilder markerBuilder = MarkerBuilder.of(MessageType.MY_VIOLATIONS);
		VehicleRecord vehicleRecord = new VehicleRecord(this.vehicle);
		// The subtitle city is the first id in the set's iteration order, looked up in the city
		// database; a missing or empty set, or a lookup returning null, gives an empty subtitle.
		Set cities = vehicleRecord.getDrivingCities();
		City first = cities == null || cities.isEmpty() ? null
				: CityLocator.getInstance(this).getCityDatabase().getCityById((Integer) cities.iterator().next());
		String city = first != null ? first.getName() : "";
		// Label colours are ARGB ints; the address label has its own colour and the other three
		// share one.
		MarkerLabel address_label = new MarkerLabel("违章地点", this.violation.getViolationAddress(), 0xE6008DBC);
		MarkerLabel content_label = new MarkerLabel("违章内容", this.violation.getViolationType(), 0xFF545454);
		MarkerLabel amount_label = new MarkerLabel("罚款金额", this.violation.getViolationFine() + "元", 0xFF545454);
		String deduct_text = formatDeduction(this.violation.getViolationPoints());
		MarkerLabel deduct_label = new MarkerLabel("扣分情况", deduct_text, 0xFF545454);
		
		markerBuilder.addItem(this.violation).setTitle("我的违章").setSubtitle(city).setRank(1).setCount(3)
			.addLabel(address_label).addLabel(content_label).addLabel(amount_label).addLabel(deduct_label);
		final Intent intent = new Intent(this, ShareDialogActivity.class);
		// The whole builder travels as one intent extra; SINGLE_TOP and CLEAR_TOP reuse an
		// existing share dialog instance.
		intent.putExtra("EXTRA_SHAREDIALOG_DATA", markerBuilder);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	/**
	 * 纠错操作
	 */
	private void startCorrection() {
		Intent intent = new Intent(this, AddVioAddrActivity.class);
		intent.putExtra("extra_violation", this.violation);
		// Request code 10 ties the result back to onActivityResult.
		startActivityForResult(intent, 10);
	}

	/**
	 * 更新地图
	 */
	private void updateMap() {
		// A valid location creates the map; otherwise the map is hidden, and a grey, centred 20sp
		// hint replaces every child of mapContainer.
		if (TakeoutTextHelper.isLocationValid(violation)) {
			mapView.createMap();
		} else {
			// Hide the map view and show a hint view instead.
			mapView.setVisibility(View.GONE);

			TextView hintView = new TextView(this);
			hintView.setText("暂无法获取您违章点的准确位置");
			hintView.setGravity(Gravity.CENTER);
			hintView.setTextColor(0xff888888);
			hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			hintView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			mapContainer.removeAllViews();
			mapContainer.addView(hintView);
		}
	}

	/**
	 * 地图交互
	 */
	private MapCallback mapCallback = new DetailsMarkerOverlay(ViolationDetails.this);
}
