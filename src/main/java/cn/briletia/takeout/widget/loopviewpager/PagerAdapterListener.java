package cn.briletia.takeout.widget.loopviewpager;

import android.view.ViewGroup;

/**
 * An adapter that also serves the two copies a LoopViewPager shows at its ends: the last page
 * before the first (isPrevious) and the first page after the last. A view can have one parent
 * only, so the copies are views of their own.
 */
public interface PagerAdapterListener {

    Object instantiateItem(ViewGroup container, int position, boolean isPrevious);

    void destroyItem(ViewGroup container, int position, boolean isPrevious, Object object);
}
