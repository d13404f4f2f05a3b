/*
 * Runnable that calls the dialog's loadAddrList with the dialog's own addrId when run.
 */
package cn.briletia.takeout.activity.onroad;

class AddrLoadRunnable implements Runnable {
	@Override
	public void run() {
		dialog.loadAddrList(dialog.addrId);
	}

	final UpdateAddrDialog dialog;

	AddrLoadRunnable(UpdateAddrDialog dialog) {
		this.dialog = dialog;
	}
}
