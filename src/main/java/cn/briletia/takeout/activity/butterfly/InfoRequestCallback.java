/*
 * Completion listener for a weather-info request. On success it stores the response as the
 * activity's rank info, logs it, shows checkpoint alerts and refreshes the view. On either outcome
 * it removes itself from the running tasks and stops the refresh icon animation.
 */
package cn.briletia.takeout.activity.butterfly;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;
import cn.briletia.takeout.task.WeatherInfoTask;
import cn.briletia.takeout.util.AppDirs;

class InfoRequestCallback implements TaskListener {
    final ButterflyActivity activity;
    final WeatherInfoTask request;

    InfoRequestCallback(ButterflyActivity activity, WeatherInfoTask request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onSuccess(Task task, Object obj) {
        activity.runningTasks.remove(this);
        // The response comes from the request held since construction, not from obj.
        activity.rankInfo = request.getResponse();
        AppDirs.log((new StringBuilder()).append("LatestInfo = ").append(activity.rankInfo).toString());
        activity.showCheckPointAlerts();
        activity.refreshIcon.clearAnimation();
        activity.refreshView();
    }

    @Override
    public void onFailure(Task task, Object obj) {
        activity.runningTasks.remove(this);
        activity.refreshIcon.clearAnimation();
    }
}
