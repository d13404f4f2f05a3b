/*
 * Shows the about screen, setting its title and a version line read from the app's package info.
 */
package cn.briletia.takeout.activity;

import android.widget.TextView;

import cn.briletia.common.util.AppUtils;
import cn.briletia.takeout.R;

public class AboutActivity extends BaseActivity {

	private TextView versionView;

	@Override
	protected final int getLayoutRes() {
		return R.layout.about_layout;
	}

	@Override
	protected final void initView() {
		super.initView();
		versionView = (TextView) findViewById(cn.briletia.takeout.R.id.version);
		setTitle("关于");
		versionView.setText("版本： "+AppUtils.getVersionName(this));
	}

}
