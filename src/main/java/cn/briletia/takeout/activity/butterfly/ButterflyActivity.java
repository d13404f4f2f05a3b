/*
 * Drives the home screen, a ButterflyFragmentLayout with four pages. One of those pages shows the
 * user's vehicles, filtered and sorted against the latest server info held in rankInfo. loadData
 * builds a WeatherInfoTask for the selected city and shows any cached response at once through
 * refreshView. It then runs that task, plus a ListSaveTask when forced or when dataStore.count2()
 * is zero, in a MultiTaskRunner kept in runningTasks so onDestroy can cancel it. onResume chooses
 * the load mode from the account, city, force-flag and vehicle-error state, and onStart reacts to
 * a change in the located city. Preference flags remember which updates and alerts the user has
 * already seen.
 */
package cn.briletia.takeout.activity.butterfly;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cn.briletia.rpc.AlertMsg;
import cn.briletia.rpc.LatestInfo;
import cn.briletia.rpc.ResponseCode;
import cn.briletia.rpc.VehicleViolationCount;
import cn.briletia.common.location.CityLocator;
import cn.briletia.common.location.ICity;
import cn.briletia.common.location.LocationCache;
import cn.briletia.common.location.OnLocationUpdateListener;
import cn.briletia.common.util.KeyValueStore;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.BaseActivity;
import cn.briletia.takeout.activity.MessageLoadTask;
import cn.briletia.takeout.activity.NearbyActivity;
import cn.briletia.takeout.activity.checkpoint.CheckPointActivity;
import cn.briletia.takeout.activity.onroad.OnRoadStartPage;
import cn.briletia.takeout.activity.profile.MessageDialog;
import cn.briletia.takeout.activity.profile.MoreActivity;
import cn.briletia.takeout.activity.violation.AddVehicle;
import cn.briletia.takeout.activity.violation.VehicleViolations;
import cn.briletia.takeout.cache.MainPageCache;
import cn.briletia.takeout.cache.OnRoadDataManager;
import cn.briletia.takeout.cache.VehicleRecord;
import cn.briletia.takeout.database.CheckPointHandler;
import cn.briletia.takeout.database.MessageHandler;
import cn.briletia.takeout.database.VehicleDao;
import cn.briletia.takeout.database.ViolationDao;
import cn.briletia.takeout.location.LocationCollector;
import cn.briletia.takeout.logging.ServerLogManager;
import cn.briletia.takeout.task.CachedTask;
import cn.briletia.takeout.task.ListFetchTask;
import cn.briletia.takeout.task.ListSaveTask;
import cn.briletia.takeout.task.MultiTaskRunner;
import cn.briletia.takeout.task.UpdateCheckTask;
import cn.briletia.takeout.task.WeatherInfoTask;
import cn.briletia.takeout.util.ConfigManager;
import cn.briletia.takeout.util.DialogUtils;
import cn.briletia.takeout.util.PrefUtil;
import cn.briletia.takeout.util.ProfileHolder;
import cn.briletia.takeout.util.TextHelper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 蝴蝶图Activity 主页
 * 
 */
public class ButterflyActivity extends BaseActivity implements
		OnChildViewClickListener {

	private VehicleDao dataStore;
	private ViolationDao violationDao;
	private Dialog cityDialog;
	private TextView newEventsView;
	private TextView onroadDistView;
	private View onroadOnView, onroadClosedView;
	private Animation refreshAnimation;
	ImageView refreshIcon;
	/**
	 * Cache whose items are cleared when the force-refresh flag is consumed in loadData.
	 */
	MainPageCache refreshManager;

	ButterflyFragmentLayout butterflyLayout;
	/**
	 * Raw list of VehicleRecord built by loadRankList. Its indices match the child indices of
	 * panel 1 used in onChildClick.
	 */
	List vehicleList;
	LatestInfo rankInfo;
	Context appContext;
	/**
	 * Each MultiTaskRunner started by loadData is added here so onDestroy can cancel it.
	 */
	Set runningTasks = new HashSet();

	Handler handler = new Handler();

	/**
	 * City id of the last WeatherInfoTask built. needsReload compares the selected city against it
	 * to detect a city change.
	 */
	private int lastCityId = 0;
	/**
	 * Starts at -1, so the first checkCityChange with a located city counts as a change and may
	 * show the switch dialog.
	 */
	private int lastCityCode = -1;
	/**
	 * Starts as null, so the first accountChanged call with a non-null session returns true and
	 * forces a full reload.
	 */
	private String lastAccountKey = null;

	/**
	 * 选择城市
	 */
	private BroadcastReceiver cityChangeReceiver = new ClearInfoReceiver(this);
	/**
	 * 重新定位
	 */
	private OnLocationUpdateListener locationListener = new LocationUpdateListener(
			this);

	/**
	 * Created on first use and reused for the life of the activity.
	 */
	protected ViolationDao getViolationDao() {
		if (violationDao == null)
			violationDao = new ViolationDao(this);
		return violationDao;
	}

	/**
	 * Runs once the layout has sizes. updateLeftMargin reads getRight(), which is only meaningful
	 * after layout.
	 */
	protected void onLayoutMeasured() {
		updateLeftMargin();
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_butterfly;
	}

	/**
	 * 数据加载
	 */
	private ListSaveTask createDataLoader() {
		return new ListSaveTask(this, dataStore);
	}

	/**
	 * When the server's frequent-checkpoint update time differs from the stored one, it stores the
	 * new time and resets both clicked flags. This lets the UI treat the new ranking data as
	 * unseen. Nothing happens while rankInfo is null.
	 */
	private void updateRankDate() {
		if (rankInfo != null) {
			long lastUpdateTime = PrefUtil.getLong2(this,
					"rank_update_date");
			long updateTime = rankInfo.getFrequentCpUpdateTime();
			if (updateTime != lastUpdateTime) {
				PrefUtil.putLong2(this, "rank_update_date", updateTime);
				PrefUtil.putBoolean2(this, "rank_data_clicked", false);
				PrefUtil.putBoolean2(appContext, "cps_clicked", false);
			}
		}
	}

	/**
	 * hasRankUpdate also writes preference flags as a side effect, so calling it here has effects
	 * even when it returns false.
	 */
	private void clearClickedFlags() {
		if (hasRankUpdate()) {
			PrefUtil.putBoolean2(appContext, "cps_clicked", false);
			PrefUtil.putBoolean2(appContext, "rank_data_clicked", false);
		}
	}

	/**
	 * The steps run in order: the flags and the on-road view are updated first, then the vehicle
	 * list is rebuilt before initDisplay, so the pages see the new list. The call returns early
	 * while the activity is finishing.
	 */
	final void refreshView() {
		if (isFinishing())
			return;

		updateRankDate();
		clearClickedFlags();
		refreshOnroadView();

		vehicleList = loadRankList();
		butterflyLayout.initDisplay();
	}

	/**
	 * Empties the list in place instead of replacing it, then redraws the pages, so an account
	 * switch shows no stale vehicles.
	 */
	private void clearRankList() {
		if (vehicleList != null)
			vehicleList.clear();
		butterflyLayout.initDisplay();
	}

	/**
	 * Loads the current user's vehicles. When rankInfo is present, it drops each vehicle without a
	 * matching count, attaches the count and matches to the rest, and sorts with
	 * VehicleRecord.COMPARATOR. With no rankInfo, the list is returned unfiltered and unsorted.
	 */
	private List loadRankList() {
		ViolationDao violationDao = getViolationDao();

		List list = dataStore.findCurrentUserVehicles();

		if (rankInfo != null) {
			// The loop walks backwards so that remove(i) does not shift the indices still to be
			// visited.
			for (int i = list.size() - 1; i >= 0; i--) {
				VehicleViolationCount listInfo = findRankItem(rankInfo,
						((VehicleRecord) list.get(i)).getVehicleId());

				if (listInfo == null) {
					list.remove(i);
				} else {
					((VehicleRecord) list.get(i)).setRecord(listInfo);

					((VehicleRecord) list.get(i))
							.computeMatches(violationDao);
				}
			}

			Collections.sort(list, VehicleRecord.COMPARATOR);

		}

		return list;
	}

	/**
	 * Compares the two server update times with the last list-fetch time for the selected city.
	 * Returns true if either is newer, and false when no city is selected or rankInfo is null. A
	 * newer checkpoint time resets rank_checkpoint_clicked, and a newer hot time sets
	 * is_rank_ticket_update.
	 */
	private boolean hasRankUpdate() {
		boolean hasUpdate = false;

		ICity currentCity = CityLocator.getInstance(this).getSelectedCity();

		if (currentCity == null)
			hasUpdate = false;
		else {
			int cityId = currentCity.getCityId();

			long fetchTime = new ListFetchTask(this, cityId).getLastFetchTime();

			if (rankInfo != null) {
				boolean onRankUpdate = rankInfo.getFrequentCpUpdateTime() > fetchTime;
				hasUpdate = onRankUpdate;

				if (onRankUpdate)
					PrefUtil.putBoolean2(appContext,
							"rank_checkpoint_clicked", false);

				boolean onPopularTicketUpdate = rankInfo.getHotIpaUpdateTime() > fetchTime;

				if (onPopularTicketUpdate) {
					PrefUtil.putBoolean2(appContext,
							"is_rank_ticket_update", true);
				}

				// Overwrites the value set above, so either update alone makes the result true.
				hasUpdate = onRankUpdate || onPopularTicketUpdate;
			}

		}

		return hasUpdate;
	}

	private void openAddVehicle() {
		Intent intent = new Intent(this, AddVehicle.class);
		// Request code 105 is handled in onActivityResult to show the new vehicle and reload.
		startActivityForResult(intent, 105);
	}

	/**
	 * Linear search returning the first count whose vehicle id matches. Returns null when the list
	 * is null or nothing matches.
	 */
	private VehicleViolationCount findRankItem(LatestInfo listInfo,
			int vehicleId) {
		if (listInfo.getVehiVioNums() != null) {
			Iterator iterator = listInfo.getVehiVioNums().iterator();

			while (iterator.hasNext()) {
				VehicleViolationCount info = (VehicleViolationCount) iterator
						.next();
				if (info.getVehicleId() == vehicleId)
					return info;
			}
		}

		return null;
	}

	/**
	 * Sets a persistent flag that the next loadData or needsReload treats as a forced refresh.
	 * loadData then clears it.
	 */
	public static void setForceRefreshFlag(Context context) {
		KeyValueStore.getInstance(context).setFlag(
				"cached_flag_forse_refresh");
	}

	/**
	 * 轮询
	 */
	private void startPeriodicLoad(boolean forceRefresh) {
		// Message polling runs without progress or error UI, and its callback goes to
		// ButterflyCallbackListener.
		MessageLoadTask task = new MessageLoadTask(this);
		task.setShowProgress(false);
		task.setShowError(false);
		task.setCallback(new ButterflyCallbackListener(this));

		CachedTask ctTask = new CachedTask(this, task);
		// 1000 × 60 × 60 = 3,600,000 ms, which is one hour, given to CachedTask as its interval.
		ctTask.setIntervalMillis(1000 * 60 * 60);
		ctTask.setForceRefresh(forceRefresh);
		ctTask.setShowProgress(false);
		ctTask.setShowError(false);
		ctTask.execute(new Void[0]);
	}

	/**
	 * A null record with no vehicles opens the add screen. A null record while vehicles exist does
	 * nothing.
	 */
	private void openVehicleDetail(VehicleRecord record, int vehicleCount) {
		if (record == null) {
			if (0 == vehicleCount) {
				openAddVehicle();
			}

		} else {
			Intent intent = new Intent(this, VehicleViolations.class);
			intent.putExtra("extra_vehicle", record);

			startActivity(intent);
		}
	}

	private void initData() {
		checkUpdate();
		startPeriodicLoad(false);

		// The true argument is passed through to ConfigManager.refreshConfig.
		ConfigManager.getInstance(this).refreshConfig(true);
	}

	private void checkUpdate() {
		// A resource switch can turn off the update check completely.
		if (getResources().getBoolean(R.bool.property_no_update)) {
			return;
		}

		UpdateCheckTask task = new UpdateCheckTask(this);
		task.setShowProgress(false);
		task.setShowError(false);
		CachedTask cTask = new CachedTask(this, task);
		// 24 × 60 × 60 × 1000 = 86,400,000 ms, which is one day.
		cTask.setIntervalMillis(24 * 60 * 60 * 1000);
		cTask.execute(new Void[0]);
	}

	private boolean hasForceRefreshFlag() {
		return KeyValueStore.getInstance(this).getFlag(
				"cached_flag_forse_refresh") != null;
	}

	void loadRankDetail(int id) {
		ButterflyLoadTask butterflyLoadTask = new ButterflyLoadTask(this,
				appContext, id);
		butterflyLoadTask.execute(new Void[0]);
	}

	/**
	 * The stored force flag is consumed here: it is cleared along with the page cache, so it
	 * forces only one load.
	 */
	private void loadData(boolean forceUpdate) {
		boolean forceRefresh = forceUpdate;

		if (hasForceRefreshFlag()) {
			forceRefresh = true;
			KeyValueStore.getInstance(this).clearFlag(
					"cached_flag_forse_refresh");
			refreshManager.clearItems();
		}

		ListSaveTask loadTask = null;

		// The vehicle list is saved from the server only when forced or when the local store
		// reports zero vehicles.
		if ((forceRefresh) || (dataStore.count2() == 0))
			loadTask = createDataLoader();

		WeatherInfoTask weatherTask = loadCityData(forceRefresh);

		// With no selected city, loadCityData returns null and nothing runs, including a
		// ListSaveTask created above.
		if (weatherTask != null) {
			LatestInfo info = weatherTask.loadCachedResponse();
			if (info != null) {
				// A cached response is shown before the network request. The view is rebuilt only
				// when it differs from what is displayed.
				if (!info.isEqualTo(rankInfo)) {
					rankInfo = info;
					refreshView();
				}
			}

			MultiTaskRunner runner = new MultiTaskRunner(this);
			// The refresh icon spins while the runner works. onClick checks this animation to
			// ignore repeated refresh taps.
			refreshIcon.startAnimation(refreshAnimation);
			runner.addTask(weatherTask);

			if (loadTask != null) {
				runner.addTask(loadTask);
			}

			runner.setCallback(new InfoRequestCallback(this, weatherTask));

			runningTasks.add(runner);
			runner.execute(new Void[0]);
		}
	}

	/**
	 * Wraps a layout resource id under "extra_layout" for a page fragment's arguments.
	 */
	static final Bundle createLayoutBundle(int layoutRes) {
		Bundle bundle = new Bundle();
		bundle.putInt("extra_layout", layoutRes);
		return bundle;
	}

	private WeatherInfoTask loadCityData(boolean forceRefresh) {
		WeatherInfoTask task = null;

		ICity cCity = CityLocator.getInstance(this).getSelectedCity();
		if (cCity == null)
			return task;
		int itemId = cCity.getCityId();
		// Recorded here, before the request finishes, so needsReload stops seeing a city change
		// once a load for that city has started.
		lastCityId = itemId;
		long lastUpdateTime = new CheckPointHandler(this)
				.getLastTime(itemId);
		task = new WeatherInfoTask(this, itemId, lastUpdateTime);

		task.setForceUpdate(forceRefresh);

		return task;
	}

	/**
	 * 显示提醒消息弹出框
	 */
	final void showCheckPointAlerts() {
		// 按照id原则，超过id只弹一次
		if (rankInfo == null) {
			return;
		}

		// Each alert is keyed "msg" plus its id. An alert is shown only while that preference is
		// false, and either dialog button sets it. With no alerts, nothing is shown.
		List alertMessages = rankInfo.getAlertMsgs();
		if ((alertMessages != null) && (alertMessages.size() > 0)) {
			Iterator iterator = alertMessages.iterator();

			while (iterator.hasNext()) {
				AlertMsg item = (AlertMsg) iterator.next();
				// String concatenation turns a null title or message into the text "null" instead
				// of throwing.
				String title = "" + item.getTitle();
				String msg = "" + item.getMsg();
				int id = item.getId();
				String key = "msg" + id;

				if ((key != null)
						&& (!PrefUtil.getBoolean2(appContext, key))) {
					MessageDialog alertDialog = new MessageDialog(this)
							.setDialogTitle("").setIndentedMessage("")
							.setImageResource(R.drawable.alarm);

					ProfileAlarmClickListener clickListener = new ProfileAlarmClickListener(
							this, key, alertDialog);
					SaveAndDismissListener clearListener = new SaveAndDismissListener(
							this, key, id, alertDialog);

					// The check sits inside the loop, so no further dialogs are built once the
					// activity starts finishing.
					if (isFinishing()) {
						return;
					}
					alertDialog
							.setBackKeyDismissable(true)
							.setOkButton("知道啦", clickListener)
							.setCancelButton("不再提醒", clearListener)
							.setDialogTitle(title).setIndentedMessage(msg)
							.setImageResource(R.drawable.alarm).show();
				}
			}

		}
	}

	/**
	 * 注册“重新定位”和“重新选择城市”事件
	 */
	private void registerReceivers() {
		// Paired with unregisterReceivers in onDestroy. The two must stay balanced, or
		// unregisterReceiver throws.
		LocationCache.getInstance(this).addListener(locationListener);
		IntentFilter intentFilter = new IntentFilter(
				"action.briletia.selected_city_changed");
		registerReceiver(cityChangeReceiver, intentFilter);
	}

	/**
	 * 注销
	 */
	private void unregisterReceivers() {
		LocationCache.getInstance(this).removeListener(locationListener);
		unregisterReceiver(cityChangeReceiver);
	}

	@Override
	protected void initView() {
		super.initView();

		// The layout reports child clicks back to this activity through onChildClick.
		butterflyLayout = ((ButterflyFragmentLayout) findViewById(R.id.butterfly));
		butterflyLayout.setOnChildViewClickListener(this);

		newEventsView = ((TextView) findViewById(R.id.new_events));

		onroadDistView = ((TextView) findViewById(R.id.text_onroad_dist));
		onroadOnView = findViewById(R.id.onroad_on);
		onroadClosedView = findViewById(R.id.onroad_closed);

		refreshIcon = ((ImageView) findViewById(R.id.refresh));

		// A linear interpolator keeps the rotation speed constant.
		refreshAnimation = AnimationUtils.loadAnimation(this,
				R.anim.anticlockwise_rotation);
		refreshAnimation.setInterpolator(new LinearInterpolator());
		refreshIcon.setAnimation(refreshAnimation);
		findViewById(R.id.main).setOnClickListener(this);
		findViewById(R.id.butterfly_srollview).setOnClickListener(this);
	}

	/**
	 * Shows the city-switch dialog only when the located city's id differs from the last one seen
	 * and also from the selected city. It returns if either city is unknown. Any dialog already
	 * showing is dismissed first, so at most one is open.
	 */
	final void checkCityChange() {
		ICity currentCity = CityLocator.getInstance(this).getLocatedCity();
		ICity curSelectCity = CityLocator.getInstance(this).getSelectedCity();

		if (currentCity == null)
			return;
		else if (curSelectCity == null)
			return;

		int currentCityCode = currentCity.getCityId();
		int curSelectedCityCode = curSelectCity.getCityId();

		if (lastCityCode != currentCityCode) {
			lastCityCode = currentCityCode;

			if (currentCityCode != curSelectedCityCode) {
				if (cityDialog != null) {
					if (cityDialog.isShowing()) {
						try {
							cityDialog.dismiss();
						} catch (Exception e) {
						}
					}
				}

				cityDialog = DialogUtils.showCitySwitchDialog(this);
			}
		}
	}

	/**
	 * A missing selected city counts as no city change. Any vehicle in ERROR status forces a refresh. When a reload is
	 * needed it starts one here, and the return value tells onResume not to load again.
	 */
	private boolean needsReload() {
		boolean reload = false;

		ICity selectedCity = CityLocator.getInstance(this).getSelectedCity();
		boolean cityChanged = (selectedCity != null)
				&& (selectedCity.getCityId() != lastCityId);
		boolean forceRefresh = hasForceRefreshFlag();
		boolean vehicleError = false;

		if ((vehicleList != null) && (vehicleList.size() > 0)) {
			Iterator iterator = vehicleList.iterator();
			while (iterator.hasNext()) {
				VehicleRecord record = (VehicleRecord) iterator.next();
				// The OR keeps the flag true once any record reports ERROR.
				vehicleError = (ResponseCode.ERROR
						.equals(record.getVehicleStatus()))
						|| (vehicleError);
			}
			if (vehicleError)
				forceRefresh = true;
		}
		reload = cityChanged || forceRefresh || vehicleError;

		if (reload)
			loadData(forceRefresh);

		return reload;
	}

	/**
	 * Stores the new key even when it is null. A later non-null session then counts as a change.
	 */
	private boolean accountChanged() {
		String newSessionKey = ProfileHolder.getInstance().getSessionId(this);
		boolean accChanged = (newSessionKey != null)
				&& (!newSessionKey.equals(lastAccountKey));
		lastAccountKey = newSessionKey;
		return accChanged;
	}

	/**
	 * Aligns the start of the rec view with the right edge of panel group 2.
	 */
	private void updateLeftMargin() {
		View item = butterflyLayout.getPanelGroup(2);
		ViewGroup.MarginLayoutParams localLayoutParams = (ViewGroup.MarginLayoutParams) findViewById(
				R.id.rec).getLayoutParams();
		localLayoutParams.leftMargin = item.getRight();
	}

	final void updateNewEventsBadge() {
		try {
			MessageHandler msgDao = new MessageHandler(this);
			int ret = msgDao.countUnread(ProfileHolder.getInstance()
					.getSessionId(this));
			// Shows the unread count when it is above zero and hides the badge otherwise. Any
			// exception is logged, so a database failure cannot break onResume.
			if (ret > 0) {
				newEventsView.setVisibility(View.VISIBLE);
				newEventsView.setText(ret + "");
			} else if (ProfileHolder.getInstance().isLoggedIn(this)
					|| PrefUtil.getBoolean2(this, "click_login_button")) {

				newEventsView.setVisibility(View.INVISIBLE);
			} else {
				newEventsView.setVisibility(View.INVISIBLE);
			}
		} catch (Throwable t) {
			Log.e("ButterflyActivity", "BdError", t);
		}
	}

	/**
	 * 绑定相应的view page
	 */
	private void bindChildClicks() {
		// Page keys are panel indices, and onChildClick relies on them: 0 opens checkpoints, 1
		// holds vehicles and 2 adds a vehicle.
		butterflyLayout.setPage(0, new CarListPage(this));
		butterflyLayout.setPage(3, new WeatherPage(this));
		butterflyLayout.setPage(2, new SmallFramePage(this));
		butterflyLayout.setPage(1, new VehiclePage(this));
	}

	@Override
	public void onChildClick(int ordinal, View view) {
		// The ordinal packs a panel index and a child index, which AccordionLayout decodes.
		int groupIndex = AccordionLayout.getPanelIndex(ordinal);
		int paneIndex = AccordionLayout.getChildIndex(ordinal);

		switch (groupIndex) {
		case 0:
			Intent intent = new Intent(this,
					CheckPointActivity.class);
			// Marks the checkpoint data as seen. updateRankDate and clearClickedFlags reset this
			// flag when new data arrives.
			PrefUtil.putBoolean2(appContext, "cps_clicked",
					true);
			startActivity(intent);
			break;
		case 1:
			int vehicleCount = vehicleList == null ? 0 : vehicleList.size();
			// An out-of-range child index gives a null record, which openVehicleDetail handles.
			VehicleRecord record = (((vehicleList != null) && (paneIndex >= 0)) && (paneIndex < vehicleList.size())) ? (VehicleRecord) vehicleList
					.get(paneIndex)
					: null;
			openVehicleDetail(record, vehicleCount);
			break;
		case 2:
			openAddVehicle();
		}
	}

	private void refreshOnroadView() {
		boolean isOnRoad = OnRoadDataManager.getInstance(this).isOnRoad();
		onroadClosedView.setVisibility(isOnRoad ? View.INVISIBLE
				: View.VISIBLE);
		onroadOnView
				.setVisibility(isOnRoad ? View.VISIBLE : View.INVISIBLE);

		// Shows 0.0 until server info arrives. The distance is formatted to one decimal place.
		double todayDist = 0;
		if (rankInfo != null) {
			todayDist = rankInfo.getTodayDistance();
		}
		onroadDistView.setText(TextHelper.formatDecimal(todayDist, 1));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (Activity.RESULT_OK == resultCode) {
			switch (requestCode) {
			case 105:
				// The new vehicle's request is ignored if the views or the list are not ready yet.
				if (vehicleList == null || butterflyLayout == null) {
					return;
				}
				ConfigManager
						.getInstance(this)
						.refreshConfig(true);
				// Opens panel 1 at an index equal to the current list size, one past the existing
				// vehicles, before loadData(true) fetches the new list.
				butterflyLayout.openChild(
						1, vehicleList.size());
				loadData(true);
				break;
			default:
				break;
			}

			// super runs only for RESULT_OK results.
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.more:
			startActivity(new Intent(this, MoreActivity.class));
			break;
		case R.id.nearby:
			startActivity(new Intent(this, NearbyActivity.class));
			break;
		case R.id.rec:
			startActivity(new Intent(this, OnRoadStartPage.class));
			break;
		case R.id.refresh:
			// Taps are ignored while a refresh animation is running. Otherwise the refresh forces
			// both the data load and message polling.
			if (refreshAnimation.hasStarted()
					&& !refreshAnimation.hasEnded()) {
				return;
			}
			loadData(true);
			startPeriodicLoad(true);
			break;
		case R.id.main:
		case R.id.butterfly_srollview:
			butterflyLayout.setNextOpenView(1);
			break;
		default:
			super.onClick(view);
			break;
		}
	}

	/******************** LIFECYCLE ************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fields set here are used by bindChildClicks, initData and later loads, so they must
		// be assigned first.
		appContext = this;
		refreshManager = MainPageCache.getInstance(this);
		dataStore = new VehicleDao(this);

		bindChildClicks();
		initData();
		// Posted to the main handler, so it runs after onCreate returns.
		handler.post(refreshTask);
		registerReceivers();
		LocationCollector.getInstance(appContext).uploadRecords();

	}

	@Override
	protected void onDestroy() {
		// Keep a reference of all tasks, cancel it when the activity exits
		for (Iterator iterator = runningTasks.iterator(); iterator.hasNext();) {
			AsyncTask myTask = (AsyncTask) iterator.next();
			try {
				// Cancellation errors are swallowed so that every remaining task is still
				// cancelled.
				myTask.cancel(true);
			} catch (Exception e) {
			}
		}
		runningTasks.clear();
		super.onDestroy();
		ServerLogManager.getInstance(this).flush();
		unregisterReceivers();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		updateNewEventsBadge();

		// Exactly one load happens per resume. An account change forces a full load on a cleared
		// list. Otherwise needsReload may start its own load, and only when it did not is a
		// non-forced load run.
		if (accountChanged()) {
			clearRankList();
			loadData(true);
		} else if (!needsReload()) {
			loadData(false);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, so returning to the screen can prompt for a city switch.
		checkCityChange();
	}

	private Runnable refreshTask = new WaitForLayoutRunnable(this);
}
