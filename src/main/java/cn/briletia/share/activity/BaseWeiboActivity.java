/*
 * Sends one Weibo share and reports its outcome under SharePlatform.WEIBO. onCreate sends the
 * content. onNewIntent passes the Weibo app's reply to the SDK, which calls onResponse. Each
 * reported result finishes the activity.
 */
package cn.briletia.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.briletia.share.ShareContent;
import cn.briletia.share.ShareManager;
import cn.briletia.share.SharePlatform;
import cn.briletia.share.ShareResult;
import cn.briletia.share.impl.WeiboShareImpl;

import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;

/**
 * Hands a share to the Weibo app and its answer to ShareManager. WeiboShareImpl starts it with the content under
 * "extra.weibo.data"; the Weibo app answers by starting it again (onNewIntent). Declared singleTask.
 */
public class BaseWeiboActivity extends Activity implements IWeiboHandler.Response {

    protected WeiboShareImpl weiboShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weiboShare = new WeiboShareImpl(this);
        // Only a fresh start shares, so a recreation from saved state sends nothing again. A share
        // that shareToWeibo rejects is reported as FAILED at once.
        if (savedInstanceState == null
                && !weiboShare.shareToWeibo((ShareContent) getIntent().getSerializableExtra("extra.weibo.data"))) {
            notifyResult(ShareResult.FAILED);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets later getIntent calls see the reply rather than the first launch intent.
        setIntent(intent);
        weiboShare.weiboApi.handleWeiboResponse(intent, this);
    }

    @Override
    public void onResponse(BaseResponse response) {
        // Any code other than ok or cancel counts as FAILED. ShareManager hands the result to the
        // listener waiting on WEIBO, if there is one, and drops that listener.
        switch (response.errCode) {
            case BaseResponse.ERR_OK:
                notifyResult(ShareResult.SUCCESS);
                break;
            case BaseResponse.ERR_CANCEL:
                notifyResult(ShareResult.CANCELED);
                break;
            default:
                notifyResult(ShareResult.FAILED);
        }
    }

    private void notifyResult(ShareResult result) {
        ShareManager.getInstance(this).notifyResult(SharePlatform.WEIBO, result);
        finish();
    }
}
