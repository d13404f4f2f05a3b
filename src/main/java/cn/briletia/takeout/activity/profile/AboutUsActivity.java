/*
 * Shows the app's version name on the about screen. It reads the name through PhoneInfo and writes
 * it into the version TextView after super.initView() has run.
 */
package cn.briletia.takeout.activity.profile;

import android.os.Bundle;
import android.widget.TextView;

import cn.briletia.common.util.PhoneInfo;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.BaseFrameActivity;

public class AboutUsActivity extends BaseFrameActivity {

	private TextView versionView;

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_aboutus;
	}

	@Override
	protected void initView() {
		super.initView();
		versionView = (TextView) findViewById(R.id.version);
		// The version text is set once when the view is built.
		versionView.setText("Version " + PhoneInfo.getVersionName(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
