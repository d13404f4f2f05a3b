/*
 * Polls every 50 ms until the activity's butterfly layout has a width, then calls onLayoutMeasured
 * once.
 */
package cn.briletia.takeout.activity.butterfly;

class WaitForLayoutRunnable implements Runnable {
    final ButterflyActivity activity;

    WaitForLayoutRunnable(ButterflyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // retry until the view has been measured
        if (activity.butterflyLayout.getWidth() == 0)
            activity.handler.postDelayed(this, 50L);
        else
            activity.onLayoutMeasured();
    }
}
