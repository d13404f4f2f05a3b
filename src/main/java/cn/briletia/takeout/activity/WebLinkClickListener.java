/*
 * Click handler for a message's web button. It opens the command URL, with device parameters
 * already substituted, through UrlOpener from the details activity.
 */
package cn.briletia.takeout.activity;

import android.view.View;

import cn.briletia.takeout.util.UrlOpener;

class WebLinkClickListener implements View.OnClickListener {

	final MessageDetailsAdapter adapter;
	final String url;
	
	WebLinkClickListener(MessageDetailsAdapter adapter, String url) {
		this.adapter = adapter;
		this.url = url;
	}
	
	@Override
	public void onClick(View v) {
		UrlOpener.openUrl(adapter.details.activity, url, 1);
	}

}
