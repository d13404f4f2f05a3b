/*
 * Receives the outcome of the load task started by ExpandableChoiceActivity.loadData. On success
 * it calls showData to build and show the list; on failure it leaves the screen unchanged.
 */
package cn.briletia.takeout.activity;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class ExpandableListLoadListener implements TaskListener {
    final ExpandableChoiceActivity activity;

    ExpandableListLoadListener(ExpandableChoiceActivity expandableChoiceActivity){
        activity = expandableChoiceActivity;
    }

    @Override
    public void onSuccess(Task task, Object obj) {
        activity.showData();
    }

    @Override
    public void onFailure(Task task, Object obj) {
    }
}
