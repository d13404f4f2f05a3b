/*
 * Drives the recommend row on the More screen through to the server. The test clears the
 * ProfileHolder and CityLocator singletons, picks the default city and installs a package under
 * the QQ platform's package name. It then clicks the share row and the dialog's QQ item. Finally
 * it checks the Bundle that was handed over, the success toast, and the single share record on the
 * server with its QQ channel and ShareInfo.
 */
package cn.briletia.takeout.activity.profile;

import static cn.briletia.takeout.Screens.await;
import static cn.briletia.takeout.Screens.forgetSingletons;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.briletia.common.location.CityLocator;
import cn.briletia.rpc.MessageType;
import cn.briletia.rpc.ShareChannel;
import cn.briletia.rpc.ShareInfo;
import cn.briletia.share.SharePlatform;
import cn.briletia.takeout.R;
import cn.briletia.takeout.net.ServerTestBase;
import cn.briletia.takeout.util.ProfileHolder;

/** More's 推荐给朋友 through the share dialog to QQ, and the server's record of the share. */
@RunWith(RobolectricTestRunner.class)
public class ShareScreensTest extends ServerTestBase {

    @Test
    public void recommendingTheAppToAQqFriendIsRecordedOnTheServer() throws Exception {
        forgetSingletons(ProfileHolder.class, CityLocator.class);
        Application app = RuntimeEnvironment.getApplication();
        CityLocator.getInstance(app).setSelectedCity(CityLocator.getInstance(app).getDefaultCity());
        PackageInfo qq = new PackageInfo();
        qq.packageName = SharePlatform.QQ.packageName;
        // The QQ package is installed in the shadow package manager so the device appears to have
        // QQ.
        shadowOf(app.getPackageManager()).installPackage(qq);
        // Set before any click, so it is already in place when the share is made.
        com.tencent.connect.c.a_2.answer = com.tencent.connect.c.a_2.COMPLETE;

        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        more.findViewById(R.id.share).performClick();
        // Runs pending main-looper work so the share dialog is showing before its QQ item is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.qq).performClick();

        // Waits for the server to hold exactly one share; the Bundle, toast and record are checked
        // only after that.
        await(() -> server.shares.size() == 1);
        Bundle sent = com.tencent.connect.c.a_2.SENT.get(0);
        assertEquals("和我一起用”路客”吧", sent.getString("title"));
        assertEquals("http://u.share.example/l3", sent.getString("targetUrl"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ShareChannel.QQ, server.shares.get(0)[1]);
        assertEquals(new ShareInfo(MessageType.SHARE_WEICHE, 0L), server.shares.get(0)[2]);
    }
}
