package com.tencent.connect.c;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the QQ SDK's QQShare, which the app calls under the shrunk name com.tencent.connect.c.a_2 (not
 * served). It behaves as the installed QQ app: a(activity, params, listener) (shareToQQ) keeps each share's
 * parameters, with the app id under "appId", in SENT, and answers through the IUiListener as the user does in QQ
 * (answer: COMPLETE, CANCEL or ERROR). A share that lacks what its type needs (an image-only share, req_type 5, a
 * local image; any other a title and a target url) is refused with onError.
 */
public class a_2 {

    public static final int COMPLETE = 0;
    public static final int CANCEL = 1;
    public static final int ERROR = 2;

    public static final List<Bundle> SENT = Collections.synchronizedList(new ArrayList<Bundle>());
    /** What the user does with the next share in QQ. */
    public static volatile int answer = COMPLETE;

    private final QQToken token;

    public a_2(Activity activity, QQToken token) {
        this.token = token;
    }

    public void a(Activity activity, Bundle params, IUiListener listener) {
        boolean complete = params.getInt("req_type") == 5
                ? params.getString("imageLocalUrl") != null
                : params.getString("title") != null && params.getString("targetUrl") != null;
        if (!complete) {
            listener.onError(new UiError(-6, "incomplete share"));
            return;
        }
        Bundle sent = new Bundle(params);
        sent.putString("appId", token.appId);
        SENT.add(sent);
        if (answer == CANCEL) {
            listener.onCancel();
        } else if (answer == ERROR) {
            listener.onError(new UiError(-1, "share failed"));
        } else {
            listener.onComplete(null);
        }
    }
}
