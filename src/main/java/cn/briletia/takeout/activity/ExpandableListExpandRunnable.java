/*
 * Expands all groups of an ExpandableChoiceActivity once its list has been laid out, polling every
 * 100 ms on the activity's handler2 until the list has a height.
 */
package cn.briletia.takeout.activity;

class ExpandableListExpandRunnable implements Runnable {
    final ExpandableChoiceActivity activity;

    ExpandableListExpandRunnable(ExpandableChoiceActivity expandableChoiceActivity) {
        activity = expandableChoiceActivity;
    }

    @Override
    public void run() {
        // Retry until the list has been laid out.
        if (activity.listView.getHeight() == 0)
            activity.handler2.postDelayed(this, 100L);
        else
            activity.setAllGroupsExpanded(true);
    }
}
