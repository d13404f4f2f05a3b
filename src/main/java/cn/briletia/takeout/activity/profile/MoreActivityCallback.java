/*
 * Config-loaded callback tied to a MoreActivity; onConfigLoaded has an empty body, so the
 * notification causes no action.
 */
package cn.briletia.takeout.activity.profile;

import cn.briletia.takeout.util.OnConfigLoadedListener;

class MoreActivityCallback implements OnConfigLoadedListener {

	final MoreActivity activity;

	MoreActivityCallback(MoreActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onConfigLoaded() {
	}

}
