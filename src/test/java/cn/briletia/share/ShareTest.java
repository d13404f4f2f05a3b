/*
 * Robolectric tests that share a web page to the WeChat timeline and an image to Weibo through
 * ShareHelper.shareTo. They answer each share by starting the activity the answer arrives at, then
 * check the toasts, the content passed to SENT, and the shares the in-process server recorded.
 * setUp gives each test a cleared server list, an empty session, both packages installed with a
 * version code, empty SENT lists and OK answers.
 */
package cn.briletia.share;

import static cn.briletia.takeout.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;

import cn.briletia.rpc.MessageType;
import cn.briletia.rpc.ShareChannel;
import cn.briletia.rpc.ShareInfo;
import cn.briletia.takeout.activity.WeiboTransferActivity;
import cn.briletia.takeout.cache.KindRecord;
import cn.briletia.takeout.net.ServerTestBase;
import cn.briletia.takeout.util.AppConfig;
import cn.briletia.takeout.util.ProfileHolder;
import cn.briletia.takeout.util.ShareHelper;
import cn.briletia.takeout.wxapi.WXEntryActivity;

import com.sina.weibo.sdk.api.share.BaseResponse;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelmsg.h;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

// ShareHelper's shares go through ShareManager's handlers to the SDK stand-ins; their answers come back to
// ShareResultCallback, which records a success on the replacement server (run in-process).
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareTest extends ServerTestBase {

    private Activity activity;

    @Before
    public void setUp() {
        // The server belongs to ServerTestBase and is shared across tests, so shares recorded by
        // an earlier test are cleared here.
        server.shares.clear();
        Application app = RuntimeEnvironment.getApplication();
        // No session or login from earlier tests (and their servers): uploads start with a new session.
        ProfileHolder.getInstance().saveSession(app, "", null);
        ShareConfig.init(AppConfig.getInstance(app).getShareInfo());
        // Each package is installed in the shadow package manager, under its PACKAGE constant and
        // the given version code.
        install(com.tencent.mm.sdk.f.a_2.PACKAGE, 0x21020001);
        install(com.sina.weibo.sdk.api.a.i.PACKAGE, 1);
        com.tencent.mm.sdk.f.a_2.SENT.clear();
        com.tencent.mm.sdk.f.a_2.answer = BaseResp.ErrCode.ERR_OK;
        com.sina.weibo.sdk.api.a.i.SENT.clear();
        com.sina.weibo.sdk.api.a.i.answer = BaseResponse.ERR_OK;
        // One plain activity does all the sharing, and the activities it starts are read from it.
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
        // getNextStartedActivity removes the intent it returns, so each answer is consumed exactly
        // once.
        Intent answer = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // create() alone is enough for the entry activity to receive the answer intent.
        Robolectric.buildActivity(WXEntryActivity.class, answer).create();
    }

    /** Waits for RecordUploadTask to reach the server; the shares it holds. */
    private static List<Object[]> recorded(int count) throws InterruptedException {
        // await idles the main looper between checks and fails after 10 s, naming the last toast.
        await(() -> server.shares.size() >= count);
        return server.shares;
    }

    @Test
    public void sharesAPageToWeixinTimelineAndTheServerRecordsIt() throws Exception {
        KindRecord page = new KindRecord(MessageType.ONROAD_WEEK, 41L);
        page.setTitle("weekly").setContent("my week").setUrl("http://link.example/w").setContentType(ShareContentType.WEBVIEW);

        // A cancelled share records nothing.
        com.tencent.mm.sdk.f.a_2.answer = BaseResp.ErrCode.ERR_USER_CANCEL;
        // shareTo returns true even when the share is later cancelled; the outcome arrives only
        // through the answer.
        assertTrue(ShareHelper.shareTo(activity, page, ShareChannel.WEIXIN_FRIEND_CIRCLE, SharePlatform.WEIXIN_TIMELINE));
        weixinAnswers();
        assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());

        // The new timestamp means the recorded ShareInfo can only come from this second share.
        page.timestamp = 42L;
        com.tencent.mm.sdk.f.a_2.answer = BaseResp.ErrCode.ERR_OK;
        assertTrue(ShareHelper.shareTo(activity, page, ShareChannel.WEIXIN_FRIEND_CIRCLE, SharePlatform.WEIXIN_TIMELINE));
        // Index 1, because the cancelled share is the first entry in SENT.
        h sent = com.tencent.mm.sdk.f.a_2.SENT.get(1);
        assertEquals(1, sent.d);
        assertEquals("weekly", sent.c.title);
        assertEquals("my week", sent.c.description);
        assertEquals("http://link.example/w", ((WXWebpageObject) sent.c.mediaObject).webpageUrl);
        weixinAnswers();

        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        List<Object[]> shares = recorded(1);
        // Exactly one share is recorded: the cancelled one added nothing.
        assertEquals(1, shares.size());
        assertEquals(ShareChannel.WEIXIN_FRIEND_CIRCLE, shares.get(0)[1]);
        // ShareInfo is compared by value, built from the page's type and timestamp 42.
        assertEquals(new ShareInfo(MessageType.ONROAD_WEEK, 42L), shares.get(0)[2]);
    }

    @Test
    public void sharesAnImageToWeiboAndTheServerRecordsIt() throws Exception {
        // A small 40×30 PNG in the cache directory serves as the image to share.
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        FileOutputStream out = new FileOutputStream(shot);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        KindRecord image = new KindRecord(MessageType.ONROAD_SHAKE_RANK, 7L);
        image.setTitle("slogan").setImagePath(shot.getPath());

        // The handler hands the content to WeiboTransferActivity, which sends it to Weibo.
        assertTrue(ShareHelper.shareTo(activity, image, ShareChannel.WEIBO, SharePlatform.WEIBO));
        Intent transfer = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeiboTransferActivity.class.getName(), transfer.getComponent().getClassName());
        ActivityController<WeiboTransferActivity> controller =
                Robolectric.buildActivity(WeiboTransferActivity.class, transfer).create();
        com.sina.weibo.sdk.api.a.k sent = com.sina.weibo.sdk.api.a.i.SENT.get(0);
        // The title is sent followed by a newline.
        assertEquals("slogan\n", sent.b.a.g);
        assertNotNull(sent.b.b.imageData);

        // Weibo answers by starting the transfer activity again.
        controller.newIntent(shadowOf(controller.get()).getNextStartedActivity());
        assertTrue(controller.get().isFinishing());
        // The recorded share names the Weibo channel it went through.
        assertEquals(ShareChannel.WEIBO, recorded(1).get(0)[1]);
    }
}
