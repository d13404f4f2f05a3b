/*
 * Shows a map of parking-ticket points, either near the user's last cached location or as
 * city-wide ranked lists of ticket addresses or violation checkpoints, with a sliding drawer for
 * details. onCreate picks the city, then either loads city configuration first or calls initMap
 * directly. initMap works out whether the city supports the feature, adds the share button and
 * calls refreshMapMode, which redraws title, tabs and overlays and, in nearby mode, starts a
 * nearby fetch. The map view pulls its markers, zoom and map type from getRouteList, getZoomLevel
 * and getMapType, all keyed on the shared mode field. Marker taps fill the drawer in nearby mode
 * and open info windows in rank modes, and info-window taps open a detail activity.
 */
package cn.briletia.takeout.activity.checkpoint;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.briletia.rpc.CheckPoint;
import cn.briletia.rpc.City2;
import cn.briletia.rpc.IllegalParkingAddress;
import cn.briletia.rpc.IllegalParkingInfo;
import cn.briletia.rpc.MessageType;
import cn.briletia.common.location.CityLocator;
import cn.briletia.common.location.ICity;
import cn.briletia.common.location.LocationCache;
import android.widget.SlidingDrawer.OnDrawerCloseListener;
import android.widget.SlidingDrawer.OnDrawerOpenListener;
import android.widget.SlidingDrawer;
import cn.briletia.common.widget.ToastMaker;
import cn.briletia.map.callback.MapCallback;
import cn.briletia.map.helper.MarkerClickListener;
import cn.briletia.map.model.MarkerAnchor;
import cn.briletia.map.model.OverlayData;
import cn.briletia.map.widget.AMapView;
import cn.briletia.takeout.R;
import cn.briletia.takeout.adapter.MapInfoWindowAdapter;
import cn.briletia.takeout.activity.MapActivity;
import cn.briletia.takeout.activity.ShareDialogActivity;
import cn.briletia.takeout.cache.MarkerBuilder;
import cn.briletia.takeout.cache.MarkerLabel;
import cn.briletia.takeout.task.CityCacheTask;
import cn.briletia.takeout.task.ListFetchTask;
import cn.briletia.takeout.task.NearbyPlacesTask;
import cn.briletia.takeout.util.BitmapStamper;
import cn.briletia.takeout.util.DataCache;
import cn.briletia.takeout.util.DateHelper;
import cn.briletia.takeout.util.DialogUtils;
import cn.briletia.takeout.util.MapUtils;
import cn.briletia.takeout.util.PrefUtil;
import cn.briletia.takeout.util.VisibilityHelper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity acts as its own click, drawer, map-callback and marker-click listener, so UI and
 * map events all arrive at the methods below.
 */
public class CheckPointActivity extends MapActivity  implements View.OnClickListener, OnDrawerOpenListener,  OnDrawerCloseListener,  
							MapCallback, MarkerClickListener, AMap.OnMarkerClickListener {

	private View switchButtonView, nearbyContainer, rankContainer, errorLayout, tableContent, slideHandle;
	private Button nearbyButton, checkPointRankButton, ticketButton, checkpointButton;
	private  TextView recentCountText,lastTimeText,statusText,providerText,violationTypeText,addressText,errorTitleText,errorContentText;
	private SlidingDrawer slidingDrawer;
	
	/**
	 * The nearby address last picked by a marker tap; the share action uses it to choose between
	 * the summary and the detail payload, and refreshMapMode clears it when a rank mode is
	 * entered.
	 */
	private IllegalParkingAddress selectedParking = null;
	private int cityId;
	Context context;
	private boolean cityAvailable = true;

	/**
	 * The marker currently wearing the selected pin icon; highlightMarker compares markers by
	 * position, not by identity.
	 */
	private Marker selectedMarker = null;
	/**
	 * Id of the address whose map layer is highlighted; 0 means none, and only ids above 0 are
	 * ever stored.
	 */
	private int lastSelectedId = 0;
	/**
	 * Passed to every MapUtils layer color and z-index call, so those calls share it across
	 * selections.
	 */
	SparseArray scaleMap = new SparseArray();
	
	IllegalParkingInfo nearbyData;
	List ticketList;
	List checkPointList;
	
	/**
	 * Starts in nearby mode; overlays, zoom, map type, title, tab state, marker clicks and share
	 * content all branch on it.
	 */
	CheckPointListMode mode = CheckPointListMode.MODE_NEARBY;
	
	private ImageView errorImage;

	View rankNewSign,signNewCheckpoint;
	@Override
	public boolean isMapCallbackEnabled() {
		return true;
	}

	@Override
	public List getRouteList() {
		// Markers are added in the same order as the source list, so in the rank branches position
		// i gets the flag for rank i + 1.
		List list = new ArrayList();
		if (mode == CheckPointListMode.MODE_NEARBY) {
			if (nearbyData != null) {
				MarkerAnchor centerOff = new MarkerAnchor(0.5f, 0.952f, 0.0f, 0.0f);
				List<IllegalParkingAddress> ticketList = nearbyData.getAddresses();
				if (ticketList != null && !ticketList.isEmpty()) {
					for (int i = 0; i < ticketList.size(); i++) {
						IllegalParkingAddress address = ticketList.get(i);
						// Nearby pins use the no-parking drawable and no generated bitmap, unlike
						// the rank branches below.
						list.add(MapUtils.createRouteOverlay(address,R.drawable.pin_noparking, null, centerOff, this));
					}
				}
			}
		} else if (mode == CheckPointListMode.MODE_RANK_CHECKPOINT) {
			List<CheckPoint> checkPointList = this.checkPointList;
			if (checkPointList != null && !checkPointList.isEmpty()) {
				MarkerAnchor centerOff = new MarkerAnchor(0.5f, 0.965f, 0.084f,0.0f);
				for (int i = 0; i < checkPointList.size(); i++) {
					CheckPoint illegalParkingAddress = checkPointList.get(i);
					// Ranks are 1-based: the first checkpoint gets a flag drawn with 1, the tenth
					// with 10.
					Bitmap icon = this.loadRankIcon(i + 1);
					list.add(MapUtils.createOverlay(illegalParkingAddress,0, icon, centerOff, false, this));
				}
			}
		} else if (mode == CheckPointListMode.MODE_RANK_TICKET) {
			List<IllegalParkingAddress> ticketList = this.ticketList;
			if (ticketList != null && !ticketList.isEmpty()) {
				MarkerAnchor centerOff = new MarkerAnchor(0.5f, 0.965f, 0.084f,0.0f);
				for (int i = 0; i < ticketList.size(); i++) {
					IllegalParkingAddress illegalParkingAddress=ticketList.get(i);
					Bitmap icon= loadRankIcon(i + 1);
					list.add(MapUtils.createRouteOverlay(illegalParkingAddress,0, icon, centerOff, this));
				}
			}
		}
		return list;
	}

	@Override
	public void setupMap() {
		if (mapView != null) {
			mapView.setInfoWindowAdapter(new MapInfoWindowAdapter(this, mapView));
			mapView.setLocateIcon(R.drawable.ic_locate);
			mapView.setCalculateZoomLevelIgnoreLoc(true);
		}
	}

	@Override
	public int getZoomLevel() {
		if (mode == CheckPointListMode.MODE_NEARBY) {
			return 3;
		} else {
			return 0;
		}
	}


	@Override
	public int getMapType() {
		if (mode == CheckPointListMode.MODE_NEARBY) {
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_checkpoint;
	}

	@Override
	protected void initView() {
		super.initView();
		// The switch widget is inflated without a parent and set as the title view, so the nearby
		// and rank buttons must be looked up inside switchButtonView rather than in the activity
		// layout.
		switchButtonView = LayoutInflater.from(this).inflate(R.layout.widget_switch_button, null);
		setTitleView(switchButtonView);
		nearbyContainer = findViewById(R.id.container_nearby);
		rankContainer = findViewById(R.id.container_rank);
		nearbyButton = (Button) switchButtonView.findViewById(R.id.btn_nearby);
		checkPointRankButton = (Button) switchButtonView.findViewById(R.id.btn_cp_rank);
		ticketButton = (Button) findViewById(R.id.ticket);
		checkpointButton = (Button) findViewById(R.id.checkpoint);
		slidingDrawer = (SlidingDrawer) findViewById(R.id.sliding_drawer);
		slidingDrawer.setOnDrawerOpenListener(this);
		slidingDrawer.setOnDrawerCloseListener(this);
		addressText = (TextView) findViewById(R.id.address);
		recentCountText = (TextView) findViewById(R.id.recent_count);
		lastTimeText = (TextView) findViewById(R.id.last_time);
		providerText = (TextView) findViewById(R.id.provider);
		violationTypeText = (TextView) findViewById(R.id.vio_type);
		slideHandle = findViewById(R.id.slide_handle);
		statusText = (TextView) findViewById(R.id.tv_status);
		mapView = (AMapView) findViewById(R.id.view_map);
		mapView.setCallback(this);
		
		tableContent = findViewById(R.id.table_content);
		errorLayout = findViewById(R.id.ll_error);
		errorImage = (ImageView) findViewById(R.id.error_img);
		errorTitleText = (TextView) findViewById(R.id.error_title);
		errorContentText = (TextView) findViewById(R.id.error_content);

		// Listeners are bound before title and tab state are drawn for the initial mode.
		bindTabListeners();
		updateTitle();
		updateTabState();

		findViewById(R.id.locate).setOnClickListener(
				new OnLocationFailClickListener(this));
	}

	/**
	 * Hides the drawer, rank list, map and locate button so that only the version error view stays
	 * on screen.
	 */
	private void showVersionError() {
		findViewById(R.id.error_version).setVisibility(View.VISIBLE);
		slidingDrawer.setVisibility(View.GONE);
		rankContainer.setVisibility(View.GONE);
		mapView.setVisibility(View.GONE);
		findViewById(R.id.locate).setVisibility(View.GONE);
	}
	
	private void bindTabListeners() {
		nearbyButton.setOnClickListener(new NearbyModeClickListener(this));
		checkPointRankButton.setOnClickListener(new RankTicketClickListener(this));
		ticketButton.setOnClickListener(new TicketModeClickListener(this));
		checkpointButton.setOnClickListener(new RankCheckpointClickListener(	this));
	}
	
	/**
	 * The rank tab is selected for either rank sub-mode; for example MODE_RANK_TICKET selects the
	 * rank tab and the ticket button, and deselects the nearby and checkpoint buttons.
	 */
	private void updateTabState() {
		nearbyButton.setSelected(mode == CheckPointListMode.MODE_NEARBY);
		checkPointRankButton.setSelected(mode == CheckPointListMode.MODE_RANK_CHECKPOINT
				|| mode == CheckPointListMode.MODE_RANK_TICKET);
		ticketButton.setSelected(mode == CheckPointListMode.MODE_RANK_TICKET);
		checkpointButton.setSelected(mode == CheckPointListMode.MODE_RANK_CHECKPOINT);
	}
	
	
	private void updateTitle() {
		if (mode == CheckPointListMode.MODE_NEARBY) {
			setTitleWithIcon("附近贴条点", R.drawable.ic_nearby);
		} else if (mode == CheckPointListMode.MODE_RANK_TICKET) {
			setTitleWithIcon("高发贴条点", R.drawable.ic_rank);
		} else {
			setTitleWithIcon("高发违章点", R.drawable.ic_rank);
		}
	}

	/**
	 * Runs with a progress dialog and hands this activity to its callback; onCreate uses it only
	 * when DataCache holds no items yet.
	 */
	private void loadCityConfig() {
		CityCacheTask checkPointTask = new CityCacheTask(this);
		checkPointTask.setShowProgressDialog(true);
		checkPointTask.setCallback(new CheckPointRefreshCallback(this));
		checkPointTask.execute();
	}

	/**
	 * Fetches the ranked list for cityId with a loading view and error toasts; the callback
	 * receives both the activity and the task.
	 */
	final void loadRankCheckPoints() {
		ListFetchTask task = new ListFetchTask(context, cityId);
		task.setShowErrorToast(true);
		task.setShowLoadingView(true);
		task.setCallback(new CheckPointDataCallback(this,task));
		task.execute();
	}

	/**
	 * Builds a throwaway task for this city only to call clearCache on it.
	 */
	private void refreshRankCount() {
		new ListFetchTask(context, cityId).clearCache();
	}
	
	/**
	 * cityAvailable keeps its default of true when cityId is not found in DataCache. The marker
	 * listener is set before refreshMapMode so the overlays it triggers report taps to
	 * onMarkerClick.
	 */
	final void initMap() {
		City2 city = DataCache.getInstance().findItemById(cityId);
		if (city != null) {
			cityAvailable = city.isParkingViolationAddressAvaliable();
		}
		if (cityAvailable && isShareEnabled()) {
			addTitleButton(R.id.share, R.drawable.btn_share_normal);
		}
		mapView.setTrafficEnabled(false);
		mapView.getMap().setOnMarkerClickListener(this);
		refreshMapMode();
		bindRankSigns();
		refreshRankCount();
	}

	/**
	 * Uses only the cached last location. With none, it shows a toast and still refreshes overlays
	 * so the map redraws from the data already held.
	 */
	private void loadNearbyCheckPoints() {
		Location location = LocationCache.getInstance(context).getLastLocation();
		if (location != null) {
			double latitude = location.getLatitude();
			double longtitude = location.getLongitude();
			NearbyPlacesTask task = new NearbyPlacesTask(context, latitude,longtitude, cityId); 
			task.setShowErrorToast(true);
			task.setShowLoadingView(true);
			task.setCallback(new RecordDataCallback(this,task));
			task.execute();
		} else {
			ToastMaker.makeText(context, "暂时无法获取您的位置，请稍后再试").show();
			mapView.refreshOverlays();
		}
	}

	// Entry point for the task callbacks, which cannot reach the private method.
	static void showEmptyState(CheckPointActivity activity, CheckPointErrorMode errorType) {
		activity.showEmptyState(errorType);
	}

	/**
	 * Reuses the nearby drawer as an empty-state panel: the table and address row are hidden, the
	 * error layout is shown and the drawer is forced open. Only the city-unavailable case sets the
	 * content text; the no-record case hides it.
	 */
	private void showEmptyState(CheckPointErrorMode errorType) {
		nearbyContainer.setVisibility(View.VISIBLE);
		rankContainer.setVisibility(View.INVISIBLE);
		tableContent.setVisibility(View.GONE);
		errorLayout.setVisibility(View.VISIBLE);
		slidingDrawer.setVisibility(View.VISIBLE);
		findViewById(R.id.ll_address).setVisibility(View.GONE);

		if (!slidingDrawer.isOpened()) {
			slidingDrawer.open();
		}

		if (errorType == CheckPointErrorMode.MODE_CITY_UNAVAILABLE) {
			errorImage.setImageResource(R.drawable.img_empty_text_comming_soon);
			errorTitleText.setText("您的城市即将开通此功能，敬请期待");
			errorContentText.setText("随时查看附近违章贴条点，不再为被贴条而烦恼");
		} else {
			errorImage.setImageResource(R.drawable.img_norecord);
			errorTitleText.setText("附近暂无贴条记录，但是建议您将车停放到正规停车场，避免被贴条");
			errorContentText.setVisibility(View.GONE);
		}
	}

	/**
	 * Null input leaves the drawer texts unchanged. The count gets a suffix, the time goes through
	 * DateHelper, and the provider line depends on isProvidedByUser.
	 */
	private void showIllegalParkingInfo(IllegalParkingAddress data) {
		if (data == null) {
			return;
		}
		addressText.setText(data.getAddress());
		recentCountText.setText(data.getRecentViolationCount() + "人");
		lastTimeText.setText(DateHelper.formatTime(data.getLastViolationTime()));
		violationTypeText.setText(data.getViolationType());

		providerText.setText(data.isProvidedByUser() ? "此信息由畅行用户提供" : "此信息由畅行提供");
	}

	private Bitmap loadRankIcon(int rank) {
		return BitmapStamper.getInstance(context).drawNumberFlag(rank);
	}

	/**
	 * Tapping the marker that is already selected changes nothing; otherwise the previous marker
	 * goes back to the plain pin and the new one gets the selected pin.
	 */
	private void highlightMarker(Marker marker) {
		if (selectedMarker == null|| !selectedMarker.getPosition().equals(marker.getPosition())) {
			if (selectedMarker != null) {
				selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.pin_noparking));
			}
			selectedMarker = marker;
			marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.pin_noparking_select));
		}
	}

	@Override
	public void onDrawerOpened() {
		slideHandle.setBackgroundResource(R.drawable.btn_pullbar_down);
	}

	@Override
	public void onInfoWindowClick(Object data) {
		if (mode == CheckPointListMode.MODE_RANK_TICKET) {
			if (data instanceof IllegalParkingAddress) {
				Intent intent = new Intent(context, IllegalParkingDetails.class);
				intent.putExtra("extra_illegal_parking",(IllegalParkingAddress) data);
				startActivity(intent);
			}
		} else if (mode == CheckPointListMode.MODE_RANK_CHECKPOINT) {
			if (data instanceof CheckPoint) {
				Intent intent = new Intent(context, CheckPointDetails.class);
				intent.putExtra("extra_check_point", (CheckPoint) data);
				startActivity(intent);
			}
		} else {
			if (data instanceof IllegalParkingAddress) {
				showIllegalParkingInfo((IllegalParkingAddress) data);
			}
		}
	}

	@Override
	public void onDrawerClosed() {
		slideHandle.setBackgroundResource(R.drawable.btn_pullbar_up);
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// Taps on overlays with no data or marked not clickable are swallowed. Every path returns
		// true, so the map's own default marker handling never runs.
		OverlayData od = mapView.getOverlayData(marker.getId());
		if (od == null || !od.clickable)
			return true;

		if (mode == CheckPointListMode.MODE_NEARBY) {
			highlightMarker(marker);
			selectNearbyMarker(marker);
		} else {
			// Rank modes show the marker's info window and pan to it instead of using the drawer.
			marker.showInfoWindow();
			mapView.moveTo(marker.getPosition());
		}
		return true;
	}

	/**
	 * Ignores overlays whose data is not an IllegalParkingAddress. For an id above 0, that layer
	 * is recolored and raised to the top, and the previous one is reset. Example: selecting 5 and
	 * then 8 raises 8, lowers 5 and stores 8; selecting 8 again raises it again and resets
	 * nothing.
	 */
	private void selectNearbyMarker(Marker marker) {

		OverlayData od = mapView.getOverlayData(marker.getId());
		if (od == null || !(od.data instanceof IllegalParkingAddress)) {
			return;
		}

		selectedParking = (IllegalParkingAddress) od.data;
		nearbyContainer.setVisibility(View.VISIBLE);
		showIllegalParkingInfo(selectedParking);
		if (!slidingDrawer.isOpened()) {
			slidingDrawer.open();
		}
		int id = selectedParking.getId();
		if (id > 0) {
			MapUtils.setLayerColor(id, MapUtils.routeColor, scaleMap);
			MapUtils.setLayerZIndex(id, Float.MAX_VALUE, scaleMap);
			if (lastSelectedId != 0 && lastSelectedId != id) {
				MapUtils.setLayerColor(lastSelectedId, MapUtils.roadColor,scaleMap);
				MapUtils.setLayerZIndex(lastSelectedId, 0f, scaleMap);
			}
			lastSelectedId = id;
		}
	}

	/**
	 * Builds the share payload for the current mode and returns without sharing if that mode's
	 * data is null. The rank modes use count 0 and rank 1. Nearby mode uses rank 0 and count 3,
	 * with a summary variant when no address is selected, or a detail variant with three labels
	 * for the selected address.
	 */
	public void u() {
		MarkerBuilder builder;
		if (mode == CheckPointListMode.MODE_RANK_CHECKPOINT) {
			if (checkPointList == null)
				return;

			builder = MarkerBuilder.of(MessageType.HOT_CHECK_POINT_RANKLIST)
					.setTitle("高发违章点")
					.setType(R.drawable.ic_rank)
					.addItems(checkPointList)
					.setCount(0)
					.setRank(1);
		} else if (mode == CheckPointListMode.MODE_RANK_TICKET) {
			if (ticketList == null)
				return;

			builder = MarkerBuilder.of(MessageType.HOT_ILLEGAL_PARKING_ADDRESS_RANKLIST)
					.setTitle("高发贴条点")
					.setType(R.drawable.ic_rank)
					.addItems(ticketList)
					.setRank(1)
					.setCount(0);
		} else {
			if (nearbyData == null)
				return;
			MarkerLabel line1, line2, line3;
			if (selectedParking == null) {
				builder = MarkerBuilder.of(MessageType.NEARBY_ILLEGAL_PARKING_ADDRESS)
						.setTitle("附近贴条点")
						.setType(R.drawable.ic_nearby)
						.addItem(nearbyData)
						.setRank(0)
						.setCount(3)
				;
			} else {
				line1 = new MarkerLabel("违章地点", selectedParking.getAddress(),-436171332);
				line2 = new MarkerLabel("违章内容", selectedParking.getViolationType(),-11250604);
				line3 = new MarkerLabel("最近贴条时间", DateHelper.formatTime(selectedParking.getLastViolationTime()), -11250604);
				builder = MarkerBuilder.of(MessageType.NEARBY_ILLEGAL_PARKING_ADDRESS_DETAIL)
						.setTitle("附近贴条点")
						.setType(R.drawable.ic_nearby).setRank(0).setCount(3)
						.addItem(nearbyData)
						.addItem(selectedParking)
						.addLabel(line1)
						.addLabel(line2)
						.addLabel(line3);
			}
		}

		// With CLEAR_TOP and SINGLE_TOP, an existing share dialog instance in the task is brought
		// to the front and given the new intent instead of another one being stacked.
		Intent intent = new Intent(this, ShareDialogActivity.class);
		intent.putExtra("EXTRA_SHAREDIALOG_DATA", builder);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}


	/**
	 * Shows the tip only when the preference flag is set and the city is available. The text fades
	 * in for 3000 ms and the flag is then cleared so the tip appears once; a count of 0 leaves the
	 * flag set.
	 */
	final void showRankUpdateTip() {
		if (PrefUtil.getBooleanOrDefault(context, "is_rank_ticket_update", false)
				&& cityAvailable) {
			int num = nearbyData.getNewAddressCount();
			if (num > 0) {
				DialogUtils.showFadeInText(this, statusText,"全城新增停车违章贴条点" + num + "个", 3000L);
				PrefUtil.putBoolean2(context, "is_rank_ticket_update",false);
			}
		}
	}

	/**
	 * Each new-data badge has its visibility restored from its own stored key.
	 */
	private void bindRankSigns() {
		rankNewSign = switchButtonView.findViewById(R.id.rank_new_sign);
		signNewCheckpoint = findViewById(R.id.sign_new_checkpoint);
		VisibilityHelper.getInstance(context).restoreVisibility(rankNewSign,"rank_data_clicked");
		VisibilityHelper.getInstance(context).restoreVisibility(signNewCheckpoint,"rank_checkpoint_clicked");
	}

	/**
	 * An unavailable city shows the empty state and returns before compass or container changes.
	 * Nearby mode turns the compass back off and fetches nearby data. Both rank modes clear the
	 * selection state so a later return to nearby starts without a stale highlight, and neither
	 * fetches anything here.
	 */
	final void refreshMapMode() {
		updateTitle();
		updateTabState();
		mapView.refreshOverlays();
		if (!cityAvailable) {
			showEmptyState(CheckPointErrorMode.MODE_CITY_UNAVAILABLE);
			return;
		}
		mapView.setCompassEnabled(true);
		if (mode == CheckPointListMode.MODE_NEARBY) {
			rankContainer.setVisibility(View.INVISIBLE);
			mapView.setCompassEnabled(false);
			loadNearbyCheckPoints();
		} else if (mode == CheckPointListMode.MODE_RANK_TICKET) {
			nearbyContainer.setVisibility(View.INVISIBLE);
			rankContainer.setVisibility(View.VISIBLE);
			selectedParking = null;
			selectedMarker = null;
			lastSelectedId = 0;
		} else {
			nearbyContainer.setVisibility(View.INVISIBLE);
			rankContainer.setVisibility(View.VISIBLE);
			selectedParking = null;
			selectedMarker = null;
			lastSelectedId = 0;
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.share:
			// The share button id is handled here; every other id goes to the superclass.
			u();
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		context = this;
		// Below SDK 10 the activity shows the version error, disables its title buttons and skips
		// city and map setup.
		if (Build.VERSION.SDK_INT < 10) {
			showVersionError();
			setTitleButtonsEnabled(false);
			return;
		} 
		ICity city = CityLocator.getInstance(context).getSelectedCity();
		if (city == null) {
			city = CityLocator.getInstance(context).getDefaultCity();
		}
		cityId = city.getCityId();
		// With an empty DataCache the city configuration is loaded first; otherwise the map is set
		// up at once.
		if (DataCache.getInstance().getItems().size() == 0) {
			loadCityConfig();
		} else {
			initMap();
		}
	}

}
