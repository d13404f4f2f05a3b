/*
 * Listener for a session login task. On success it reads the fresh session id, puts it in place of
 * every "_briletia_session" in the URL template, and opens the result with the stored title and
 * type; a failure opens nothing.
 */
package cn.briletia.takeout.util;

import android.content.Context;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

/**
 * 使用当前登录用户的session id拼接出URL后，再打开一个网页的callback
 *
 */
final class SessionUrlCallback implements TaskListener {
    final Context context;
    final String urlTemplate;
    final String title;
    final int type;

    SessionUrlCallback(Context _context, String _urlTemplate, String _title, int _type) {
        context = _context;
        urlTemplate = _urlTemplate;
        title = _title;
        type = _type;
    }

    @Override
    public void onSuccess(Task task, Object result) {
        // We got the new session id!
        String sessionId = ProfileHolder.getInstance().readSessionId(context);
        String url = urlTemplate.replace("_briletia_session", sessionId);

        UrlOpener.openUrl(context, url, title, type);
    }

    @Override
    public void onFailure(Task task, Object result) {}
}
