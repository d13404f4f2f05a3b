/*
 * Returns true for every Enter key event, down or up, so the event counts as consumed; any other
 * key returns false and is handled normally.
 */
package cn.briletia.takeout.activity;

import android.view.KeyEvent;
import android.view.View;

// 屏蔽回车键
class ChooseCityEnterKeyListener implements View.OnKeyListener {

	final ChooseCity city;

	ChooseCityEnterKeyListener(ChooseCity chooseCity) {
		city = chooseCity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		return (keyCode == KeyEvent.KEYCODE_ENTER);
	}

}
