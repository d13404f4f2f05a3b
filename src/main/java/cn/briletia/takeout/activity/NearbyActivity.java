package cn.briletia.takeout.activity;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.briletia.common.location.LocationCache;
import cn.briletia.common.widget.ToastMaker;
import cn.briletia.map.callback.MapCallback;
import cn.briletia.map.helper.MarkerClickListener;
import cn.briletia.map.widget.AMapView;
import cn.briletia.rpc.NearbyPoi;
import cn.briletia.rpc.RoadFacility;
import cn.briletia.takeout.R;
import cn.briletia.takeout.cache.MapPins;
import cn.briletia.takeout.cache.NearbyCache;
import cn.briletia.takeout.task.NearbyFilterTask;
import cn.briletia.takeout.util.MapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's "nearby" map: the facilities of one MapPins type (camera, parking, payment,
 * petrol, police) around the last known location, picked with the filter buttons. Results are kept
 * in NearbyCache, so a filter asked again within 100 m shows them without a query.
 */
public class NearbyActivity extends MapActivity implements MapCallback, MarkerClickListener, View.OnClickListener {
	final NearbyCache resultCache = NearbyCache.getInstance();
	private int filterIndex = 0;
	private List results;
	private ViewGroup filters;

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_nearby;
	}

	@Override
	protected void initView() {
		super.initView();
		mapView = (AMapView) findViewById(R.id.view_map);
		mapView.setCallback(this);
		filters = (ViewGroup) addPoiFilters();
		LinearLayout row = new LinearLayout(this);
		for (int i = 0; i < MapPins.types.length; i++) {
			ImageView button = new ImageView(this);
			button.setId(MapPins.filterIdAt(i));
			button.setOnClickListener(this);
			row.addView(button);
		}
		filters.addView(row);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectFilter(filterIndex);
	}

	@Override
	public void onClick(View v) {
		int index = MapPins.indexOf("filter_id", Integer.valueOf(v.getId()));
		if (index >= 0) {
			selectFilter(index);
		} else {
			super.onClick(v);
		}
	}

	private void selectFilter(int index) {
		filterIndex = index;
		setTitleWithIcon(MapPins.names[index], MapPins.bigIcons[index]);
		for (int i = 0; i < MapPins.types.length; i++) {
			ImageView button = (ImageView) filters.findViewById(MapPins.filterIdAt(i));
			button.setImageResource(i == index ? MapPins.pressedIcons[i] : MapPins.normalIcons[i]);
		}
		RoadFacility filter = MapPins.typeAt(index);
		Location location = LocationCache.getInstance(this).getLastLocation();
		if (location == null) {
			ToastMaker.makeText(this, "暂时无法获取您的位置，请稍后再试").show();
			results = null;
			mapView.refreshOverlays();
			return;
		}
		if (resultCache.getNearbyList(filter, location.getLatitude(), location.getLongitude()) != null) {
			finishPage();
			return;
		}
		NearbyFilterTask task = new NearbyFilterTask(this, location.getLatitude(), location.getLongitude(), filter);
		task.setShowProgress(true);
		task.setListener(new NearbyResultListener(this, task));
		task.execute();
	}

	/**
	 * A query has ended (or the cache answered): the map shows the selected filter's results.
	 */
	final void finishPage() {
		results = resultCache.getList(MapPins.typeAt(filterIndex));
		mapView.refreshOverlays();
	}

	@Override
	public boolean isMapCallbackEnabled() {
		return true;
	}

	@Override
	public List getRouteList() {
		List list = new ArrayList();
		if (results != null) {
			for (Object poi : results) {
				list.add(MapUtils.createTypedOverlay((NearbyPoi) poi, this));
			}
		}
		return list;
	}

	/**
	 * A tapped pin's info window shows the place (its name and address); a tap on the window leads
	 * nowhere further.
	 */
	@Override
	public void onInfoWindowClick(Object data) {
	}

	@Override
	public void setupMap() {
		mapView.setLocateIcon(R.drawable.ic_locate);
	}

	@Override
	public int getZoomLevel() {
		return 0;
	}

	@Override
	public int getMapType() {
		return 1;
	}
}
