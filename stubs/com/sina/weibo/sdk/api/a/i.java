package com.sina.weibo.sdk.api.a;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Weibo SDK's IWeiboShareAPI, which the app calls under the shrunk name com.sina.weibo.sdk.api.a.i
 * (not served), behaving as the installed Weibo app. a() isWeiboAppInstalled, b() registerApp, a(k) sendRequest,
 * a(f) registerWeiboDownloadListener, a(boolean) checkEnvironment; handleWeiboResponse(intent, handler) reads an
 * answer. Weibo is installed when the package manager knows com.sina.weibo. A request with content is kept in
 * SENT, and Weibo answers as the user does (answer, a BaseResponse code) by starting the sending activity again.
 * Without Weibo there is no store to download it from: checkEnvironment(true) tells the download listener that
 * the user did not download it.
 */
public class i {

    public static final String PACKAGE = "com.sina.weibo";
    public static final List<k> SENT = Collections.synchronizedList(new ArrayList<k>());
    /** What the user does with the next post in Weibo. */
    public static volatile int answer = BaseResponse.ERR_OK;

    private final Context context;
    private final String appKey;
    private f downloadListener;

    i(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
    }

    public boolean a() {
        try {
            context.getPackageManager().getPackageInfo(PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean b() {
        return a() && appKey != null;
    }

    public boolean a(k request) {
        if (!b() || request.b == null || (request.b.a == null && request.b.b == null && request.b.c == null)) {
            return false;
        }
        SENT.add(request);
        Intent reply = new Intent(context, context.getClass())
                .putExtra("_weibo_resp_errcode", answer)
                .putExtra("_weibo_transaction", request.a);
        context.startActivity(reply);
        return true;
    }

    public void a(f listener) {
        downloadListener = listener;
    }

    public boolean a(boolean showDownloadDialog) {
        if (a()) {
            return true;
        }
        if (showDownloadDialog && downloadListener != null) {
            downloadListener.a();
        }
        return false;
    }

    public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
        if (intent == null || !intent.hasExtra("_weibo_resp_errcode")) {
            return false;
        }
        BaseResponse response = new BaseResponse();
        response.errCode = intent.getIntExtra("_weibo_resp_errcode", BaseResponse.ERR_FAIL);
        response.transaction = intent.getStringExtra("_weibo_transaction");
        handler.onResponse(response);
        return true;
    }
}
