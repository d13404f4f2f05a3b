/*
 * Carries the activity and share Bundle onto a worker thread and calls the owner's QQ share object
 * there. It passes a QQUiListener that posts results through this activity.
 */
package cn.briletia.share.impl;

import android.app.Activity;
import android.os.Bundle;

class QQShareRunnable implements Runnable {

    private final QQShareImpl owner;
    final Activity activity;
    final Bundle bundle;

    QQShareRunnable(QQShareImpl owner, Activity activity, Bundle bundle) {
        this.owner = owner;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        owner.qqShare.a(activity, bundle, new QQUiListener(this));
    }
}
