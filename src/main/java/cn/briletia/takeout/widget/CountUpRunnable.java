package cn.briletia.takeout.widget;

import cn.briletia.takeout.util.TextHelper;

/**
 * Counts the view's value up from 0 to its target by the increment every 20 ms, then shows the
 * target itself. It stops when the view has started another count.
 */
class CountUpRunnable implements Runnable {

    final TimelyTextView view;
    final double increment;

    CountUpRunnable(TimelyTextView view, double increment) {
        this.view = view;
        this.increment = increment;
        view.currentValue = 0.0;
    }

    @Override
    public void run() {
        if (view.frameRunnable != this) {
            return;
        }
        view.currentValue += increment;
        if (Math.abs(view.currentValue) >= Math.abs(view.targetValue)) {
            view.currentValue = view.targetValue;
            view.setText(TextHelper.formatDecimal(view.targetValue, view.decimalPlaces));
        } else {
            view.setText(TextHelper.formatDecimal(view.currentValue, view.decimalPlaces));
            view.postDelayed(this, 20);
        }
    }
}
