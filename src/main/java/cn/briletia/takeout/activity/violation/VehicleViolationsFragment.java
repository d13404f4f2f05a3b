/*
 * Shows one vehicle's violations in a paged pull-to-refresh list, with a status filter,
 * empty-state images and mark-read actions. onCreateView takes the vehicle from the arguments or
 * saved state and builds the list. It then fetches the vehicle's details or calls updateTitle,
 * which asks the page controller for the next page. As page listener, the fragment answers
 * onPageChanged with a full crawler reload and onPageRequested with a single-page fetch; dataTask
 * and pageTask are kept from overlapping. One-shot flags set by refreshData and the arguments are
 * consumed by createDataTask.
 */
package cn.briletia.takeout.activity.violation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.briletia.common.task.Task;
import cn.briletia.common.location.City;
import cn.briletia.common.location.CityLocator;
import cn.briletia.common.widget.ToastMaker;
import cn.briletia.rpc.HandleStatus;
import cn.briletia.rpc.ResponseCode;
import cn.briletia.rpc.model.Violation;
import cn.briletia.rpc.QueryViolationsResp;
import cn.briletia.rpc.ViolationQuery;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.FilterDialog;
import cn.briletia.takeout.cache.ThriftCache;
import cn.briletia.takeout.cache.VehicleRecord;
import cn.briletia.takeout.database.ViolationDao;
import cn.briletia.takeout.task.CityDataLoader;
import cn.briletia.takeout.task.DetailFetchTask;
import cn.briletia.takeout.task.TaskExecutors;
import cn.briletia.takeout.util.AppDirs;
import cn.briletia.takeout.util.DialogUtils;
import cn.briletia.takeout.util.TakeoutTextHelper;
import cn.briletia.takeout.widget.PageLoadListener;
import cn.briletia.takeout.widget.PageableListController;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VehicleViolationsFragment extends Fragment implements
		View.OnClickListener, AdapterView.OnItemClickListener, PageLoadListener {

	private View contentView;
	private View emptyView;
	private TextView statusTextView;
	PullToRefreshListView violationListView;

	ViolationAdapter adapter;
	private List filterItems;
	private int selectedFilterIndex = 0;

	/**
	 * Resolved once, when the class loads; verifyDirPath is a fixed subdirectory under external
	 * storage.
	 */
	private static final String sdCardPath = Environment
			.getExternalStorageDirectory().getAbsolutePath();
	static final String verifyDirPath = sdCardPath
			+ "/cn.briletia.takeout/verify";

	/**
	 * vehicle may stay null until the details fetch supplies it; vehicleId is used only to start
	 * that fetch.
	 */
	VehicleRecord vehicle = null;
	private int vehicleId;

	private List violations = new ArrayList();

	private PageableListController listController;

	private Task dataTask;

	private ViolationPageTask pageTask;

	/**
	 * Set by refreshData when a manual refresh starts.
	 */
	long lastRefreshTime = 0;
	/**
	 * One-shot flags read and then cleared by createDataTask. The two pending flags make the
	 * crawler run as a reload, with the pull gesture disabled. Any of the three flags sends the
	 * task to the background executor.
	 */
	private boolean pendingReload = false;
	private boolean pendingSilentReload = false;
	private boolean skipCache = false;
	/**
	 * Set by a filter change so that onPageChanged replaces a data task that is still running
	 * instead of keeping it.
	 */
	private boolean reloadRequested = false;

	/**
	 * Built with the no-argument constructor, so it delivers on the looper of the thread that
	 * constructs the fragment; TimeoutTask reaches the UI only through it.
	 */
	Handler handler = new MessageHandler(this);
	Timer timer;
	TimerTask timeoutTask = new TimeoutTask(this);
	Runnable refreshRunnable = new ElapsedTimeTicker(this);

	/**
	 * Order matters: selectedFilterIndex and the position the filter dialog returns both index
	 * this list, and index 0, the default, carries a null status.
	 */
	private void initFilterItems() {
		filterItems = new ArrayList();
		filterItems.add(new CityParam(this, "全部", null));
		filterItems.add(new CityParam(this, "未处理", HandleStatus.UNHANDLED));
		filterItems.add(new CityParam(this, "已处理", HandleStatus.HANDLED));
	}

	/**
	 * Returns an empty string instead of throwing when the lookup fails or finds no city, since
	 * every exception, including one from a null city, is swallowed.
	 */
	String getCityName(int cityId) {
		String res = "";
		try {
			City city = CityLocator.getInstance(getActivity()).getCityDatabase()
					.getCityById(cityId);
			res = city.getName();
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Creates the adapter over the shared violations list and registers this fragment as page and
	 * item listener; it must run before any load. setLoadingText later rewrites the refreshing
	 * label as time passes.
	 */
	private void initListView() {
		violationListView.setPullLabel("下拉查询",
				Mode.PULL_DOWN_TO_REFRESH);
		violationListView.setRefreshingLabel("努力查询中，请耐心等待",
				Mode.PULL_DOWN_TO_REFRESH);
		violationListView.setReleaseLabel("释放开始查询",
				Mode.PULL_DOWN_TO_REFRESH);
		violationListView.setShowViewWhileRefreshing(true);
		violationListView.setOnRefreshListener(new PullRefreshListener(this));

		adapter = new ViolationAdapter(this, violations);
		ListView listView = violationListView.getRefreshableView();
		listController = new PageableListController(listView);
		listController.setAdapter(adapter);
		listController.setPageListener(this);
		listController.setItemClickListener(this);
	}

	/**
	 * Builds a single-page fetch: an asynchronous request, the cache always skipped and no
	 * progress dialog. The list-refresh callback is registered before the empty-state callback.
	 */
	private ViolationPageTask createPageTask(PageableListController controller,
			int page) {
		ViolationQuery request = new ViolationQuery();
		request.setPage(page);
		request.setSynchronous(false);
		request.setStatus(currentFilterType());
		ViolationPageTask task = new ViolationPageTask(this, getActivity(),
				vehicle, request, page);
		task.setSkipCache(true);
		task.setShowProgressDialog(false);
		task.addCallback(new ListRefreshListener(this, controller, task, page));
		task.addCallback(new EmptyStateListener(this, controller));
		return task;
	}

	/**
	 * Builds the full-reload crawler and consumes the one-shot flags: they are read into the task
	 * and then all three are cleared. Example: after refreshData, pendingReload and skipCache are
	 * true. The pull gesture is disabled, the task runs on the background executor with skip-cache
	 * on, and all three flags end false.
	 */
	private Task createDataTask(
			PageableListController loadListener,
			int page) {
		if (pendingSilentReload || pendingReload) {
			violationListView.setMode(Mode.DISABLED);
		}

		ViolationQuery request = new ViolationQuery();
		request.setPage(page);
		request.setStatus(currentFilterType());
		final CrawlerTask task = new CrawlerTask(this, getActivity(),
				vehicle, request, true, pendingReload || pendingSilentReload,
				pendingReload || pendingSilentReload || skipCache);
		task.setSkipCache(skipCache);
		if (pendingReload || pendingSilentReload || skipCache) {
			task.setExecutor(TaskExecutors.getBackgroundExecutor());
		}
		skipCache = false;
		pendingReload = false;
		pendingSilentReload = false;
		task.addCallback(new ListLoadListener(this, task,
				loadListener));

		// The pull-to-refresh binding is skipped while the list view has not been inflated.
		if (violationListView != null) {
			TakeoutTextHelper.bindPullToRefresh(task,
					violationListView);
		}
		return task;
	}

	/**
	 * A null task counts as done, so a field that was never assigned can be passed.
	 */
	private boolean isTaskDone(Task task) {
		return task == null || task.isCancelled()
				|| task.getStatus() == AsyncTask.Status.FINISHED;
	}

	/**
	 * Exceptions from cancel are swallowed, so replacing a task or tearing down goes on.
	 */
	private void cancelTask(Task task) {
		if (!isTaskDone(task)) {
			try {
				task.cancel(true);
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Refused while a full reload runs, and refused while a task for the same page is still
	 * loading. A running task for another page is cancelled and replaced, with footer state 1 set
	 * before execute.
	 */
	@Override
	public void onPageRequested(PageableListController controller,
			int updateFlag) {
		if (controller == null)
			return;

		if (!isTaskDone(dataTask)) {
			AppDirs.warn("Can not refresh page data during reloading process.");
			return;
		}

		// Example: page 2 still loading and page 3 requested. The task is not done, but its index
		// differs, so the check passes and the page-2 task is cancelled below.
		if (!(isTaskDone(pageTask) || pageTask.getPageIndex() != updateFlag)) {
			AppDirs.warn("Already exists a loading task for page " + updateFlag);
			return;
		}

		AppDirs.debug("updatePageData " + updateFlag);

		cancelTask(pageTask);

		pageTask = createPageTask(controller, updateFlag);
		controller.setFooterState(1);
		pageTask.execute();
	}

	/**
	 * Always cancels a page fetch first. A running data task is kept unless reloadRequested is
	 * set; otherwise it is cancelled and a new one is built from the current flags and filter. The
	 * logo empty state shows only while the adapter has no items.
	 */
	@Override
	public void onPageChanged(PageableListController controller,
			int updateFlag) {
		if (controller == null)
			return;

		cancelTask(pageTask);
		if (!(isTaskDone(dataTask) || reloadRequested)) {
			AppDirs.warn("Data reload task already exists. Keep it.");
			return;
		}
		cancelTask(dataTask);
		reloadRequested = false;
		AppDirs.debug("reloadData XXX");

		dataTask = createDataTask(controller, updateFlag);
		violationListView.setRefreshing(false);
		showEmptyIfNoData(EMPTY_IMAGE_EMPTY);
		dataTask.execute();
	}

	private void showEmptyIfNoData(int emptyState) {
		if (adapter == null || adapter.getCount() <= 0) {
			setEmptyVisible(true);
			showEmptyImage(emptyState);
		}
	}

	private boolean isCacheEnabled() {
		return false;
	}

	/**
	 * Needs both the vehicle and the controller, so no page load starts before the vehicle is
	 * known. onCreateView calls this directly only when the vehicle already has its record.
	 */
	final void updateTitle() {
		if (vehicle != null && listController != null) {
			FragmentActivity activity = getActivity();
			if (activity instanceof VehicleViolations) {
				((VehicleViolations) activity).setTitle(vehicle.getLicensePlateNum());
			}
			listController.loadNextPage();
		}
	}

	/**
	 * Removes every queued message and runnable of this handler, including the elapsed-time
	 * ticker, so they do not run after destruction. Then it cancels both tasks and the timer.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		handler.removeCallbacksAndMessages(null);
		cancelTask(pageTask);
		cancelTask(dataTask);
		if (timer != null) {
			timer.cancel();
		}
	}

	/**
	 * Empty-state image kinds for showEmptyImage; only EMPTY_IMAGE_EMPTY also hides the text line.
	 */
	private static final int EMPTY_IMAGE_SORRY = 0;
	private static final int EMPTY_IMAGE_CONGRATULATION = 1;
	private static final int EMPTY_IMAGE_PAYATTENTION = 2;
	private static final int EMPTY_IMAGE_EMPTY = 3;

	/**
	 * If the layout lacks the image or the text view, the empty view is hidden instead. An unknown
	 * kind keeps the current image but shows the text.
	 */
	private void showEmptyImage(int imageType) {
		if (emptyView == null) {
			return;
		}

		ImageView view = (ImageView) emptyView.findViewById(R.id.image);
		TextView text = (TextView) emptyView.findViewById(R.id.text);
		if (view == null || text == null) {
			setEmptyVisible(false);
			return;
		}

		switch (imageType) {
		case EMPTY_IMAGE_SORRY:
			view.setImageResource(R.drawable.img_empty_text_sorry);
			break;
		case EMPTY_IMAGE_CONGRATULATION:
			view.setImageResource(R.drawable.img_empty_text_congratulation);
			break;
		case EMPTY_IMAGE_PAYATTENTION:
			view.setImageResource(R.drawable.img_empty_text_payattention);
			break;
		case EMPTY_IMAGE_EMPTY:
			view.setImageResource(R.drawable.img_empty_text_logo);
			break;
		default:
			break;
		}
		text.setVisibility(imageType == EMPTY_IMAGE_EMPTY ? View.GONE
				: View.VISIBLE);
	}

	/**
	 * isCacheEnabled returns false, so every manual refresh sets pendingReload as well as
	 * skipCache; createDataTask reads these flags the next time it runs. The elapsed-time runnable
	 * is started after lastRefreshTime is stamped.
	 */
	final void refreshData() {
		if (!isCacheEnabled()) {
			pendingReload = true;
		}
		skipCache = true;
		listController.loadNextPage();
		lastRefreshTime = System.currentTimeMillis();
		handler.post(refreshRunnable);
	}

	void setEmptyVisible(boolean visible) {
		if (emptyView != null) {
			emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Sends the filter labels and the current selection to FilterDialog under request code 101;
	 * the chosen position comes back in onActivityResult.
	 */
	private void showFilterDialog() {
		Intent intent = new Intent(getActivity(), FilterDialog.class);
		intent.putExtra("extra_title", "记录类型");
		ArrayList items = new ArrayList();
		// The loop body is empty: its update clause copies each label.
		for (Iterator iterator = filterItems.iterator(); iterator.hasNext(); items
				.add(((CityParam) iterator.next()).getCityName()))
			;
		intent.putStringArrayListExtra("extra_data", items);
		intent.putExtra(
				"extra_selected_item",
				((CityParam) filterItems.get(selectedFilterIndex))
						.getCityName());
		startActivityForResult(intent, 101);
		getActivity().overridePendingTransition(R.anim.fade_in, 0);
	}

	/**
	 * If onPageChanged runs while the old data task is still going, reloadRequested makes it
	 * cancel that task, so the new filter takes effect.
	 */
	private void onFilterChanged() {
		reloadRequested = true;
		listController.reloadPage(true);
		setEmptyVisible(false);
	}

	private HandleStatus currentFilterType() {
		return ((CityParam) filterItems.get(selectedFilterIndex)).getStatus();
	}

	/**
	 * Bounds are inclusive. Example: 10000 gets the first text, 15000 the second and 30001 the
	 * third. The text goes into every matching header view in the list's tree.
	 */
	void setLoadingText(long elapsedMillis) {
		String loadingText;
		if (elapsedMillis <= 10000L) {
			loadingText = "努力查询中，请耐心等待";
		} else if (elapsedMillis <= 30000L) {
			loadingText = "查询需要点时间哦，稍等一下";
		} else {
			loadingText = "服务器高负荷查询中，请稍等";
		}
		setHeaderText(violationListView, loadingText);
	}

	/**
	 * The library keeps its loading views' header text private: it is found by the library's id.
	 */
	private static void setHeaderText(View view, String text) {
		// Depth-first search: every matching view is updated, not only the first one.
		if (view.getId() == com.handmark.pulltorefresh.library.R.id.pull_to_refresh_text) {
			((TextView) view).setText(text);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				setHeaderText(((ViewGroup) view).getChildAt(i), text);
		}
	}

	/**
	 * Does nothing without a store. With no unread items only a toast appears; otherwise the
	 * confirm button is handled by DialogConfirmListener.
	 */
	private void confirmMarkAllRead() {
		ViolationDao store = getViolationStore();
		if (store != null) {
			int unreadCount = store.countUnread(vehicle.getVehicleId());
			if (unreadCount == 0) {
				ToastMaker.makeText(getActivity(), "目前没有未读消息",
						0).show();
			} else {
				new AlertDialog.Builder(getActivity())
						.setTitle("提示")
						.setMessage("是否将信息全部标记为已读")
						.setNegativeButton("取消", null)
						.setPositiveButton("确认", new DialogConfirmListener(this))
						.show();
			}
		}
	}

	/**
	 * May return null; every caller here checks it before use.
	 */
	final ViolationDao getViolationStore() {
		return ThriftCache.getInstance(getActivity()).getStore();
	}

	/**
	 * Runs the bulk update as a task; MarkReadCallback handles the store, the result code and the
	 * redraw afterwards.
	 */
	final void markAllAsRead() {
		MarkAllReadTask task = new MarkAllReadTask(this,
				getActivity(), vehicle.getVehicleId());
		task.addCallback(new MarkReadCallback(this));
		task.execute();
	}

	/**
	 * The in-memory flag is set even without a store. The store write, RESULT_OK, read-mark upload and
	 * redraw happen only when the store still has the item unread.
	 */
	private void markViolationRead(Violation violation) {
		violation.setIsRead(true);
		ViolationDao store = getViolationStore();
		if (store != null) {
			if (!store.isRead(violation.getId())) {
				getActivity().setResult(Activity.RESULT_OK);
				store.markRead(violation);
				CityDataLoader.getInstance(getActivity()).uploadReadMarks();
				adapter.notifyDataSetChanged();
			}
		}
	}

	void sendMessage(Handler handler, int msg) {
		postMessage(handler, msg, null);
	}

	/**
	 * A null handler drops the message. A null obj leaves message.obj unset, so MessageHandler
	 * sees neither a transaction nor a text.
	 */
	void postMessage(Handler handler, int msg, Object obj) {
		if (handler != null) {
			Message message = Message.obtain(handler, msg);
			if (obj != null) {
				message.obj = obj;
			}
			message.sendToTarget();
		}
	}

	/**
	 * With manualRefresh, a fade-in status text describes the response. A null response counts as
	 * a failure, and codes the chain does not match show no text. The empty image is chosen only
	 * when the adapter is empty: ERROR gives pay-attention and OK congratulation. A null response,
	 * SERVICE_UNAVAILABLE or any other code gives the sorry image.
	 */
	void showResult(QueryViolationsResp violationList, int unreadCount,
			boolean manualRefresh) {
		if (manualRefresh) {
			String errMsg = null;
			if (violationList == null) {
				errMsg = "查询失败，请稍后";
			} else {
				ResponseCode status = violationList.getVehicleStatus();
				if (status == ResponseCode.ERROR) {
					errMsg = "查询失败，车辆信息有误，请更正";
				} else if (status == ResponseCode.SERVICE_UNAVAILABLE) {
					errMsg = "暂时无法查询，请稍后";
				} else if (status == ResponseCode.OK) {
					// Example: OK with unreadCount 3 puts 3 into the warning text; with 0 the
					// congratulation text is shown.
					if (unreadCount > 0) {
						errMsg = "注意！您有" + unreadCount + "条新违章，请及时处理";
					} else {
						errMsg = "恭喜！您没有新的违章，请继续保持";
					}
				} else if (status == ResponseCode.TRY_AGAIN) {
					errMsg = "正在帮您查询中，请稍后再次刷新";
				}
			}
			if (errMsg != null) {
				DialogUtils.showFadeInText(getActivity(), statusTextView,
						errMsg, 2000L);
			}
		}
		boolean isEmpty = true;
		if (adapter != null) {
			isEmpty = adapter.getCount() <= 0;
		}
		if (!isEmpty) {
			setEmptyVisible(false);
		} else {
			setEmptyVisible(true);
			int status = EMPTY_IMAGE_SORRY;
			if (violationList != null) {
				ResponseCode vehicleStatus = violationList.getVehicleStatus();
				if (vehicleStatus == ResponseCode.ERROR) {
					status = EMPTY_IMAGE_PAYATTENTION;
				} else if (vehicleStatus == ResponseCode.SERVICE_UNAVAILABLE) {
					status = EMPTY_IMAGE_SORRY;
				} else if (vehicleStatus == ResponseCode.OK) {
					status = EMPTY_IMAGE_CONGRATULATION;
				}
			}
			setEmptyVisible(true);
			showEmptyImage(status);
		}
	}

	/**
	 * Fetches details for vehicleId; LoaderResultListener handles the result.
	 */
	private void loadVehicle() {
		DetailFetchTask task = new DetailFetchTask(getActivity(), vehicleId);
		task.addCallback(new LoaderResultListener(this, task));
		task.execute();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the filter dialog's OK result is handled; a missing position falls back to 0, the
		// first filter.
		if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
			selectedFilterIndex = data.getIntExtra("extra_result_position", 0);
			onFilterChanged();
		}
	}

	@Override
	public void onClick(View v) {
		// Both buttons do nothing until the vehicle is known.
		if (vehicle == null) {
			return;
		}
		switch (v.getId()) {
		case R.id.read:
			confirmMarkAllRead();
			break;
		case R.id.filter:
			showFilterDialog();
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// With no container no view is built, so the list and its controller are never created.
		if (container == null) {
			return null;
		}
		contentView = inflater.inflate(R.layout.activity_vehicle_violations,
				container, false);

		// Arguments come first; saved state supplies the vehicle only when the arguments had none,
		// under the key onSaveInstanceState uses.
		Bundle extras = getArguments();
		if (extras != null) {
			if (extras.containsKey("extra_vehicle")) {
				vehicle = (VehicleRecord) extras.getSerializable("extra_vehicle");
			}

			vehicleId = extras.getInt("extra_vehicle_id", 0);
			skipCache = extras.getBoolean("extra_skip_cache", false);
		}
		if (vehicle == null && savedInstanceState != null
				&& savedInstanceState.containsKey("extra_vehicle")) {
			vehicle = (VehicleRecord) savedInstanceState
					.getSerializable("extra_vehicle");
		}

		statusTextView = (TextView) contentView.findViewById(R.id.tv_status);

		violationListView = (PullToRefreshListView) contentView.findViewById(R.id.listview);
		emptyView = contentView.findViewById(R.id.empty_filler);
		// Hidden until a load decides whether the list is empty.
		setEmptyVisible(false);

		// The filter items must exist before updateTitle can start a load, because queries read
		// currentFilterType.
		initFilterItems();
		initListView();

		// A missing vehicle with an id is fetched. A vehicle without its record is fetched by its
		// own id. A complete vehicle starts loading at once. With no vehicle and id 0, nothing
		// loads.
		if (vehicle == null) {
			if (vehicleId != 0) {
				loadVehicle();
			}
		} else if (vehicle.getRecord() == null) {
			vehicleId = vehicle.getVehicleId();
			loadVehicle();
		} else {
			updateTitle();
		}

		return contentView;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		if (violationListView != null) {
			// list positions include the pull-to-refresh header rows
			int refreshViewHeader = violationListView
					.getRefreshableView().getHeaderViewsCount();
			position -= refreshViewHeader;

			Intent intent = new Intent(getActivity(), ViolationDetails.class);
			// Only Violation items open the details screen; the item is marked read after that
			// activity is started.
			Object item = adapter.getItem(position);
			if (item instanceof Violation) {
				Violation violation = (Violation) item;
				intent.putExtra("extra_violation", violation);
				intent.putExtra("extra_vehicle", vehicle);
				startActivity(intent);
				markViolationRead(violation);
			}
		}
	}

	/**
	 * Keeps the vehicle across recreation; onCreateView reads it back when the arguments lack it.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("extra_vehicle", vehicle);
	}
}
