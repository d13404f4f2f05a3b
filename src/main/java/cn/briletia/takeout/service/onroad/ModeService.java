/*
 * Runs as a foreground service that feeds accelerometer samples and location fixes into a
 * ModeRecognizer and PowerController and records the recognised travel mode in OnRoadDataManager.
 * onCreate wires the data manager, location services, sensors and notification in that order, and
 * onStartCommand starts recognition. The recogniser reports modes back through onModeChanged, and
 * the data manager's minute ticker drives onMinute to request fresh locations while the service
 * start time is positive. onDestroy zeroes that start time and unregisters or stops every
 * component it started.
 */
package cn.briletia.takeout.service.onroad;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.onroad.TimeLineActivity;
import cn.briletia.takeout.cache.MinuteListener;
import cn.briletia.takeout.cache.OnRoadDataManager;
import cn.briletia.takeout.location.LocationCallback2;
import cn.briletia.takeout.location.PersistentLocationService;
import cn.briletia.takeout.location.PowerController;
import cn.briletia.takeout.util.AppDirs;

public class ModeService extends Service implements SensorEventListener, MinuteListener, ModeCallback {

    private SensorManager sensorManager;
    /**
     * Package-private so ModeLocationListener can reach the speed estimator and tracker directly.
     */
    ModeRecognizer motionDetector;
    OnRoadDataManager modeTracker;
    private PowerController locationTracker;
    private LocationCallback2 locationListener = new ModeLocationListener(this);

    private NotificationCompat.Builder notificationBuilder;

    //Accel variables
    private long accelCount;
    private float avgAccel;

    private PersistentLocationService locationProvider;


    /**
     * Must run after locationProvider is assigned in onCreate, since it registers the location
     * callback on it; the recogniser is created before that registration so incoming fixes always
     * find it.
     */
    private void initSensors() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);

        motionDetector = new ModeRecognizer(this);
        motionDetector.setModeCallback(this);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        avgAccel = prefs.getFloat("key_avg_accel", AccelConstants.defaultAvgAccel);
        accelCount = prefs.getLong("key_accel_count", 0);

        locationProvider.addLocationCallback(locationListener);

        locationProvider.start();
    }

    /**
     * Starts the service only when the data manager reports being on road; any exception is
     * ignored so callers never fail.
     */
    public static void startIfEnabled(Context ctx) {
        try {
            if (OnRoadDataManager.getInstance(ctx).isOnRoad()) {
                ctx.startService(new Intent(ctx, ModeService.class));
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Tapping the notification opens TimeLineActivity, reusing an existing instance through
     * CLEAR_TOP; startForeground keeps the service from being treated as background work.
     */
    private void startForegroundNotification() {
        Intent intent = new Intent(this, TimeLineActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

        notificationBuilder
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setContentTitle("行途")
                .setContentText("\"在路上\"服务运行中")
                .setContentIntent(pendingIntent);
        startForeground(16, notificationBuilder.getNotification()); /* id for notification, notification */
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        notificationBuilder = new NotificationCompat.Builder(this);

        modeTracker = OnRoadDataManager.getInstance(this);

        // The start time is set before the minute ticker starts and the listener is added, so the
        // first onMinute already sees a positive start time.
        modeTracker.setOnRoadServiceStartTime(System.currentTimeMillis());
        modeTracker.restartRefresh();
        modeTracker.startMinuteTicker();
        modeTracker.addListener(this);

        locationProvider = PersistentLocationService.getInstance(this);

        locationTracker = PowerController.getInstance(this);
        // locationProvider is registered with the power controller before the controller starts,
        // so it receives updates from the first one.
        locationTracker.addListener(locationProvider);
        locationTracker.start();

        AppDirs.isLoggable("keyInfo", "ModeService onCreate invoked! ");

        initSensors();
        startForegroundNotification();
        Log.d("ModeService", "Onroad ModeService onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Zeroing the start time makes any late onMinute skip the location refresh.
        modeTracker.setOnRoadServiceStartTime(0);
        modeTracker.removeListener(this);
        modeTracker.stopMinuteTicker();

        sensorManager.unregisterListener(this);

        locationProvider.stop();

        locationTracker.removeListener(locationProvider);
        locationTracker.stop();

        motionDetector.stop();

        AppDirs.isLoggable("keyInfo", "ModeService onDestroy invoked! ");

        Log.d("ModeService", "Onroad ModeService onDestroy");
    }

    @Override
    public void onMinute(long currentMinute) {
        // Only refreshes while the service start time is positive, which onCreate sets and
        // onDestroy clears.
        if (modeTracker.getOnRoadServiceStartTime() > 0)
            locationProvider.refreshLocation();
    }

    @Override
    public void onModeChanged(int modeType) {
        // Called from the recogniser's sampling loop, so it runs on that executor's thread, not
        // the main thread.
        modeTracker.onModeChanged(modeType);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Every accelerometer event goes to both the power controller and the speed estimator's
        // sliding window.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float[] accels = event.values;
            locationTracker.feedAccelSamples(accels);

            AccelSample as = new AccelSample(accels);
            motionDetector.getSpeedEstimator().addAccelSample(as);
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Stamps a start time only when the manager reports not being on road, leaving an existing
        // time as it is.
        if (!OnRoadDataManager.getInstance(this).isOnRoad()) {
            OnRoadDataManager.getInstance(this).setOnRoadServiceStartTime(System.currentTimeMillis());
        }

        // Recognition depends on motionDetector from onCreate; START_STICKY asks the system to
        // recreate the service after it is killed.
        motionDetector.start();
        return Service.START_STICKY;
    }
}
