/*
 * Page descriptor that shows ButterflyFrameFragment with the small add-car frame layout at every
 * position, with no detail class.
 */
package cn.briletia.takeout.activity.butterfly;

import android.os.Bundle;

import cn.briletia.takeout.R;

class SmallFramePage extends FragmentPage {
    final ButterflyActivity activity;

    public SmallFramePage(ButterflyActivity activity) {
        super(ButterflyFrameFragment.class, null);
        this.activity = activity;
    }

    @Override
    public Bundle getArgs(int i) {
        return ButterflyActivity.createLayoutBundle(R.layout.frame_add_car_small);
    }
}
