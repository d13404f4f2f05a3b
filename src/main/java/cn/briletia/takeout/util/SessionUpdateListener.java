/*
 * Receives the outcome of the background session update started by ProfileHolder.updateSession; on
 * failure it may delete the stored session id.
 */
package cn.briletia.takeout.util;

import android.content.Context;
import android.util.Log;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class SessionUpdateListener implements TaskListener {

    final boolean clearOnFailure;
    final ProfileHolder holder;
    final Context context;


    SessionUpdateListener(ProfileHolder holder, boolean clearOnFailure, Context context) {
        this.holder = holder;
        this.clearOnFailure = clearOnFailure;
        this.context = context;
    }

    @Override
    public void onSuccess(Task task, Object result) {
        Log.i("ProfileHolder", "update session success.");
    }

    @Override
    public void onFailure(Task task, Object result) {
        Log.i("ProfileHolder", "update session failed. clear cached session: " + clearOnFailure);
        // Clears the stored session id only when the caller asked for it and the push registration
        // id is not empty.
        if (clearOnFailure && !TextHelper.isEmpty(PushManager.getInstance(context).getRegId())) {
            holder.clearSessionId(context);
        }
    }
}
