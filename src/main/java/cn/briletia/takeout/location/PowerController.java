/*
 * Singleton broadcast receiver that periodically decides whether location should be on and how
 * long the CPU stays awake. start registers screen, user-present and heartbeat-alarm broadcasts
 * and starts a Timer whose HeartbeatTask posts onCheckPower to the main-thread handler every 30 s.
 * When moving, onCheckPower keeps a wake lock held and yields CMD_OPEN_LOCATION unless Wi-Fi is
 * within scope. When still or unknown, it yields CMD_CLOSE_LOCATION; after a no-motion delay it
 * also arms an RTC_WAKEUP alarm and releases the lock 5 s later. dispatchCommand rate-limits
 * commands before passing them to the registered LocationCallback listeners, and each received
 * broadcast takes a short timed wake lock.
 */
package cn.briletia.takeout.location;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;

import cn.briletia.takeout.cache.OnRoadDataManager;
import cn.briletia.takeout.util.AppDirs;
import cn.briletia.takeout.util.DateHelper;
import cn.briletia.takeout.util.TimeLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PowerController extends BroadcastReceiver {

	private static final String TAG = "PowerController";

	/**
	 * Action of the heartbeat alarm's broadcast intent; start registers this receiver for it so
	 * the alarm reaches onReceive.
	 */
	private static final String ALARM_ACTION_HEARTBEAT = "ACTION_HEART_BEATS";

	private static PowerController instance;

	private Context context;

	/**
	 * LocationCallback receivers of dispatched commands, without duplicates (see addListener).
	 */
	private List listeners = new ArrayList();

	/**
	 * Set by start and cleared by stop; onCheckPower, onReceive and feedAccelSamples do nothing
	 * while it is false.
	 */
	private boolean running = false;

	/**
	 * Last dispatched command and the time it was set (0 when none); dispatchCommand uses both for
	 * rate limiting.
	 */
	private PowerCommand currentCommand;
	private long commandTime;

	/**
	 * Main-looper handler: HeartbeatTask posts checkPowerRunnable here, and wake-lock release is
	 * posted here too.
	 */
	Handler handler;
	Runnable checkPowerRunnable = new CheckPowerRunnable(this);

	private TimerTask heartbeatTask;
	private Timer timer;

	private AccelState accelState;
	private WifiState wifiState;

	private OnRoadDataManager userSettings;

	/**
	 * Long-held partial wake lock, created lazily by acquireWakeLock and released by
	 * ReleaseWakeLockRunnable, hence package-visible.
	 */
	WakeLock wakeLock;

	private WifiScanner wifiMonitor;
	private MotionDetector accelMonitor;

	private PowerManager powerManager;
	private AlarmManager alarmManager;
	private PendingIntent heartbeatIntent;

	/**
	 * Time of the last ACCEL_MOVE check, or of the first check; tryReleaseCpu2 measures the
	 * no-motion period from it.
	 */
	private long lastWakeTime = 0L;

	/**
	 * Due time of the heartbeat alarm; it becomes 0 when the alarm fires or is cancelled, which
	 * lets tryReleaseCpu2 schedule again.
	 */
	private long nextAlarmTime;
	
	private Runnable releaseRunnable = new ReleaseWakeLockRunnable(this);
	

	private IndoorState indoorState;

	/**
	 * Lazily creates the single controller; later calls ignore the context argument.
	 */
	public static PowerController getInstance(Context context) {
		if (instance == null)
			instance = new PowerController(context);
		return instance;
	}

	private PowerController(Context context) {
		this.context = context.getApplicationContext();
		timer = new Timer();
		handler = new Handler(this.context.getMainLooper());
		powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
		userSettings = OnRoadDataManager.getInstance(this.context);
		wifiMonitor = WifiScanner.getInstance(context);
		accelMonitor = MotionDetector.getInstance(context);
		alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
	}

	/**
	 * Called on still or unknown motion. Within getReleaseDelay of the last motion it keeps the
	 * CPU awake as if moving. Later, if the wake lock is held or the alarm is due or unset, it
	 * schedules the next alarm and releases the lock 5 s afterwards. E.g. at MEDIUM level and not
	 * in a car the delay is 10 min, so 9 min of stillness keeps the lock and 11 min lets it go.
	 */
	private void tryReleaseCpu2(long now) {
		// here in sleep mode.
		long expiredTime = getReleaseDelay();
		long noMotionTime = now - lastWakeTime;
		String target = "tryReleaseCpu(). Time=" + DateHelper.formatTime(System.currentTimeMillis());
		target += "  " + "Try Release CPU: EXPIREDTIME = " + expiredTime + ", NOWTIME=" + noMotionTime;
		AppDirs.isLoggable("wakelock", (Object) target);
		if (noMotionTime <= expiredTime) {
			ensureWakeCpu2();
		} else if ((wakeLock != null && wakeLock.isHeld()) || now >= nextAlarmTime) {
			// schedule with time.
			long interval = getAlarmInterval();
			scheduleHeartbeatAlarm(interval);

			postReleaseDelayed(5 * 1000);
		}
	}
	
	
	
	/**
	 * Null resets the timestamp to 0, which switches off the rate limit in dispatchCommand.
	 */
	private void setCurrentCommand(PowerCommand cmd) {
		currentCommand = cmd;
		if (currentCommand == null) 
			commandTime = 0l;
		else
			commandTime = System.currentTimeMillis();
	}

	/**
	 * Builds one PendingIntent on first use and cancels any earlier alarm, so only one heartbeat
	 * alarm is pending. It flushes the AppDirs instance, then sets an RTC_WAKEUP alarm interval ms
	 * from now.
	 */
	private void scheduleHeartbeatAlarm(long interval) {
		if (heartbeatIntent == null) {
			Intent intent = new Intent(ALARM_ACTION_HEARTBEAT);
			heartbeatIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		}

		try {
			alarmManager.cancel(heartbeatIntent);
		} catch (Exception e) {
		}

		AppDirs.getInstance(context).flush();

		// schedule new time.
		nextAlarmTime = System.currentTimeMillis() + interval;

		alarmManager.set(AlarmManager.RTC_WAKEUP, nextAlarmTime, heartbeatIntent);
		AppDirs.isLoggable("wakelock", (Object) ("Next Alarm: " + (interval / (1000 * 60))));
	}

		
	/**
	 * Null is ignored. Once a command is current, any command within 30 s of it is dropped, even a
	 * repeat. After that, a change away from CMD_OPEN_LOCATION is dropped until minInterval has
	 * passed. E.g. OPEN at 0 s then CLOSE at 60 s is dropped, while CLOSE at 120 s (not in a car)
	 * is dispatched. A dispatched command gets a fresh timestamp and goes to listeners even when
	 * unchanged.
	 */
	private void dispatchCommand(PowerCommand cmd){
		if (cmd == null)
			return;
		if (currentCommand != null && commandTime >0) {
			long nowTime = System.currentTimeMillis();
			long duringTime = nowTime - commandTime;
			if (duringTime < 30 * 1000) {
				return;
			}
			// 100 s normally; being in a car adds 10 min, giving 700 s.
			long minInterval = 1000 * 100; // 100秒
			if (userSettings.isInCar()) {
				minInterval += 10 * 60 * 1000; // 增加10分钟
			}
			AppDirs.isLoggable("keyInfo", (Object) ("DispatchCommand: GPSInterval=" + (minInterval / 1000)
					+ ", mCurrentCommand=" + currentCommand));

			// 如果移动，同时之前的状态为开GPS，则强制开GPS
			if (PowerCommand.CMD_OPEN_LOCATION.equals(currentCommand) && !cmd.equals(currentCommand) && nowTime - commandTime <= minInterval) {
				return;
			}
		}
		setCurrentCommand(cmd);
		notifyListeners(cmd);
		
		onDispatched(cmd);
	}

	private void onDispatched(PowerCommand currentCommand2) {
	}

	/**
	 * Cancels any previous heartbeat task and schedules a new instance, because a cancelled
	 * TimerTask cannot be scheduled again; the first run is after 1 s, then every 30 s.
	 */
	private void scheduleCheckTimer() {
		// if already happened before
		if (heartbeatTask != null) {
			try {
				heartbeatTask.cancel();
				heartbeatTask = null;
			} catch (Exception e) {
			}
		}

		heartbeatTask = new HeartbeatTask(this);
		
		timer.schedule(heartbeatTask, 1 * 1000, 30 * 1000);
	}

	/**
	 * Creates the single "onroad" partial wake lock on first use and acquires it only if it is not
	 * held: with a timeout when keepTime > 0, otherwise with none. A lock that is already held
	 * keeps its current timeout.
	 */
	private void acquireWakeLock(long keepTime) {
		// create if necessary.
		if (wakeLock == null)
			wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "onroad");

		try {
			if (!wakeLock.isHeld()) {
				if (keepTime > 0)
					wakeLock.acquire(keepTime);
				else
					wakeLock.acquire();
				AppDirs.isLoggable("wakelock", (Object) ("WakeupCPU for " + keepTime / 60000));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls each non-null listener's onResult on the calling thread, in registration order.
	 */
	private void notifyListeners(PowerCommand cmd) {
		for (LocationCallback listener : (List<LocationCallback>) listeners) {
			
			if (listener != null)
				listener.onResult(cmd);
		}
	}

	/**
	 * Runs on the main thread for each heartbeat while running.
	 */
	final void onCheckPower() {
		if (!running)
			return;

		AccelState accel = readAccelState();
		PowerCommand newCommand = null;

		long now = System.currentTimeMillis();
		
		// The first check seeds lastWakeTime, so the no-motion delay is measured from it.
		if(lastWakeTime<=0){
			lastWakeTime = now;
		}

		switch (accel) {
		case ACCEL_UNAVAILABLE:
		case ACCEL_STILL:
			tryReleaseCpu2(now);
			newCommand = PowerCommand.CMD_CLOSE_LOCATION;

			break;
		case ACCEL_MOVE:
			lastWakeTime = now;

			ensureWakeCpu2();
			newCommand = PowerCommand.CMD_OPEN_LOCATION;
			// 优化耗电量，wifi视为静止同一个态，
			WifiState state = readWifiState();
			// Moving within Wi-Fi scope still keeps the CPU awake but asks for location to be
			// closed.
			if (WifiState.WIFI_WITHIN_SCOPE.equals(state))
				newCommand = PowerCommand.CMD_CLOSE_LOCATION;
			break;
		}
	    
		dispatchCommand(newCommand);
		
		AppDirs.isLoggable("keyInfo", (Object) ("onCheckPower Process Finished!!! cmd=" + newCommand));
	}

	/**
	 * Achtung: need permission.
	 */
	private void lockCpuMomentarily(long keepTime) {
		// Creates a new timed wake lock on each call, so overlapping calls hold several locks,
		// each released by its own keepTime in ms.
		WakeLock lock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "onroad-short");
		if (lock != null && !lock.isHeld()) {
			lock.acquire(keepTime);
			AppDirs.isLoggable("wakelock", (Object) ("LockCPU Momently: " + keepTime / 1000));
		}
	}

	/**
	 * A null reading from the detector becomes ACCEL_UNAVAILABLE; the result is also stored in
	 * accelState.
	 */
	private AccelState readAccelState() {

		AccelState state = accelMonitor.getMotionState();
		if (state == null)
			state = AccelState.ACCEL_UNAVAILABLE;
		accelState = state;
		return accelState;
	}

	/**
	 * The release runs on the main thread after the delay; within this class the only caller
	 * passes 5000 ms.
	 */
	private void postReleaseDelayed(long time) {
		if (time <= 0)
			handler.post(releaseRunnable);
		handler.postDelayed(releaseRunnable, time);
	}

	/**
	 * A null reading becomes WIFI_UNAVAILABLE; the result is stored in wifiState for
	 * getAlarmInterval.
	 */
	private WifiState readWifiState() {
		WifiState state = wifiMonitor.getWifiState();
		if (state == null)
			state = WifiState.WIFI_UNAVAILABLE;
		wifiState = state;
		return wifiState;
	}

	/**
	 * Asks the location service singleton for its satellite-based verdict; null becomes
	 * INDOOR_UNAVAILABLE, and the result is stored in indoorState for getAlarmInterval.
	 */
	private IndoorState readIndoorState(){
		IndoorState state = PersistentLocationService.getInstance(context).getIndoorState();
		if (state == null)
			state = IndoorState.INDOOR_UNAVAILABLE;
		indoorState = state;
		return indoorState;
	}

	/**
	 * Holds the wake lock with no timeout and cancels any pending heartbeat alarm, which resets
	 * nextAlarmTime to 0.
	 */
	private void ensureWakeCpu2() {
		AppDirs.isLoggable("wakelock", (Object) ("ensureWakeCpu(). Time = " + DateHelper.formatTime(System.currentTimeMillis())));
		// make system awake.
		acquireWakeCpuForever();

		// check Alarm hiberance.
		cancelHeartbeatAlarm();
	}
	
	/**
	 * Builds the same PendingIntent as scheduleHeartbeatAlarm when needed, so the cancel matches
	 * the registered alarm.
	 */
	private void cancelHeartbeatAlarm() {
		if (heartbeatIntent == null) {
			Intent intent = new Intent(ALARM_ACTION_HEARTBEAT);
			heartbeatIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		}

		try {
			alarmManager.cancel(heartbeatIntent);
			nextAlarmTime = 0l;
		} catch (Exception e) {
		}
	}
	
	/**
	 * Get delay time for sleeping.
	 * 
	 * @return in mill
	 */
	private long getReleaseDelay() {
		// Base is 10 min, or 5 min at LOW and 15 min at HIGH time level, doubled in a car; e.g.
		// HIGH in a car gives 30 min.
		long delay = 10 * 60 * 1000; // 10min
		TimeLevel thisTimeLevel = DateHelper.currentTimeLevel();

		switch (thisTimeLevel) {
		case LOW:
			delay = 5 * 60 * 1000;// 5min;
			break;
		case HIGH:
			delay = 15 * 60 * 1000; // 15min;
			break;
		case MEDIUM:
			break;
		}
		
		if (userSettings.isInCar())
			delay = delay * 2;
		return delay;
	}

	/**
	 * At LOW level: 20 min when the satellite check says outdoors or when in a car, otherwise 60
	 * min. At MEDIUM and HIGH: 5 min in a car, 10 min when indoors or within Wi-Fi scope,
	 * otherwise 7 min. Wi-Fi and indoor state are re-read on each call.
	 */
	private long getAlarmInterval() {
		TimeLevel thisTimeLevel = DateHelper.currentTimeLevel();

		long interval = 10 * 60 * 1000;// 10min;

		readWifiState();
		readIndoorState();
		boolean staticState = IndoorState.INDOOR_TRUE.equals(indoorState) || WifiState.WIFI_WITHIN_SCOPE.equals(wifiState);

		boolean inCar = userSettings.isInCar();

		switch (thisTimeLevel) {
		case LOW:
			if (IndoorState.INDOOR_FALSE.equals(indoorState) || inCar)
				interval = 20 * 60 * 1000;// 20min;
			else
				interval = 60 * 60 * 1000;
			break;
		case MEDIUM:
		case HIGH:
			if (!inCar && staticState)
				interval = 10 * 60 * 1000;
			else if (!inCar)
				interval = 7 * 60 * 1000;
			else 
				interval = 5*60 * 1000;
			break;
		}

		return interval;
	}

	private void acquireWakeCpuForever() {
		acquireWakeLock(-1);
	}

	/**
	 * Holds the CPU for 10 min and stops first if already running. It clears the current command
	 * so the first dispatch is not rate-limited, starts Wi-Fi scanning, registers the four
	 * broadcast actions on this receiver, then starts the 30 s check timer.
	 */
	public void start() {
		lockCpuMomentarily(10 * 1000 * 60);

		if (running)
			stop();

		running = true;
		setCurrentCommand(null);

		// turn on sensors and receivers.
		wifiMonitor.start();

		context.registerReceiver(this, new IntentFilter(Intent.ACTION_SCREEN_ON));

		context.registerReceiver(this, new IntentFilter(Intent.ACTION_SCREEN_OFF));

		context.registerReceiver(this, new IntentFilter(Intent.ACTION_USER_PRESENT));

		context.registerReceiver(this, new IntentFilter(ALARM_ACTION_HEARTBEAT));

		scheduleCheckTimer();
	}

	/**
	 * Passes raw sensor values to the motion detector only while running.
	 */
	public void feedAccelSamples(float[] values) {
		if (!running || accelMonitor == null)
			return;

		accelMonitor.addSample(values);
	}

	/**
	 * Returns false for null, and true for an already-registered listener without adding it again.
	 */
	public boolean addListener(LocationCallback listener) {
		if (listener == null)
			return false;

		if (listeners.contains(listener))
			return true;

		return listeners.add(listener);
	}

	/**
	 * Stops Wi-Fi scanning and the check timer task, and removes every broadcast registration of
	 * this receiver. It does not touch a scheduled heartbeat alarm or a held wake lock.
	 */
	public void stop() {
		if (!running)
			return;

		running = false;
		setCurrentCommand(null);

		wifiMonitor.stop();
		if (heartbeatTask != null) {
			try {
				heartbeatTask.cancel();
				heartbeatTask = null;
			} catch (Exception e) {
			}
		}

		context.unregisterReceiver(this);
	}

	public boolean removeListener(LocationCallback listener) {
		if (listener == null)
			return false;

		return listeners.remove(listener);
	}

	/**
	 * Each broadcast received while running holds the CPU for 130 s, plus 120 s in a car, plus 120
	 * s on screen-off; e.g. screen-off in a car gives 370 s. A heartbeat broadcast also clears
	 * nextAlarmTime so tryReleaseCpu2 can arm the next alarm.
	 */
	@Override
	public void onReceive(Context con, Intent intent) {

		if (intent == null || !running)
			return;

		boolean screenOff = false;

		String action = intent.getAction();

		AppDirs.isLoggable("keyInfo", (Object) ("PowerChontrol ACTION = " + action));

		if (Intent.ACTION_SCREEN_OFF.equals(action)) {
			AppDirs.e(TAG, "PowerControll Recevie SCREEN_OFF ACTION");
			screenOff = true;
		} else if (ALARM_ACTION_HEARTBEAT.equals(action)) {
			AppDirs.e(TAG, "PowerControll Recevie HEART_BEATS ACTION");
			nextAlarmTime = 0l;

		}

		long momentTime = 1000 * (60 * 2 + 10);// 开屏CPU常亮2分10秒

		// in car?
		// 如果在车上，多提前两分钟
		if (userSettings.isInCar())
			momentTime += 1000 * (60 * 2);

		// long CPU live if screen off.
		if (screenOff)
			momentTime += 1000 * (60 * 2); // 关屏CPU多常亮两分钟

		lockCpuMomentarily(momentTime);

	}

}
