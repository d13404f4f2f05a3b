/*
 * Drives the app's links end to end under Robolectric, against the replacement server from
 * ServerTestBase. Each test starts from a view intent, a message tap or a push broadcast, then
 * follows the chain of screens: it takes each recorded started intent and hands it to open, which
 * builds and sets up the activity that intent resolves to. In these tests every bd-martin link
 * lands on RedirectActivity first, and the screen it starts is read from its shadow. Before each
 * test, freshStart drops the cached session, database and city singletons, so state from an
 * earlier test's application does not carry over.
 */
package cn.briletia.takeout.activity;

import static cn.briletia.takeout.Screens.await;
import static cn.briletia.takeout.Screens.forgetSingletons;
import static cn.briletia.takeout.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.briletia.common.location.CityLocator;
import cn.briletia.common.util.DisplayUtil;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.butterfly.ButterflyActivity;
import cn.briletia.takeout.activity.checkpoint.CheckPointDetails;
import cn.briletia.takeout.database.DbHelper;
import cn.briletia.takeout.net.ServerTestBase;
import cn.briletia.takeout.util.ProfileHolder;

import com.xiaomi.mipush.sdk.MiPushClient;

/** Links into the app: bd-martin:// links, a message's web page, a pushed message. */
@RunWith(RobolectricTestRunner.class)
public class LinkScreensTest extends ServerTestBase {

    /**
     * The application of the current Robolectric environment, used here to resolve intents through
     * its package manager, to reach the singletons and to send the push broadcast.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshStart() throws Exception {
        forgetSingletons(ProfileHolder.class, DbHelper.class, CityLocator.class);
    }

    /** Starts the activity that the system picks for the intent: the one it names, else the manifest's match. */
    private Activity open(Intent intent) throws Exception {
        // An explicit component wins; otherwise resolveActivity picks the manifest activity whose
        // intent filter matches, so a VIEW intent with a bd-martin URI resolves to
        // RedirectActivity. If nothing matches, target is null and the next line throws.
        ComponentName target = intent.getComponent() != null ? intent.getComponent() : intent.resolveActivity(app.getPackageManager());
        // setup() takes the activity through create, start and resume, so it is already on screen
        // when returned, and it receives the intent as its getIntent().
        return Robolectric.buildActivity(Class.forName(target.getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private Activity openLink(String link) throws Exception {
        return open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private static ListView messageList(Activity box) throws InterruptedException {
        ListView list = (ListView) box.findViewById(android.R.id.list);
        // The list is filled asynchronously after the sync with the server, so the wait polls
        // until the adapter exists and holds exactly three rows.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        return list;
    }

    @Test
    public void linksOpenACheckPointAndTheMessageBoxAndAnUnknownOneAsksForAnUpgrade() throws Exception {
        Activity redirect = openLink("bd-martin://checkpoint?check_point_id=2");
        assertTrue(redirect instanceof RedirectActivity);
        assertTrue(redirect.isFinishing());
        // The redirect records the intent it started, and open builds the real target screen from
        // it.
        Activity details = open(shadowOf(redirect).getNextStartedActivity());
        assertTrue(details instanceof CheckPointDetails);
        // The check point's details load asynchronously, so the test waits for one expected line
        // before it checks another.
        await(() -> texts(details.getWindow().getDecorView()).contains("4410次"));
        assertTrue(texts(details.getWindow().getDecorView()).contains("西直门桥\n"));

        redirect = openLink("bd-martin://message_list");
        Activity box = open(shadowOf(redirect).getNextStartedActivity());
        assertTrue(texts(messageList(box)).contains("违章提醒"));

        redirect = openLink("bd-martin://nowhere?id=1");
        // An unknown host starts no screen and shows the upgrade toast instead.
        assertNull(shadowOf(redirect).getNextStartedActivity());
        assertEquals("您当前版本不支持此连接，请升级至最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMainScreenOpenedByALinkBeforeAnyCityIsChosenCanBeReturnedTo() throws Exception {
        CityLocator.getInstance(app).setSelectedCity(null); // no city chosen yet
        Activity redirect = openLink("bd-martin://mainpage");
        Intent intent = shadowOf(redirect).getNextStartedActivity();
        assertEquals(ButterflyActivity.class.getName(), intent.getComponent().getClassName());
        // The activity is built here rather than through open, because the test needs the
        // controller afterwards to drive the lifecycle.
        ActivityController<ButterflyActivity> main = Robolectric.buildActivity(ButterflyActivity.class, intent).setup();
        // The user leaves the screen for another one and comes back.
        main.pause().stop().restart().start().resume();
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void aMessagesLinkOpensItsPageWithThePlaceholdersFilled() throws Exception {
        // The page URL carries the selected city's id, and with the default city selected that is
        // city=1 in the expected URL.
        CityLocator.getInstance(app).setSelectedCity(CityLocator.getInstance(app).getDefaultCity());
        MessageBox box = Robolectric.buildActivity(MessageBox.class).setup().get();
        ListView list = messageList(box);
        // A click at position 1 with a null view opens the second message.
        list.performItemClick(null, 1, 0);
        Activity message = open(shadowOf(box).getNextStartedActivity());
        // Runs the posted work, so the details list has its rows before child 0 is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = (ListView) message.findViewById(android.R.id.list);
        rows.getChildAt(0).findViewById(R.id.web).performClick();

        Activity page = open(shadowOf(message).getNextStartedActivity());
        assertTrue(page instanceof WebViewActivity);
        WebView web = (WebView) page.findViewById(R.id.web);
        // The width comes from DisplayUtil for the running screen, so the expected URL is built
        // the same way rather than written out in full.
        assertEquals("http://help.example/onroad?platform=android&width=" + DisplayUtil.getScreenWidth(app) + "&city=1",
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aPushedMessageOpensTheScreenItsLinkNames() throws Exception {
        // What the push service does with a message for this app.
        app.sendBroadcast(new Intent(MiPushClient.RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra("content", "bd-martin://message_list"));
        // The broadcast is delivered on the main looper, and idling runs the receiver.
        shadowOf(Looper.getMainLooper()).idle();

        // The receiver starts the redirect from the application rather than from an activity, so
        // the intent is read from the application's shadow.
        Activity redirect = open(shadowOf(app).getNextStartedActivity());
        assertTrue(redirect instanceof RedirectActivity);
        Activity box = open(shadowOf(redirect).getNextStartedActivity());
        assertTrue(box instanceof MessageBox);
        assertTrue(texts(messageList(box)).contains("欢迎使用"));
    }
}
