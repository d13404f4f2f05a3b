/*
 * Posted with a delay by WeeklyDataFragment.handleDate; clears the fragment's scrolling flag once
 * the delay has passed.
 */
package cn.briletia.takeout.activity.onroad;

class ScrollFlagResetRunnable implements Runnable {
    final WeeklyDataFragment owner;

    ScrollFlagResetRunnable(WeeklyDataFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.scrolling = false;
    }
}
