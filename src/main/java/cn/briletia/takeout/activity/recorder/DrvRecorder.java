/*
 * Runs a camera video recorder screen that shows a live preview, records MP4 segments and takes
 * still photos with the back camera. openCamera opens the camera and puts a new preview
 * SurfaceView in the container. initRecorder unlocks that camera and builds a MediaRecorder on it,
 * and releaseRecorder and releaseCamera undo these steps in reverse order. Lifecycle callbacks and
 * the record button drive this through a Handler with numeric message codes and a timer task that
 * runs every second, and a storage check must pass before resuming or starting a recording. Video
 * quality is an index into the supported CamcorderProfile levels, which are probed once and saved
 * in preferences.
 */
package cn.briletia.takeout.activity.recorder;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.briletia.takeout.R;
import cn.briletia.takeout.cache.RecordCache;
import cn.briletia.takeout.util.ProximitySensorHelper;
import cn.briletia.takeout.util.TypefaceManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;

public class DrvRecorder extends cn.briletia.takeout.activity.BaseActivity implements
		SurfaceHolder.Callback, View.OnClickListener {

	private OrientationEventListener orientationListener;
	Camera camera;
	private MediaRecorder mediaRecorder;
	private View fileButton, settingButton;
	private View recButton;
	View photoButton;
	View boardView;
	private AudioManager audioManager;
	SoundPool soundPool;
	int soundId;
	public boolean recording = false;
	long recordStartTime = 0;
	private ProximitySensorHelper sensorHelper;
	/**
	 * Ordered from lowest to highest resolution, so a larger index means a higher quality level;
	 * getQualityIndex returns positions in this array.
	 */
	private static final int[] qualityLevels;
	private Context context;

	static {
		qualityLevels = new int[] {
				CamcorderProfile.QUALITY_QCIF,
				CamcorderProfile.QUALITY_CIF,
				CamcorderProfile.QUALITY_480P,
				CamcorderProfile.QUALITY_720P,
				CamcorderProfile.QUALITY_1080P
		};
	}

	/**
	 * Counts quarter turns added to the sensor orientation when computing the photo and video
	 * rotation; for example, 1 with a 90-degree sensor gives 180.
	 */
	int rotationIndex = 0;
	private int rotation;

	private void disableButtons() {
		setViewEnabled(fileButton, false);
		setViewEnabled(settingButton, false);
		setViewEnabled(photoButton, false);
	}

	private void enableButtons() {
		setViewEnabled(fileButton, true);
		setViewEnabled(settingButton, true);
		setViewEnabled(photoButton, true);
	}

	/**
	 * Multiplies free blocks by block size as a long before dividing, so large cards do not
	 * overflow int; 256000 blocks of 4096 bytes gives 1,048,576,000 bytes, which is 1000 MB. Any
	 * failure reports 0 MB, and checkStorage then treats that as too little space.
	 */
	private int getAvailableStorageMb() {
		try {
			File sdcardDir = Environment.getExternalStorageDirectory();
			StatFs sf = new StatFs(sdcardDir.getPath());
			long blockSize = sf.getBlockSize();
			return (int) ((sf.getAvailableBlocks() * blockSize) / 1024 / 1024);
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Splits the duration into zero-padded hours, minutes and seconds: 3,725,000 ms is 3725 s,
	 * giving 1 hour, then 125 s left, giving 2 minutes and 5 seconds, so "01:02:05". Hours are not
	 * capped, so 100 hours or more print three digits.
	 */
	private String formatDuration(long durationMillis) {
		long seconds, minutes, hours;
		seconds = durationMillis / 1000;
		hours = seconds / 60 / 60;
		minutes = (seconds % (60 * 60)) / 60;
		seconds = (seconds % (60 * 60)) % 60;
		return "" + (hours < 10 ? "0" : "") + hours + ":" + (minutes < 10 ? "0" : "")
				+ minutes + ":" + (seconds < 10 ? "0" : "") + seconds;
	}

	/**
	 * MediaRecorder requires sources to be set before the output format, and the format before
	 * sizes, rates and encoders, so this order must be kept. When useNoAudio is true, no audio
	 * source or audio encoder is set at all, so the file has only a video track.
	 */
	private void configureRecorder(CamcorderProfile profile, boolean useNoAudio) {

		mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
		if (!useNoAudio)
			mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

		mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

		mediaRecorder.setVideoFrameRate(profile.videoFrameRate);
		mediaRecorder.setVideoSize(profile.videoFrameWidth, profile.videoFrameHeight);
		mediaRecorder.setVideoEncodingBitRate(profile.videoBitRate);
		mediaRecorder.setVideoEncoder(profile.videoCodec);

		if (!useNoAudio) {
			mediaRecorder.setAudioEncodingBitRate(profile.audioBitRate);
			mediaRecorder.setAudioChannels(profile.audioChannels);
			mediaRecorder.setAudioSamplingRate(profile.audioSampleRate);
			mediaRecorder.setAudioEncoder(profile.audioCodec);
		}

	}// end of configureRecorder

	/**
	 * Posts message code 8 to the handler, carrying the view in obj and the delay in arg1, to be
	 * delivered after delayTime milliseconds.
	 */
	void enableViewDelayed(View obj, int delayTime) {
		Message msg = Message.obtain();
		msg.obj = obj;
		msg.arg1 = delayTime;
		msg.what = 8;
		handler.sendMessageDelayed(msg, delayTime);
	}

	void setViewEnabled(View view, boolean enabled) {
		view.setEnabled(enabled);
	}

	private void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * prepare() and start() must follow initRecorder's configuration; on any failure the recorder
	 * is torn down through stopRecording and false is returned. The value 65535 starts the
	 * recorder without setting the recording flag or disabling the buttons.
	 */
	boolean startRecording(int what) {
		if (camera == null || mediaRecorder == null) {
			Log.d("DrvRecorder", "start mediarecoder, but camera or mediarecoder is null");
		}
		try {
			mediaRecorder.prepare();
			mediaRecorder.start();
		} catch (Exception e) {
			Log.e("DrvRecorder", "message:", e);
			stopRecording();
			return false;
		}
		if (what != 65535) {
			recording = true;
			disableButtons();
		}
		muteSound(false);
		return true;
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_right_exit);

	}

	/**
	 * Returns true at once when there is no recorder, and false without touching anything when the
	 * camera is gone. stop() is called only while the recording flag is set. camera.lock() takes
	 * the camera back from the recorder after initRecorder unlocked it.
	 */
	boolean releaseRecorder(int what) {
		boolean success = true;
		if (mediaRecorder == null) {
			return success;
		}
		if (camera == null) {
			Log.d("DrvRecorder", "release mediarecoder, but camera is null");
			success = false;
			return success;
		}
		try {
			if (recording) mediaRecorder.stop();
			mediaRecorder.reset();
			mediaRecorder.release();
			camera.lock();
		} catch (Exception e) {
			success = false;
			Message msg = Message.obtain();
			msg.what = 1;
			msg.arg1 = 65535;
			handler.sendMessageDelayed(msg, 300);
		} finally {
			recordStartTime = 0;
			if (what != 65535) {
				recording = false;
				enableButtons();
			}
			releaseCache();
		}
		// the recorder is only dropped when it was released cleanly
		if (success) {
			mediaRecorder = null;
		}
		return success;
	}

	final void muteSound(boolean mute) {
		audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, mute);
	}

	/**
	 * Mount and a 3 MB minimum are always checked; with checkMaxStorage the space for one full
	 * segment is also required.
	 */
	final boolean checkStorage(boolean checkMaxStorage) {
		String state = Environment.getExternalStorageState();
		if (!state.equals(Environment.MEDIA_MOUNTED)) {
			showToast("SD卡未插入,行车记录仪暂不可用");
			return false;
		}
		int availableMb = getAvailableStorageMb();
		if (availableMb < 3) {
			showToast("存储空间不足,记录仪功能暂无法使用");
			return false;
		}
		if (!checkMaxStorage) {
			return true;
		}
		int segTimeMs = settings.getSegDurationMillis();
		CamcorderProfile camcorderProfile = getCamcorderProfile();
		int totalBitRate = camcorderProfile.videoBitRate + camcorderProfile.audioBitRate;
		// Converts bits per second times segment seconds to MB with a 10% margin; 12,128,000 bps
		// for 300 s gives 454,800,000 bytes, which is about 433.7 MB, and times 1.1 that is 477
		// MB.
		int needSpace = (int) (totalBitRate * (segTimeMs / 1000D) / 8 / 1024 / 1024 * 1.1D);
		if (availableMb < needSpace) {
			showToast("存储空间不足,摄像功能暂无法使用");
			return false;
		}
		return true;
	}

	final void releaseCache() {
		recordCache.clearAll();
	}

	@SuppressLint("SimpleDateFormat")
	private SimpleDateFormat dateFormat;

	/**
	 * Texts are set only when they differ, which skips updates on most one-second ticks because
	 * the clock shows only minutes.
	 */
	final void updateClock() {
		long now = System.currentTimeMillis();
		String dateStr = dateFormat.format(new Date(now));
		if (!clockText.getText().equals(dateStr)) {
			clockText.setText(dateStr);
		}
		// Elapsed time is shown only while recording with a known start time; otherwise the
		// display is reset to zero.
		if (recording && recordStartTime != 0) {
			long duration = now - recordStartTime;
			durationText.setText(formatDuration(duration));
		} else {
			if (!"00:00:00".equals(durationText.getText())) {
				durationText.setText("00:00:00");
			}
		}
	}

	final void onTick() {
	}

	private Camera.PictureCallback photoCallback = new PhotoCallback(this);


	/**
	 * The photo button is disabled before takePicture and re-enabled here only if the call throws.
	 */
	private void takePhoto() {
		if (camera == null) {
			Toast.makeText(context, "抱歉，当前照相机无法使用.", Toast.LENGTH_SHORT).show();
		} else {
			setViewEnabled(photoButton, false);
			try {
				camera.takePicture(shutterCallback, null, photoCallback);
			} catch (RuntimeException e) {
				setViewEnabled(photoButton, true);
				Toast.makeText(context, "抱歉，当前照相机无法使用.", Toast.LENGTH_SHORT).show();
			}
		}
	}

	private Camera.ShutterCallback shutterCallback = new ShutterCallback(this);

	Animation fadeOutAnimation;
	private Animation fadeInAnimation;

	/**
	 * A new listener is attached on each call, replacing the previous one, before the board is
	 * made visible and faded in.
	 */
	final void showBoard() {
		fadeInAnimation.setAnimationListener(new IndicatorAnimationListener(this));
		boardView.setVisibility(View.VISIBLE);
		boardView.startAnimation(fadeInAnimation);
	}

	@SuppressLint("NewApi")
	final boolean openCamera() {
		try {
			if (camera != null) {
				releaseCamera();
			}
			camera = Camera.open();
			if (camera == null) {
				return false;
			}
			int rotationBase = 90;
			if (android.os.Build.VERSION.SDK_INT >= 9) {
				android.hardware.Camera.CameraInfo info =
						new android.hardware.Camera.CameraInfo();
				android.hardware.Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
				rotationBase = info.orientation;
			}
			// Turns the display rotation into a preview rotation relative to the sensor. For
			// display rotation 0 and a 90-degree sensor, (0 - 90 + 360) % 360 is 270 and 360 - 270
			// is 90. For display rotation 1 the result is 360, which the % 360 below turns into 0.
			int degrees =
					360
							- (((getWindowManager().getDefaultDisplay().getRotation() * 90)
							- rotationBase + 360) % 360);
			camera.setDisplayOrientation(degrees % 360);
			Camera.Parameters parameters = camera.getParameters();
			rotation = (rotationBase + 90 * rotationIndex) % 360;
			parameters.setRotation(rotation);
			List focusModes = parameters.getSupportedFocusModes();
			if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_INFINITY)) {
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_INFINITY);
			}
			camera.setParameters(parameters);
		} catch (Exception e) {
			Log.e("DrvRecorder", "message:", e);
		}
		try {
			// A fresh SurfaceView is placed in the container, so surfaceCreated and surfaceChanged
			// run again and attach the preview to the camera.
			surfaceView = new SurfaceView(this);
			surfaceView.getHolder().addCallback(this);

			// Push-buffer surfaces are needed for camera preview on older platforms; later
			// platforms ignore this setting.
			surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
			cameraContainer.removeAllViews();
			cameraContainer.addView(surfaceView);
		} catch (Exception e) {
			Log.e("DrvRecorder", "message:", e);
			releaseCamera();
			return false;
		}
		Log.d("DrvRecorder", "Camera inited. cam=" + camera);
		return true;
	}

	/**
	 * Any recorder is stopped first because it is using the camera. The field is set to null even
	 * if stopPreview or release throws, so the next openCamera does not reuse a dead handle.
	 */
	final void releaseCamera() {
		if (mediaRecorder != null) {
			stopRecording();
		}
		if (camera != null) {
			try {
				camera.setPreviewCallback(null);
				if (surfaceView != null) surfaceView.getHolder().removeCallback(this);
				camera.stopPreview();
				camera.release();
			} catch (Exception e) {
				Log.e("DrvRecorder", "message:", e);
			}
			Log.d("DrvRecorder", "Camera released. cam=" + camera);
			camera = null;
		}
	}

	private SurfaceView surfaceView;

	@SuppressLint("NewApi")
	final boolean initRecorder() {
		if (camera == null) {
			Log.d("DrvRecorder", "Init mediarecoder, but camera is null.");
			return false;
		}
		try {
			if (mediaRecorder != null) {
				releaseRecorder(65535);
			}

			// The camera must be unlocked before MediaRecorder.setCamera can use it;
			// releaseRecorder locks it again.
			camera.unlock();
			mediaRecorder = new MediaRecorder();
			mediaRecorder.setCamera(camera);
			boolean useNoAudio =
					!settings.getBoolean("audio_record_switch", true);
			configureRecorder(getCamcorderProfile(), useNoAudio);
			// The start time is taken here, before start(), and it also names the output file, so
			// the file name and the duration clock share one timestamp.
			recordStartTime = System.currentTimeMillis();
			File file = RecordCache.getFileByTime(".mp4", recordStartTime);
			mediaRecorder.setOutputFile(file.toString());
			mediaRecorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
			// Each segment stops at the configured segment length, which is the same length
			// checkStorage budgets space for.
			mediaRecorder.setMaxDuration(settings.getSegDurationMillis());// milliseconds

			if (android.os.Build.VERSION.SDK_INT >= 9) {
				mediaRecorder.setOrientationHint(rotation);
			}
			mediaRecorder.setOnInfoListener(new RecorderInfoListener(this));
		} catch (Exception e) {
			Log.e("DrvRecorder", "message:", e);
			return false;
		}
		return true;
	}

	boolean stopRecording() {
		return releaseRecorder(0);
	}

	@SuppressLint("NewApi")
	final void updateCameraRotation() {

		if (camera != null) {
			try {
				int orientation = 90;
				if (android.os.Build.VERSION.SDK_INT >= 9) {
					android.hardware.Camera.CameraInfo info =
							new android.hardware.Camera.CameraInfo();
					android.hardware.Camera.getCameraInfo(
							Camera.CameraInfo.CAMERA_FACING_BACK,
							info);
					orientation = info.orientation;
				}
				Camera.Parameters parameters = camera.getParameters();
				rotation = (orientation + rotationIndex * 90) % 360;
				parameters.setRotation(rotation);
				camera.setParameters(parameters);
			} catch (Exception e) {
				Log.e("DrvRecorder", "message:", e);
			}
		}
	}

	public void setKeyguardDisabled(boolean keyguardDisabled) {
		if (keyguardDisabled) {
			keyguardLock.disableKeyguard();
		} else {
			keyguardLock.reenableKeyguard();
		}
	}

	public void setKeepScreenOn(boolean keepOn) {
		if (keepOn) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

	}

	/**
	 * The record button is disabled and message 8 is queued for it after one second. A stop
	 * request within one second of the start time is ignored.
	 */
	public void toggleRecording() {
		setViewEnabled(recButton, false);
		enableViewDelayed(recButton, 1000);

		if (recording) {
			if (System.currentTimeMillis() - recordStartTime < 1000) return;
			stopRecording();
			// The camera is released after stopping, and message 4 is posted 500 ms later.
			releaseCamera();
			handler.sendEmptyMessageDelayed(4, 500);
		} else {
			if (!checkStorage(true))
				return;
			// Starting reopens the camera from scratch, with a 200 ms pause on the calling thread
			// in between, then configures the recorder and posts message 2. The return values of
			// openCamera and initRecorder are not checked here.
			releaseCamera();
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
			}
			openCamera();
			initRecorder();
			handler.sendEmptyMessage(2);
		}
	}

	Handler handler = new RecorderHandler(this);

	private KeyguardManager keyguardManager;

	private KeyguardManager.KeyguardLock keyguardLock;

	private TextView durationText;

	private TextView clockText;

	RecordCache recordCache;

	private FrameLayout cameraContainer;

	/**
	 * Runs only when no spec is saved yet. It stores the indices of supported levels as a comma
	 * list with a leading comma, such as ",0,1,2,3,". The loop stops before the last entry, so
	 * 1080P is never probed. A device with no supported levels stores just ",".
	 */
	void initQualitySpec() {
		String qualitySpec = settings.getPreferences().getString("quality_spec", "");
		if (qualitySpec == null || qualitySpec.length() == 0) {
			qualitySpec = ",";
			for (int i = 0; i < qualityLevels.length - 1; i++) {
				CamcorderProfile profile = null;
				try {
					profile = CamcorderProfile.get(qualityLevels[i]);
				} catch (Exception ignored) {

				}
				if (profile != null) {
					qualitySpec += i + ",";
				}
			}
			SharedPreferences.Editor prefsEditor = settings.getPreferences().edit();
			prefsEditor.putString("quality_spec", qualitySpec);
			prefsEditor.commit();
			Log.d("DrvRecorder", "Device support display spec: " + qualitySpec);
		}
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_drv_recorder;
	}

	@Override
	protected void initView() {
		super.initView();
		this.context = this;

		dateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm");
		timer = new Timer();
		recordCache = RecordCache.getInstance(this);
		recordCache.trimToLimit();
		settings = RecorderSettings.getInstance(this);

		keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
		keyguardLock = keyguardManager.newKeyguardLock("");

		sensorHelper = ProximitySensorHelper.getInstance(this);

		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		soundPool = new SoundPool(2, AudioManager.STREAM_SYSTEM, 10);
		soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
		soundId = soundPool.load(context, R.raw.camera_click, 1);

		photoButton = findViewById(R.id.photo);
		fileButton = findViewById(R.id.file);
		recButton = findViewById(R.id.rec);
		settingButton = findViewById(R.id.setting);
		cameraContainer = (FrameLayout) findViewById(R.id.camera_container);
		boardView = findViewById(R.id.board);

		Typeface typeFace =
				TypefaceManager.getInstance(context).loadTypeface(
						"ds-digit.ttf");

		fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.alpha_to_solid);
		fadeOutAnimation =
				AnimationUtils.loadAnimation(context, R.anim.alpha_to_transparent);

		clockText = (TextView) findViewById(R.id.text_clock);
		durationText = (TextView) findViewById(R.id.text_duration);

		if (typeFace != null) {
			clockText.setTypeface(typeFace);
			durationText.setTypeface(typeFace);
		}

		orientationListener = new OrientationListener(this, this);
		initQualitySpec();
	}

	/**
	 * Indices below 0 fall back to QUALITY_LOW, and indices past the array end fall back to
	 * QUALITY_HIGH.
	 */
	CamcorderProfile getCamcorderProfile() {
		int qualityIndex = getQualityIndex();
		if (qualityIndex < 0) {
			return CamcorderProfile.get(CamcorderProfile.QUALITY_LOW);
		} else if (qualityIndex >= qualityLevels.length) {
			return CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
		}
		return CamcorderProfile.get(qualityLevels[qualityIndex]);
	}

	@Override
	public void onClick(View v) {
		// Back is ignored while the activity is already finishing, so a second tap does not run
		// onBackPressed again.
		super.onClick(v);
		switch (v.getId()) {
			case R.id.back:
				if (!isFinishing()) {
					onBackPressed();
				}
				break;
			case R.id.rec: {
				toggleRecording();
			}
				break;
			case R.id.photo: {
				takePhoto();
				break;
			}
			case R.id.file: {
				Intent intent =
						new Intent(context, DrvRecorderGallery.class);
				startActivity(intent);
				break;
			}
			case R.id.setting: {
				Intent intent =
						new Intent(context, DrvRecorderPreference.class);
				startActivity(intent);
				break;
			}

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.sendEmptyMessage(1);
		handler.sendEmptyMessage(5);
		sensorHelper.stop(this);
		orientationListener.disable();
		setKeyguardDisabled(false);
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler.sendEmptyMessage(1);
		handler.sendEmptyMessageDelayed(5, 10);
		handler.sendEmptyMessageDelayed(9, 20);
		sensorHelper.stop(this);
		orientationListener.disable();
		timer.cancel();
		timer.purge();
		setKeyguardDisabled(false);
		setKeepScreenOn(false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// When storage is missing or nearly full, resume stops here: the keyguard, screen-on flag,
		// sensor, timer and camera are not set up.
		if (!checkStorage(false)) {
			return;
		}
		settings = RecorderSettings.getInstance(this);
		setKeyguardDisabled(true);
		setKeepScreenOn(true);
		if (orientationListener != null && orientationListener.canDetectOrientation()) {
			orientationListener.enable();
		}
		if (camera == null) {
			handler.sendEmptyMessage(4);
		}
		// A cancelled Timer cannot be scheduled again, so a new one is made; the task runs at once
		// and then every 1000 ms.
		timer.cancel();
		timer = new Timer();
		timer.schedule(new MessageTimerTask(this, 1000), 0, 1000);

		sensorHelper.start(this);
		sensorHelper.setListener(new AutoDimSensorListener(this));
		enableButtons();
	}

	private Timer timer;

	RecorderSettings settings;

	// index into qualityLevels for the chosen quality; -1 or qualityLevels.length when no spec entry applies
	int getQualityIndex() {
		int quality = settings.getQuality();

		int index = -1;
		int size = 0;

		String qualitySpec = settings.getPreferences().getString("quality_spec", "");

		// With no spec saved, only quality 2 or above picks the past-the-end index, which means
		// QUALITY_HIGH; other values give -1, which means QUALITY_LOW.
		if (qualitySpec == null || qualitySpec.length() == 0) {
			if (quality >= 2) {
				index = qualityLevels.length;
			}
		} else {
			// The spec "," splits into an empty array, so the branch below handles a device with
			// no probed levels. For ",0,1,2,3," the split is ["", "0", "1", "2", "3"] because
			// trailing empties are dropped.
			String[] qualitys = qualitySpec.split(",");
			if (qualitys.length == 0) {
				if (quality >= 2) {
					index = qualityLevels.length;
				}
			} else {
				int min = 100;
				int max = 0;

				for (int i = 0; i < qualitys.length; i++) {
					String str = qualitys[i];
					if (str.length() == 0) continue;
					int n = Integer.valueOf(str);
					if (n < min)
						min = n;
					if (n > max)
						max = n;
				}
				// The middle element is taken from the raw array, including the leading empty
				// entry. For ["", "0", "1", "2", "3"] it is element 2, which is "1", so quality 0,
				// 1 and 2 map to indices 0, 1 and 3. Any other quality value leaves -1.
				String mid = qualitys[qualitys.length / 2];
				if (mid.length() != 0) {
					int n = Integer.valueOf(mid);
					size = n;
				} else {
					size = min;
				}

				if (quality == 0) {
					index = min;
				} else if (quality == 1) {
					index = size;
				} else if (quality == 2) {
					index = max;
				}
			}
		}

		return index;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// The preview starts only once a surface exists; surfaceCreated has already attached the
		// surface to the camera.
		if ((camera != null) && (holder.getSurface() != null)) {
			try {
				camera.startPreview();
			} catch (Exception e) {
				Log.e("DrvRecorder", "message:", e);
			}
			Log.d("DrvRecorder", "Camera changed preview. cam=" + camera);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			// Opens the camera if no camera is held yet; if that fails, nothing is attached and
			// the preview stays empty.
			if (camera == null) {
				camera = Camera.open();
			}
			if (camera == null) {
				return;
			}
			camera.setPreviewDisplay(holder);
		} catch (Exception e) {
			Log.d("DrvRecorder", "Error setting camera preview: " + e.getMessage());
		}
		Log.d("DrvRecorder", "Camera start preview. cam=" + camera);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		Log.d("DrvRecorder", "Camera destroy preview. cam=" + camera);
	}
}
