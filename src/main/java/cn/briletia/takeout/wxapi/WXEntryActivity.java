/*
 * Receives WeChat's answer to a share, maps its error code to a ShareResult and reports it to
 * ShareManager under WEIXIN.
 */
package cn.briletia.takeout.wxapi;

import android.app.Activity;
import android.os.Bundle;

import cn.briletia.share.ShareConfig;
import cn.briletia.share.ShareManager;
import cn.briletia.share.SharePlatform;
import cn.briletia.share.ShareResult;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

/**
 * WeChat answers a share by starting <package>.wxapi.WXEntryActivity: the answer goes to ShareManager, which
 * waits for WeChat's answers under WEIXIN (BaseShareImpl.share).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.tencent.mm.sdk.f.c.a(this, ShareConfig.getInstance().getWechatAppId()).handleIntent(getIntent(), this);
        // Finished in onCreate, so the activity never shows a screen of its own.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        ShareResult result = ShareResult.FAILED;
        // Only OK and user cancel are told apart. Any other code is reported as FAILED.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            result = ShareResult.SUCCESS;
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            result = ShareResult.CANCELED;
        }
        ShareManager.getInstance(this).notifyResult(SharePlatform.WEIXIN, result);
    }
}
