/*
 * Central store for on-road tracking. It throttles and persists GPS points and travel-mode spans,
 * caches per-day routes and per-week summaries over their DAOs, and keeps the last 30 minutes of
 * car spans in memory to judge whether the user is in a car. One Timer drives a self-rescheduling
 * refresh chain and a minute ticker, and both hand their work to the main-thread Handler. Several
 * methods lock the static instance, so it must exist through getInstance before they run.
 */
package cn.briletia.takeout.cache;

import cn.briletia.rpc.ModeRoute;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;

import cn.briletia.rpc.GpsPoint;
import cn.briletia.rpc.RouteByDay;
import cn.briletia.rpc.Segment;
import cn.briletia.rpc.TravelMode;
import cn.briletia.rpc.WeeklySummary;
import cn.briletia.takeout.task.StationListTask;
import cn.briletia.takeout.util.AppDirs;
import cn.briletia.takeout.util.DateHelper;
import cn.briletia.takeout.util.MapUtils;
import cn.briletia.takeout.util.PrefUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class OnRoadDataManager {
	private static OnRoadDataManager instance;

	// Fields.
	Context context;
	private long startTime = 0L;
	private cn.briletia.takeout.database.ModeRouteHandler recordDao;
	private cn.briletia.takeout.database.WeeklySummaryDao summaryDao;
	public cn.briletia.takeout.database.RouteByDayHandler routeDao;
	private cn.briletia.takeout.database.GpsHandler locationDao;
	/**
	 * Day routes keyed by start-of-day millis; summaryCache below is keyed by start-of-week
	 * millis.
	 */
	private Map routeCache = new ConcurrentHashMap();
	private Map summaryCache = new ConcurrentHashMap();
	private GpsPoint lastLocation;
	private TravelMode currentMode;
	private long modeStartTime;
	private BroadcastReceiver cityReceiver = new CityChangeReceiver(this);
	/**
	 * Car spans only, appended in time order, which lets trimRecords drop expired spans from the
	 * head.
	 */
	private LinkedList recentRecords = new LinkedList();
	private Timer timer;
	Handler mainHandler;
	private TimerTask refreshTask;
	private TimerTask minuteTask;
	List listeners = new ArrayList();

	/**
	 * Uses the application context so the singleton holds no Activity, and registers the city
	 * receiver right away.
	 */
	public OnRoadDataManager(Context context) {
		this.context = context.getApplicationContext();
		this.locationDao = new cn.briletia.takeout.database.GpsHandler(this.context);
		this.recordDao = new cn.briletia.takeout.database.ModeRouteHandler(this.context);
		this.routeDao = new cn.briletia.takeout.database.RouteByDayHandler(this.context);
		this.summaryDao = new cn.briletia.takeout.database.WeeklySummaryDao(this.context);
		this.timer = new Timer();
		this.mainHandler = new Handler(this.context.getMainLooper());
		registerCityReceiver();
	}

	/**
	 * Keeps only Car spans. Older spans are trimmed first, and a trim failure does not stop the
	 * add.
	 */
	private void addRecord(ModeRoute record) {
		if ((record == null) || (!TravelMode.Car.equals(record.getMode()))) {
			return;
		}
		try {
			trimRecords();
		} catch (Exception ignored) {
		}
		this.recentRecords.add(record);
	}

	/**
	 * True when no mode is set yet, when the mode differs, or when 60 s have passed since the span
	 * began. The last case closes a span every minute even while the mode stays the same.
	 */
	private boolean isModeChanged(TravelMode mode) {
		return (this.currentMode == null) || (Math.abs(this.modeStartTime - System.currentTimeMillis()) >= 60000L)
				|| (!this.currentMode.equals(mode));
	}

	/**
	 * Throttles GPS points. The first point is always taken. Within 3 s of the last kept point a
	 * new point is dropped; between 3 and 6 s it must be at least 3.5 m away; after 6 s it is
	 * kept. For example, a point 5 s later and 2 m away is dropped.
	 */
	private boolean isNewLocation(GpsPoint location) {
		boolean bRet = false;
		if (this.lastLocation == null)
			bRet = true;
		else {
			long timespan = Math.abs(location.getTime() - this.lastLocation.getTime());
			double distance = (double) (MapUtils.distanceMeters(this.lastLocation.getLatitude(),
					this.lastLocation.getLongitude(), location.getLatitude(), location.getLongitude()));
			if (timespan <= 3000L)
				bRet = false;
			else if (timespan <= 6000L) {
				if (distance >= 3.5D)
					bRet = true;
				else
					bRet = false;
			} else
				bRet = true;
		}
		return bRet;
	}

	private void registerCityReceiver() {
		IntentFilter filter = new IntentFilter("action.briletia.selected_city_changed");
		this.context.registerReceiver(this.cityReceiver, filter);
	}

	/**
	 * Drops spans from the head whose start is more than 30 minutes old, stopping at the first
	 * recent span or when the list empties.
	 */
	private void trimRecords() {
		if (this.recentRecords.isEmpty())
			return;
		long the30MinBefore = System.currentTimeMillis() - 1800000L;
		ModeRoute first;
		for (first = (ModeRoute) this.recentRecords.getFirst(); first.getStart() < the30MinBefore; first = (ModeRoute) this.recentRecords
				.getFirst()) {
			this.recentRecords.removeFirst();
			if (this.recentRecords.isEmpty())
				break;
		}
	}

	/**
	 * More than 100 stored points or spans gives a 10 min delay. Otherwise, being on road gives 30
	 * min, and any stored data gives 2 h. With nothing stored, no task is scheduled, which ends
	 * the chain until restartRefresh. DAO count failures count as zero.
	 */
	final void scheduleRefresh() {
		int locationCount = 0;
		int recordCount = 0;
		try {
			locationCount = this.locationDao.count2();
			recordCount = this.recordDao.count2();
		} catch (Exception ignored) {
		}
		boolean isOnRoad = isOnRoad();
		long delay;
		if ((locationCount > 100) || (recordCount > 100)) {
			delay = 600000L;
		} else {
			if (isOnRoad)
				delay = 1800000L;
			else {
				if ((locationCount > 0) || (recordCount > 0))
					delay = 7200000L;
				else
					delay = -1L;
			}
		}
		this.refreshTask = new RefreshTask(this);
		if (delay > 0L)
			this.timer.schedule(this.refreshTask, delay);
	}

	/**
	 * Called from RefreshTask on the Timer thread; the upload itself starts on the main thread.
	 */
	final void postRouteUpload() {
		this.mainHandler.post(new RouteUploadRunnable(this));
	}

	public int deleteLocations(TimeSpan range) {
		return this.locationDao == null ? 0 : this.locationDao.deleteRange(range);
	}

	/**
	 * A negative stored value is reset to 0 and reported as 0.
	 */
	public synchronized long getOnRoadServiceStartTime() {
		synchronized (OnRoadDataManager.instance) {
			long startTime = PrefUtil.getLong2(this.context, "PREF_ONROAD_SERVICE_START_TIME");
			if (startTime < 0L)
				PrefUtil.putLong2(this.context, "PREF_ONROAD_SERVICE_START_TIME", 0L);
			else
				return startTime;
		}
		return 0L;
	}

	public List getLocations(long accuracy, TimeSpan range) {
		return this.locationDao == null ? new ArrayList() : this.locationDao.queryBefore(accuracy, range, 5000);
	}

	/**
	 * Returns null for a null context. The first non-null context creates the shared instance, and
	 * later contexts are ignored.
	 */
	public static OnRoadDataManager getInstance(Context context) {
		if (context == null)
			return null;

		if (instance == null)
			instance = new OnRoadDataManager(context);

		return instance;
	}

	/**
	 * The incoming code is shifted by one before the TravelMode lookup. An open span is closed at
	 * now, stored, and kept in memory if it was a car span; the first call only opens a span. For
	 * example, Car since 10:00 with a call at 10:01 stores a 1-minute Car span and opens a new
	 * one.
	 */
	public void onModeChanged(int m) {
		TravelMode mode = TravelMode.forCode(m + 1);
		if ((mode == null) || (!isModeChanged(mode)))
			return;
		AppDirs.isLoggable("mode_changed", Integer.valueOf(mode.getValue()));

		long now = System.currentTimeMillis();
		if ((this.modeStartTime != 0L) && (this.currentMode != null)) {
			ModeRoute record = new ModeRoute(this.modeStartTime, now, this.currentMode);

			AppDirs.isLoggableWithArgs("record_mode", new Object[] {
					DateHelper.formatTime(record.getStart()),
					DateHelper.formatTime(record.getEnd()),
					Integer.valueOf(record.getMode().getValue()),
					Long.valueOf(record.getStart()),
					Long.valueOf(record.getEnd())
			});
			try {
				this.recordDao.put(record);
				addRecord(record);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		this.currentMode = mode;
		this.modeStartTime = now;
	}

	public synchronized void setOnRoadServiceStartTime(long time) {
		synchronized (OnRoadDataManager.instance) {
			PrefUtil.putLong2(this.context, "PREF_ONROAD_SERVICE_START_TIME", time);
		}
	}

	/**
	 * Only points that pass the throttle become lastLocation, so later checks compare against the
	 * last stored point.
	 */
	public void updateLocation(GpsPoint point) {
		if ((point == null) || (!isNewLocation(point)))
			return;
		this.lastLocation = point;
		try {
			this.locationDao.put(point);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void updateRoute(RouteByDay route) {
		if (route == null)
			return;
		List mList = new ArrayList();
		mList.add(route);
		updateCachedRoutes(mList);
	}

	/**
	 * Null and duplicate listeners are ignored, so each listener gets one callback per tick.
	 */
	public void addListener(MinuteListener listener) {
		if ((listener == null) || (this.listeners.contains(listener)))
			return;
		this.listeners.add(listener);
	}

	public void removeListener(MinuteListener listener) {
		if ((listener == null) || (!this.listeners.contains(listener)))
			return;
		this.listeners.remove(listener);
	}

	/**
	 * Each route's time is rewritten in place to its start of day before the lookup. Routes equal
	 * to what getRoute finds are skipped. Others replace the cache entry and are inserted when no
	 * route existed, or saved over the old one. A database failure is only logged, and the cache
	 * keeps the new route.
	 */
	public void updateCachedRoutes(List routes) {
		if ((routes == null) || (routes.isEmpty()))
			return;
		AppDirs.debug("############## updateCachedRoute");
		Iterator it = routes.iterator();
		while (it.hasNext()) {
			RouteByDay route = (RouteByDay) it.next();
			if (route == null)
				continue;
			route.setTime(DateHelper.startOfDay(route.getTime()));
			RouteByDay originalRoute = getRoute(route.getTime());
			if (route.isEqualTo(originalRoute))
				continue;
			AppDirs.debug("############## updateCachedRoute " + route);
			this.routeCache.put(Long.valueOf(route.getTime()), route);
			try {
				if (originalRoute == null)
					this.routeDao.put(route);
				else
					this.routeDao.saveRoute(route);
			} catch (Exception e) {
				Log.e("OnRoadDataManager", "Insert Route Failed : " + e);
			}
		}
	}

	/**
	 * Same flow as updateCachedRoutes but keyed to the start of the week. With updateDb false,
	 * only the memory cache changes.
	 */
	public void updateCachedSummaries(List summaries, boolean updateDb) {
		if ((summaries == null) || (summaries.isEmpty()))
			return;
		AppDirs.debug("############## updateCachedWeeklySummary");
		Iterator it = summaries.iterator();
		while (it.hasNext()) {
			WeeklySummary summary = (WeeklySummary) it.next();
			if (summary == null)
				continue;
			summary.setTime(DateHelper.startOfWeek(summary.getTime()));
			WeeklySummary originalSummary = getSummary(summary.getTime());
			if (summary.equalsOther(originalSummary))
				continue;
			AppDirs.debug("############## updateCachedWeeklySummary " + summary);
			synchronized (OnRoadDataManager.instance) {
				this.summaryCache.put(Long.valueOf(summary.getTime()), summary);
			}
			if (!updateDb)
				continue;

			try {
				this.summaryDao.put(summary);
			} catch (Exception e) {
				Log.e("OnRoadDataManager", "Insert WeeklySummary Failed : " + e);
			}
		}
	}

	/**
	 * With memonly false the summary table is cleared too, which is what the city broadcast uses.
	 */
	public void clearSummaryCache(boolean memonly) {
		synchronized (OnRoadDataManager.instance) {
			this.summaryCache.clear();
		}
		if (!memonly)
			this.summaryDao.clearAll();
	}

	/**
	 * Without override, a positive stored start time can only move earlier: with 1000 stored, 900
	 * is written but 1200 returns false. An equal time returns true without writing, and any
	 * exception returns false.
	 */
	public boolean trySetStartTime(long time, boolean override) {
		try {
			long originalStartTime = getStartTime();
			if (originalStartTime != time) {
				if ((!override) && (0L < originalStartTime) && (time >= originalStartTime))
					return false;
				synchronized (OnRoadDataManager.instance) {
					PrefUtil.putLong2(this.context, "PREF_ONROAD_START_TIME", time);
					this.startTime = time;
				}
			}

			return true;
		} catch (Exception e) {
		}
		return false;
	}

	public int deleteRecords(TimeSpan range) {
		return this.recordDao == null ? 0 : this.recordDao.deleteRange(range);
	}

	/**
	 * noCache skips the memory lookup, but a row found in the database still refreshes the cache.
	 * Misses are not cached, so each one reaches the DAO again.
	 */
	public WeeklySummary loadSummary(long time, boolean noCache) {
		WeeklySummary result = null;
		synchronized (OnRoadDataManager.instance) {
			if (!noCache) {
				result = (WeeklySummary) this.summaryCache.get(Long.valueOf(time));
			}
		}

		if (result == null) {
			result = this.summaryDao.findByTime(time);
			if (result != null)
				synchronized (OnRoadDataManager.instance) {
					this.summaryCache.put(Long.valueOf(time), result);
				}
		}
		return result;
	}

	public List getRecords(long accuracy, TimeSpan range) {
		return this.recordDao == null ? new ArrayList() : this.recordDao.queryBefore(accuracy, range, 5000);
	}

	public boolean setStartTime(long startTime) {
		return trySetStartTime(startTime, false);
	}

	public synchronized boolean isOnRoad() {
		return getOnRoadServiceStartTime() > 0L;
	}

	/**
	 * Only a positive value is memoized; a value of 0 or below is reread from preferences on every
	 * call.
	 */
	public long getStartTime() {
		if (this.startTime > 0L)
			return this.startTime;
		synchronized (OnRoadDataManager.instance) {
			this.startTime = PrefUtil.getLong2(this.context, "PREF_ONROAD_START_TIME");
		}
		return this.startTime;
	}

	public WeeklySummary getSummary(long dateTime) {
		return loadSummary(dateTime, false);
	}

	/**
	 * Same cache-then-DAO lookup as loadSummary, without the instance lock because the route map
	 * is concurrent.
	 */
	public RouteByDay loadRoute(long dateTime, boolean noCache) {
		RouteByDay result = null;
		if (!noCache)
			result = (RouteByDay) this.routeCache.get(Long.valueOf(dateTime));

		if (result == null) {
			result = this.routeDao.getByTime(dateTime);
			if (result != null)
				this.routeCache.put(Long.valueOf(dateTime), result);
		}
		return result;
	}

	public RouteByDay getRoute(long dateTime) {
		return loadRoute(dateTime, false);
	}

	public void syncData() {
		if (!isOnRoad()) {
			StationListTask fuelTask = new StationListTask(this.context);
			fuelTask.execute(new Void[0]);
		}
	}

	/**
	 * Counts segments of the stored day route whose mode is Car or Bus. A missing route or missing
	 * segments gives 0.
	 */
	public int countCarOrBusLegs(long dateTime) {
		RouteByDay route = getRoute(dateTime);
		int carOrBusCount = 0;
		if (route != null) {
			List segms = route.getSegments();
			if (segms != null) {
				for (Iterator it = segms.iterator();;) {
					Segment segment;
					if (!it.hasNext())
						break;
					segment = (Segment) it.next();
					if ((segment.getMode() != TravelMode.Car) && (segment.getMode() != TravelMode.Bus))
						continue;
					carOrBusCount++;
				}
			}
		}
		return carOrBusCount;
	}

	/**
	 * Besides cancelling the ticker, this drops every listener, so listeners must be added again
	 * after a restart.
	 */
	public void stopMinuteTicker() {
		try {
			if (this.minuteTask != null) {
				this.minuteTask.cancel();
				this.minuteTask = null;
			}
		} catch (Exception ignored) {
		}
		this.listeners.clear();
	}

	/**
	 * A stored count of -1 is treated as no count. With no Car or Bus legs the result is 0 when a
	 * count exists, or -1 otherwise. With legs it is legs minus count (3 legs and a count of 1
	 * give 2), or all legs when there is no count.
	 */
	public int getUnrecordedCount(long dateTime) {
		int shakedCount = this.routeDao.getShakedNum(dateTime);
		int carOrBusCount = countCarOrBusLegs(dateTime);
		if (carOrBusCount == 0) {
			if (shakedCount != -1)
				return 0;
			return -1;
		}
		if (shakedCount == -1)
			return carOrBusCount;
		return carOrBusCount - shakedCount;
	}

	/**
	 * Requires on-road state and at least 2 minutes between the first span's start and the last
	 * span's end. The rate is summed span time divided by that window plus 1 ms. The user counts
	 * as in a car when the last span ended under 5 min ago with a rate above 0.2, under 10 min ago
	 * above 0.35, or under 20 min ago above 0.6. For example, 12 min of spans in a 20 min window
	 * with the last span 7 min ago qualifies.
	 */
	public boolean isInCar() {
		trimRecords();
		ModeRoute firstRecord;
		ModeRoute lastRecord;
		boolean inCar = false;
		do {
			if (!isOnRoad()) {
				inCar = false;
				break;
			}
			if (this.recentRecords.isEmpty()) {
				inCar = false;
				break;
			}
			firstRecord = (ModeRoute) this.recentRecords.getFirst();
			lastRecord = (ModeRoute) this.recentRecords.getLast();
			if (Math.abs(lastRecord.getEnd() - firstRecord.getStart()) < 120000L) {
				inCar = false;
				break;
			}
			long carTime = 0L;
			long totalTime;
			// totalTime is reused: the loop header adds each span's length after the body, and the
			// variable is then reset to the window length.
			for (Iterator it = this.recentRecords.iterator(); it.hasNext(); carTime += totalTime) {
				ModeRoute record = (ModeRoute) it.next();
				totalTime = record.getEnd() - record.getStart();
			}

			totalTime = Math.abs(lastRecord.getEnd() - firstRecord.getStart());
			float rate = 1.0F * (float) carTime / (1.0F * (float) (1L + totalTime));
			long interval = System.currentTimeMillis() - lastRecord.getEnd();
			String message = "isWithCarStatus(): CarTime Rate = " + rate + ", NowOffset(min) = " + interval / 60000L;
			AppDirs.isLoggable("keyInfo", (Object) ("CheckDuringCar: " + message));
			inCar = false;
			if ((interval < 300000L) && (rate > 0.2F))
				inCar = true;
			if ((interval < 600000L) && (rate > 0.35F)) {
				inCar = true;
			}
			if ((interval < 1200000L) && (rate > 0.6F))
				inCar = true;
		} while (false);

		return inCar;
	}

	public void restartRefresh() {
		try {
			if (this.refreshTask != null)
				this.refreshTask.cancel();
			scheduleRefresh();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A -1 count becomes 1 when the day has Car or Bus legs. Otherwise the count is incremented,
	 * so -1 with no legs becomes 0.
	 */
	public void updateDayCount(long dateTime) {
		int shakedCount = this.routeDao.getShakedNum(dateTime);
		int carOrBusCount = countCarOrBusLegs(dateTime);
		if ((shakedCount == -1) && (carOrBusCount > 0))
			shakedCount = 1;
		else
			shakedCount++;
		this.routeDao.setShakedNum(dateTime, shakedCount);
	}

	/**
	 * Cancelling any running ticker first keeps a single 60 s repetition. For example, at now %
	 * 1000 = 995 the first run waits 15 ms.
	 */
	public void startMinuteTicker() {
		try {
			if (this.minuteTask != null) {
				this.minuteTask.cancel();
				this.minuteTask = null;
			}
		} catch (Exception ignored) {
		}
		this.minuteTask = new MinuteTickTask(this);
		long now = System.currentTimeMillis();
		// delay until just past the next whole second
		long delay = (1000L - now % 1000L + 10L) % 1000L;
		this.timer.schedule(this.minuteTask, delay, 60000L);
	}

	/**
	 * Stored counts never go below 0, including when -1 is read.
	 */
	public void decrementDayCount(long dateTime) {
		int shakedCount = this.routeDao.getShakedNum(dateTime) - 1;
		if (shakedCount <= 0)
			shakedCount = 0;
		this.routeDao.setShakedNum(dateTime, shakedCount);
	}
}
