/*
 * Shows one violation checkpoint as a single map marker plus its name, count, address, danger
 * rating and speed limit, and can share it. onCreate takes the CheckPoint from an intent extra. If
 * that extra is absent, it reads an id extra and either finishes on 0 or loads the checkpoint
 * through CheckPointLoadTask, whose callback gets this activity. showCheckPoint marks the
 * checkpoint read, redraws the marker from getRouteList and fills the texts. The share button
 * builds a MarkerBuilder payload for ShareDialogActivity.
 */
package cn.briletia.takeout.activity.checkpoint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.briletia.rpc.CheckPoint;
import cn.briletia.rpc.MessageType;
import cn.briletia.map.callback.MapCallback;
import cn.briletia.map.model.MarkerAnchor;
import cn.briletia.map.widget.AMapView;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.MapActivity;
import cn.briletia.takeout.activity.ShareDialogActivity;
import cn.briletia.takeout.cache.MarkerBuilder;
import cn.briletia.takeout.cache.MarkerLabel;
import cn.briletia.takeout.database.CheckPointHandler;
import cn.briletia.takeout.util.MapUtils;
import cn.briletia.takeout.widget.StarRatingBar;

import java.util.ArrayList;
import java.util.List;

public class CheckPointDetails extends MapActivity implements View.OnClickListener, MapCallback {

	private TextView nameText, countText, addressText, speedText;
	private StarRatingBar ratingBar;
	/**
	 * Null until it comes from the intent or the load task; getRouteList and shareCheckPoint check
	 * for null before using it.
	 */
	CheckPoint checkPoint;
	private int checkPointId;
	private CheckPointHandler shareManager;

	@Override
	public boolean isMapCallbackEnabled() {
		return false;
	}

	@Override
	public void setupMap() {
	}

	@Override
	public List getRouteList() {
		List list = new ArrayList();
		if (checkPoint != null) {
			MarkerAnchor centerOff = new MarkerAnchor(0.5f, 0.976f, 0.25f, 0.0f);
			// The checkpoint is the only marker; the list stays empty until checkPoint is known.
			list.add(MapUtils.createOverlayWithoutIcon(checkPoint,R.drawable.pin_with_shadow, centerOff, false, null));
		}
		return list;
	}

	@Override
	public int getMapType() {
		return 1;
	}

	@Override
	public int getZoomLevel() {
		return 3;
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_check_point_details;
	}

	@Override
	protected void initView() {
		super.initView();

		setTitleWithIcon("违章点详情", R.drawable.ic_rank);
		if (isShareEnabled()) {
			addTitleButton(R.id.share, R.drawable.btn_share_normal);
		}

			ratingBar = (StarRatingBar)findViewById(R.id.star);
		nameText =(TextView)	findViewById(R.id.name);
		countText = (TextView) findViewById(R.id.count);
		addressText =(TextView) findViewById(R.id.address);
		speedText =(TextView)	findViewById(R.id.speed);
		mapView=(AMapView)	findViewById(R.id.view_map);
		mapView.setCallback(this);
	}

	@Override
	public void onClick(View v) {
		// The superclass sees every click first; only then is the share id handled.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.share:
			shareCheckPoint();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		shareManager = new CheckPointHandler(this);
		checkPoint = (CheckPoint) getIntent().getSerializableExtra("extra_check_point");
		if (checkPoint == null) {
			// An id of 0 means neither extra gave a checkpoint, so the activity closes.
			checkPointId = getIntent().getIntExtra("extra_check_point_id", 0);
			if (checkPointId == 0) {
				finish();
			} else {
				loadDetail();
			}
		} else {
			showCheckPoint();
		}
	}

	private void loadDetail() {
		CheckPointLoadTask task = new CheckPointLoadTask(this, this, checkPointId);
		task.setCallback(new CheckPointDetailCallback(this, task));
		task.execute();
	}

	/**
	 * Needs checkPoint to be non-null, since every line dereferences it.
	 */
	final void showCheckPoint() {
		showCheckPointImage();
		mapView.refreshOverlays();
		nameText.setText(checkPoint.getName());
		countText.setText(checkPoint.getTotalViolationCount() + "次");
		addressText.setText(checkPoint.getAddress());
		if (ratingBar != null) {
			// The rate is scaled by 10 for the bar, so a rate of 0.35 gives a progress of 3.5.
			float dangerous = (float) (checkPoint.getDangerousRate() * 10.0);
			ratingBar.setProgress(dangerous);
		}
		int speedLimit = checkPoint.getSpeedLimit();
		// A limit of 0 or less shows the unknown text instead of a number.
		if (speedLimit > 0) {
			speedText.setText(speedLimit + "km/h");
		} else {
			speedText.setText("未知");
		}
	}

	private void showCheckPointImage() {
		// Marks the checkpoint read through CheckPointHandler, keyed by its checkpoint id.
		shareManager.setRead(checkPoint.getCheckPointId(), true);
	}


	private void shareCheckPoint() {
		// Does nothing until checkPoint is set. Unlike the screen, the speed label prints the raw limit,
		// so 0 gives "0km/h".
		if (checkPoint == null) {
			return;
		}
		MarkerBuilder builder = MarkerBuilder.of(MessageType.HOT_CHECK_POINT_DETAIL);
		MarkerLabel line1 = new MarkerLabel("违章地点", checkPoint.getAddress(), -436171332);
		MarkerLabel line2 = new MarkerLabel("违章内容", checkPoint.getName(), -11250604);
		MarkerLabel line3 = new MarkerLabel("限制速度", checkPoint.getSpeedLimit() + "km/h", -11250604);
		// The danger label uses the unscaled rate, unlike the rating bar's times-10 value.
		MarkerLabel line4 = new MarkerLabel("危险指数", (float) checkPoint.getDangerousRate());

		builder.addItem(checkPoint).setTitle("违章点详情").setType(R.drawable.ic_rank).setCount(3)
				.setRank(1).addLabel(line1).addLabel(line2).addLabel(line3).addLabel(line4);

		Intent intent = new Intent(this, ShareDialogActivity.class);
		intent.putExtra("EXTRA_SHAREDIALOG_DATA", builder);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);

	}
}
