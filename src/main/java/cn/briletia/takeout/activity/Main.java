/*
 * Splash screen that starts location updates, a startup thread, push registration, shop data
 * loading and, when no id is stored yet, C2DM registration. After a two-second delay, run opens
 * the shop list, then a city picker if no city is chosen, and finishes the splash.
 */
package cn.briletia.takeout.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.briletia.common.location.LocationHelper;
import cn.briletia.common.util.StringUtils;
import cn.briletia.takeout.R;
import cn.briletia.takeout.manager.CityManager;
import cn.briletia.takeout.task.PushRegisterTask;
import cn.briletia.takeout.task.ShopDataTask;
import cn.briletia.takeout.task.StartupThread;

public class Main extends BaseActivity implements Runnable {

	@Override
	protected final int getLayoutId() {
		return R.layout.main;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.mobclick.android.b.c(this);
		LocationHelper.getInstance(this).start();
		new StartupThread(this).start();

		new PushRegisterTask(this).execute();
		new ShopDataTask(this).execute();

		// 注册C2DM服务
		String registrationId = com.google.android.c2dm.a_2.a(this);

		// Registers only when no registration id is stored yet.
		if (!StringUtils.isNotEmpty(registrationId)) {
			com.google.android.c2dm.a_2.a(this, "c2dm-sender@push.example");
		}
		// Posts this activity itself as the delayed runnable that leaves the splash.
		getHandler().postDelayed(this, 2000);
	}

	@Override
	public void run() {
		Intent intent = new Intent(this, ShopList.class);
		startActivity(intent);
		// The city picker is started after the shop list, so it sits on top and the list is shown
		// once a city is picked.
		if (CityManager.getInstance().getCurrentCity(this) == null) {
			Intent city = new Intent(this, SwitchCityActivity.class);
			city.putExtra("extra_title", "初次使用，请选择城市");
			startActivity(city);
		}
		finish();
	}

}
