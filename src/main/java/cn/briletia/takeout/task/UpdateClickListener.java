/*
 * Handles the update dialog's positive button by opening the download URL, using the owning task's
 * context and the versionInfo it holds at click time.
 */
package cn.briletia.takeout.task;

import android.content.DialogInterface;

import cn.briletia.common.util.IntentUtils;

class UpdateClickListener implements DialogInterface.OnClickListener {

	final UpdateCheckTask owner;

	UpdateClickListener(UpdateCheckTask owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is not checked because the listener is attached only to the positive button.
		IntentUtils.openUrl(owner.context, owner.versionInfo.getDownloadUrl());
	}
	
};
