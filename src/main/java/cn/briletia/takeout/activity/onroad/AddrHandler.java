/*
 * Handles address-load results on the dialog's handler. A what of 0 shows a toast. A what of 1
 * makes sure the dialog's current name is in its item list, selects that name alone, records its
 * index as the original selection and refreshes the list.
 */
package cn.briletia.takeout.activity.onroad;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.briletia.common.widget.ToastMaker;

class AddrHandler extends Handler {
	@Override
	public void handleMessage(Message msg) {
		switch(msg.what) {
		case 0:
			ToastMaker.makeText(dialog, "无法获得地址信息", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			if(dialog.items.contains(dialog.name)) {
				dialog.originalSelection = dialog.items.indexOf(dialog.name);
				dialog.adapter.clearSelection();
				dialog.adapter.select(dialog.name);
			} else {
				// A name not yet listed is inserted at the front, so its recorded index is 0.
				dialog.originalSelection = 0;
				dialog.items.add(0, dialog.name);
				dialog.adapter.clearSelection();
				dialog.adapter.select(dialog.name);
			}
			dialog.adapter.notifyDataSetChanged();
			break;
		}
	}

	final UpdateAddrDialog dialog;

	AddrHandler(UpdateAddrDialog dialog) {
		this.dialog = dialog;
	}
}
