/*
 * Abstract base that ties the time pager adapter to its fragment and to the loop pager's listener
 * interface. The isPrevious form of destroyItem drops the flag and calls the plain form.
 */
package cn.briletia.takeout.activity.onroad;

import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import cn.briletia.takeout.widget.loopviewpager.PagerAdapterListener;

abstract class TimePagerAdapterBase extends PagerAdapter implements PagerAdapterListener {
	@Override
	public void destroyItem(ViewGroup container, int index, boolean isPrevious, Object object) {
        destroyItem(container, index, object);
    }
	
	TimePagerAdapterBase(TimeScrollFragment fragment) {
		this.fragment = fragment;
	}

	final TimeScrollFragment fragment;
}
