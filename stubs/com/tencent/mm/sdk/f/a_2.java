package com.tencent.mm.sdk.f;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.h;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the WeChat SDK's IWXAPI, which the app calls under the shrunk name com.tencent.mm.sdk.f.a_2 (the
 * served SDK has another package), behaving as the installed WeChat app. a(String) registerApp, b()
 * isWXAppInstalled, c() getWXAppSupportAPI, a(h) sendReq, a() detach; handleIntent(intent, handler) reads an answer.
 * WeChat is installed when the package manager knows com.tencent.mm; the API level it supports is that package's
 * version code. A request that WeChat accepts (registered app, a message with content) is kept in SENT, and WeChat
 * answers as the user does (answer, a BaseResp.ErrCode) by starting the sender's <package>.wxapi.WXEntryActivity.
 */
public class a_2 {

    public static final String PACKAGE = "com.tencent.mm";
    public static final List<h> SENT = Collections.synchronizedList(new ArrayList<h>());
    /** What the user does with the next message in WeChat. */
    public static volatile int answer = BaseResp.ErrCode.ERR_OK;

    private final Context context;
    private String registeredAppId;

    a_2(Context context, String appId) {
        this.context = context;
    }

    private PackageInfo installed() {
        try {
            return context.getPackageManager().getPackageInfo(PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public boolean a(String appId) {
        if (!b() || appId == null) {
            return false;
        }
        registeredAppId = appId;
        return true;
    }

    public boolean b() {
        return installed() != null;
    }

    public int c() {
        PackageInfo info = installed();
        return info == null ? 0 : info.versionCode;
    }

    public boolean a(h req) {
        if (registeredAppId == null || !b() || req.c == null || req.c.mediaObject == null) {
            return false;
        }
        SENT.add(req);
        String pkg = context.getPackageName();
        Intent reply = new Intent().setClassName(pkg, pkg + ".wxapi.WXEntryActivity")
                .putExtra("_wxapi_baseresp_errcode", answer)
                .putExtra("_wxapi_baseresp_transaction", req.a)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(reply);
        return true;
    }

    /** Detach: the app is done with this api. */
    public void a() {
        registeredAppId = null;
    }

    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra("_wxapi_baseresp_errcode")) {
            return false;
        }
        BaseResp resp = new BaseResp();
        resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_SENT_FAILED);
        resp.transaction = intent.getStringExtra("_wxapi_baseresp_transaction");
        handler.onResp(resp);
        return true;
    }
}
