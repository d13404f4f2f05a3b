package cn.briletia.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;

import cn.briletia.takeout.activity.WeiboTransferActivity;
import cn.briletia.takeout.util.AppConfig;
import cn.briletia.takeout.wxapi.WXEntryActivity;

import com.sina.weibo.sdk.api.share.BaseResponse;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelmsg.h;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

// Shares go through ShareManager's handlers to the SDK stand-ins, whose answers come back to the listener.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareTest {

    /** Each call, as "method platform url". */
    private final List<String> heard = new ArrayList<String>();
    private final ShareListener listener = new ShareListener() {
        public void onShareSuccess(SharePlatform platform, String url) { heard.add("success " + platform + " " + url); }
        public void onShareFailed(SharePlatform platform, String url) { heard.add("failed " + platform + " " + url); }
        public void onShareCancel(SharePlatform platform, String url) { heard.add("cancel " + platform + " " + url); }
        public void onAppNotFound(SharePlatform platform, String url) { heard.add("notfound " + platform + " " + url); }
        public void onShareUnknown(SharePlatform platform, String url) { heard.add("unknown " + platform + " " + url); }
    };
    private Activity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ShareConfig.init(AppConfig.getInstance(app).getShareInfo());
        install(com.tencent.mm.sdk.f.a_2.PACKAGE, 0x21020001);
        install(com.sina.weibo.sdk.api.a.i.PACKAGE, 1);
        com.tencent.mm.sdk.f.a_2.SENT.clear();
        com.tencent.mm.sdk.f.a_2.answer = BaseResp.ErrCode.ERR_OK;
        com.sina.weibo.sdk.api.a.i.SENT.clear();
        com.sina.weibo.sdk.api.a.i.answer = BaseResponse.ERR_OK;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void install(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** WeChat answers by starting the app's WXEntryActivity. */
    private void weixinAnswers() {
        Intent answer = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, answer).create();
    }

    @Test
    public void sharesAPageToWeixinTimeline() {
        ShareContent page = new ShareContent(ShareContentType.WEBVIEW)
                .setTitle("weekly").setContent("my week").setUrl("http://link.example/w");
        ShareHandler handler = ShareManager.getInstance(activity).getHandler(activity, SharePlatform.WEIXIN_TIMELINE);

        assertTrue(handler.share(page, listener));
        h sent = com.tencent.mm.sdk.f.a_2.SENT.get(0);
        assertEquals(1, sent.d);
        assertEquals("weekly", sent.c.title);
        assertEquals("my week", sent.c.description);
        assertEquals("http://link.example/w", ((WXWebpageObject) sent.c.mediaObject).webpageUrl);

        weixinAnswers();
        assertEquals("[success WEIXIN http://link.example/w]", heard.toString());
    }

    @Test
    public void aCancelledShareReportsCancel() {
        com.tencent.mm.sdk.f.a_2.answer = BaseResp.ErrCode.ERR_USER_CANCEL;
        ShareContent page = new ShareContent(ShareContentType.WEBVIEW).setTitle("t").setUrl("http://link.example/c");

        assertTrue(ShareManager.getInstance(activity).getHandler(activity, SharePlatform.WEIXIN).share(page, listener));
        assertEquals(0, com.tencent.mm.sdk.f.a_2.SENT.get(0).d);

        weixinAnswers();
        assertEquals("[cancel WEIXIN http://link.example/c]", heard.toString());
    }

    @Test
    public void sharesAnImageToWeibo() throws Exception {
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        FileOutputStream out = new FileOutputStream(shot);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ShareContent image = new ShareContent(ShareContentType.IMAGE).setTitle("slogan").setImagePath(shot.getPath());
        ShareHandler handler = ShareManager.getInstance(activity).getHandler(activity, SharePlatform.WEIBO);

        // The handler hands the content to WeiboTransferActivity, which sends it to Weibo.
        assertTrue(handler.share(image, listener));
        Intent transfer = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeiboTransferActivity.class.getName(), transfer.getComponent().getClassName());
        ActivityController<WeiboTransferActivity> controller =
                Robolectric.buildActivity(WeiboTransferActivity.class, transfer).create();
        com.sina.weibo.sdk.api.a.k sent = com.sina.weibo.sdk.api.a.i.SENT.get(0);
        assertEquals("slogan\n", sent.b.a.g);
        assertNotNull(sent.b.b.imageData);

        // Weibo answers by starting the transfer activity again.
        controller.newIntent(shadowOf(controller.get()).getNextStartedActivity());
        assertEquals("[success WEIBO null]", heard.toString());
        assertTrue(controller.get().isFinishing());
    }
}
