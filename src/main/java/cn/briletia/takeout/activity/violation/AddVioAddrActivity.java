/*
 * Lets the user drag the map so that its centre marks where a violation happened, shows the
 * address found for that centre, and uploads the chosen point for the violation passed in the
 * "extra_violation" intent extra. onCreate wires up the map and the geocoder. onCameraChange
 * stores each camera centre in latitude/longitude, moves or creates the marker, and starts an
 * asynchronous address lookup whose answer arrives in onRegeocodeSearched. The send button reads
 * the same latitude/longitude fields, so it uploads whatever centre the camera last reported.
 */
package cn.briletia.takeout.activity.violation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.briletia.map.callback.MapCallback;
import cn.briletia.map.widget.AMapView;
import cn.briletia.rpc.CheckPoint;
import cn.briletia.rpc.model.Violation;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.MapActivity;
import cn.briletia.takeout.task.LocationUploadTask;
import cn.briletia.takeout.util.MapUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import java.util.List;

/**
 * 拖动地图修正违章地点
 */
public class AddVioAddrActivity extends MapActivity implements
		AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {

	Violation violation;
	private TextView addressView;
	private Context context;
	/**
	 * -1 means no camera position has been recorded yet; requestAddress refuses to upload while
	 * either value is negative.
	 */
	double latitude = -1, longitude = -1;
	private Marker centerMarker;
	private Button satelliteButton, normalButton;
	private boolean satelliteMode = false;
	private GeocodeSearch geocodeSearch;

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_add_vio_addr;
	}

	/**
	 * Copies the violation's existing check point when there is one, so its other fields carry
	 * over, then overwrites latitude, longitude and address from the violation itself; with no
	 * check point, a blank one is filled the same way.
	 */
	CheckPoint buildLocation(Violation v) {
		CheckPoint location;
		if (v.getCheckPoint() != null) {
			location = new CheckPoint(v.getCheckPoint());
		} else {
			location = new CheckPoint();
		}

		location.setLatitude(v.getViolationLatitude());
		location.setLongitude(v.getViolationLongitude());
		location.setAddress(v.getViolationAddress());
		return location;
	}

	@Override
	protected void initView() {
		super.initView();
		mapView = (AMapView) findViewById(R.id.view_map);
		addressView = (TextView) findViewById(R.id.tv_address);
		normalButton = (Button) findViewById(R.id.map_normal);
		satelliteButton = (Button) findViewById(R.id.map_setallite);
		normalButton.setOnClickListener(this);
		normalButton.setSelected(!satelliteMode);
		satelliteButton.setOnClickListener(this);
		// The button sends the centre last recorded by onCameraChange, not the marker's position.
		addBottomCenterImage(R.drawable.btn_sendin).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						requestAddress(latitude, longitude);
					}

				});
	}

	private void requestAddress(double lat, double lng) {
		// Any negative coordinate stops here, including the -1 initial values, so tapping send
		// before the map has moved uploads nothing; a null violation also skips the upload.
		if (violation == null || lat < 0 || lng < 0) {
			return;
		}
		LocationUploadTask locationTask = new LocationUploadTask(context,
				violation.getId(), lat, lng);
		locationTask.setShowProgress(true);
		// The task shows a progress indicator while it runs and reports its outcome to
		// AddAddressResultCallback.
		locationTask.setListener(new AddAddressResultCallback(this));
		locationTask.execute();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setTitleWithIcon("拖动地图选择违章点进行标记", R.drawable.ic_hand);
		// The violation is dereferenced on the next line with no null check, so the intent must
		// carry it; addressView and mapView must already have been assigned by initView at this
		// point.
		this.violation = (Violation) getIntent().getSerializableExtra(
				"extra_violation");
		addressView.setText("当前地址：" + this.violation.getViolationAddress());
		mapView.setCallback(mapCallback);
		mapView.createMap();
		mapView.getMap().setOnCameraChangeListener(this);
		geocodeSearch = new GeocodeSearch(this.context);
		geocodeSearch.setOnGeocodeSearchListener(this);
	}

	@Override
	public void onCameraChange(CameraPosition cameraPosition) {
		LatLng position = cameraPosition.target;
		latitude = position.latitude;
		longitude = position.longitude;
		LatLngBounds bounds = mapView.getMap().getProjection()
				.getVisibleRegion().latLngBounds;
		// Only centres inside the visible region are handled; otherwise nothing changes apart from
		// the stored coordinates.
		if (bounds.contains(position)) {
			// On the first handled change, the first marker already on screen is reused and no
			// lookup is started. If there is none, a pin is added at MapUtils.getLatLng(context,
			// 0) and the address is looked up for that point rather than the camera centre.
			if (centerMarker == null) {
				List<Marker> screenMarkers = mapView.getMap().getMapScreenMarkers();
				if (screenMarkers != null && !screenMarkers.isEmpty()) {
					centerMarker = mapView.getMap().getMapScreenMarkers()
							.get(0);
				} else {
					LatLng point = MapUtils.getLatLng(this.context, 0);
					centerMarker = mapView.getMap().addMarker(
							new MarkerOptions()
									.position(point)
									.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_check)));
					// 搜索地址
					searchAddressAt(new LatLonPoint(point.latitude,
							point.longitude));
				}
			} else {
				// Later changes move the marker to the camera centre and look up the address
				// there, so every camera change while dragging issues a new query.
				centerMarker.setPosition(position);
				// 搜索地址
				searchAddressAt(new LatLonPoint(latitude, longitude));
			}
		}
	}

	@Override
	public void onCameraChangeFinish(CameraPosition cameraPosition) {
	}

	/**
	 * 查询地址
	 * @param lonPoint
	 */
	private void searchAddressAt(LatLonPoint lonPoint) {
		// Searches within 200 metres of the point, with coordinates in the AMap system; the result
		// arrives in onRegeocodeSearched.
		RegeocodeQuery regeocodeQuery = new RegeocodeQuery(lonPoint, 200,
				GeocodeSearch.AMAP);
		geocodeSearch.getFromLocationAsyn(regeocodeQuery);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.map_normal:
		case R.id.map_setallite:
			toggleMapType();
			break;
		}
	}

	/**
	 * 切换普通地图和卫星地图
	 */
	private void toggleMapType() {
		// A click on either button flips the mode, so clicking the normal button while already in
		// normal mode switches to satellite; both selected states are then set to match.
		satelliteMode = !satelliteMode;
		if (satelliteMode) {
			mapView.setMapType(AMap.MAP_TYPE_SATELLITE);
		} else {
			mapView.setMapType(AMap.MAP_TYPE_NORMAL);
		}
		normalButton.setSelected(!satelliteMode);
		satelliteButton.setSelected(satelliteMode);
	}

	/**
	 * 地图交互
	 */
	private MapCallback mapCallback = new SelectedAddressOverlay(AddVioAddrActivity.this);

	@Override
	public void onGeocodeSearched(GeocodeResult result, int rCode) {
	}

	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
		// Only result code 0 with a formatted address counts as success; any other code or any
		// missing part shows the failure text.
		if (rCode == 0 && result != null
				&& result.getRegeocodeAddress() != null
				&& result.getRegeocodeAddress().getFormatAddress() != null) {
			String address = result.getRegeocodeAddress().getFormatAddress();
			addressView.setText("当前地址 ："+address);
		} else {
			addressView.setText("获取地址失败");
		}
	}

}
