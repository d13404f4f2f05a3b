/*
 * Opens OnRoadFeedbackActivity from the WebViewActivity when the view this listener is attached to
 * is clicked. The clicked view itself is not inspected.
 */
package cn.briletia.takeout.activity;

import android.content.Intent;
import android.view.View;

import cn.briletia.takeout.activity.onroad.OnRoadFeedbackActivity;

class WebViewFeedbackClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    WebViewFeedbackClickListener(WebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, OnRoadFeedbackActivity.class));
    }
}
