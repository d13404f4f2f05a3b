/*
 * Runnable that clears the fragment's locked flag, so the pager adapter reports normal item
 * positions again.
 */
package cn.briletia.takeout.activity.onroad;

class ClearFlagRunnable implements Runnable {
	@Override
	public void run() {
		fragment.locked = false;
	}

	final TimeScrollFragment fragment;

	ClearFlagRunnable(TimeScrollFragment fragment) {
		this.fragment = fragment;
	}
}
