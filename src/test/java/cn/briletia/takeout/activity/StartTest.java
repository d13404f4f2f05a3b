/*
 * Follows the launch path from the splash screen. After 2.5 s the splash starts the city chooser,
 * the guide or the main screen, and in these tests the choice follows from whether a city is
 * selected and whether the guide has been seen. Unlike the other screen tests, this one does not
 * extend ServerTestBase. Each test moves on by reading the intent that was started, building that
 * activity and driving it, and it passes results back by hand with receiveResult. The last test
 * checks how the chooser's search filters cities by full pinyin, by initials and by characters.
 */
package cn.briletia.takeout.activity;

import static cn.briletia.takeout.Screens.forgetSingletons;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.briletia.common.location.CityLocator;
import cn.briletia.common.location.ICity;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.butterfly.ButterflyActivity;

/** The start: splash, then the city chooser and the guide on a first launch, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The city locator outlives a test's application: each test starts without it. */
    @Before
    public void forgetCityLocator() throws Exception {
        forgetSingletons(CityLocator.class);
    }

    /** The splash's 2.5 s, then the activity it started. */
    private String afterSplash() {
        // Advances the main looper's clock so the splash's delayed start fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchChoosesACityThenShowsTheGuideThenTheMainScreen() {
        CityLocator.getInstance(app).setSelectedCity(null); // no city left by another test
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(ChooseSelectedCity.class.getName(), afterSplash());
        // The chooser was started for a result, so its intent is kept in order to route the result
        // back to the splash.
        Intent choose = shadowOf(splash).getNextStartedActivityForResult().intent;

        ChooseSelectedCity chooser = Robolectric.buildActivity(ChooseSelectedCity.class, choose).setup().get();
        ((ListView) chooser.findViewById(R.id.listview)).performItemClick(null, 1, 0);
        assertEquals("上海", CityLocator.getInstance(app).getSelectedCity().getName());

        // Once the splash has the chooser's result it moves on, and with the guide not yet seen it
        // starts the guide.
        shadowOf(splash).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        GuideActivity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        // The start button is on the guide's second page.
        guideActivity.pages[1].findViewById(R.id.start).performClick();
        assertEquals(ButterflyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launchWithACitySelectedAndTheGuideSeenGoesStraightToTheMainScreen() {
        CityLocator.getInstance(app).setSelectedCity(CityLocator.getInstance(app).getDefaultCity());
        // The guide's start button marks it seen, under the key the splash reads.
        Robolectric.buildActivity(GuideActivity.class).setup().get().pages[1].findViewById(R.id.start).performClick();
        // Drops the main screen that the guide's button started, so afterSplash reads the splash's
        // own intent.
        shadowOf(app).clearNextStartedActivities();

        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(ButterflyActivity.class.getName(), afterSplash());
    }

    @Test
    public void chooserSearchesCitiesByPinyinAndByName() {
        ChooseSelectedCity chooser = Robolectric.buildActivity(ChooseSelectedCity.class).setup().get();
        EditText search = (EditText) chooser.findViewById(R.id.et_search);
        ListAdapter list = ((ListView) chooser.findViewById(R.id.listview)).getAdapter();

        // A prefix of a city's full pinyin matches, and here only one city.
        search.setText("hangzh");
        assertEquals(Arrays.asList("杭州"), names(list));
        // Upper-case initials match too, so several cities share the same initials.
        search.setText("HZ");
        assertEquals(Arrays.asList("惠州", "杭州", "湖州"), names(list));
        search.setText("南");
        // Chinese characters match a city's name, and the expected lists follow the adapter's
        // order.
        assertEquals(Arrays.asList("南京", "南宁", "南昌", "南通"), names(list));
    }

    /**
     * Reads every row currently in the filtered adapter as a city, keeping adapter order; an
     * adapter with no rows gives an empty list.
     */
    private static List<String> names(ListAdapter list) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getCount(); i++) {
            names.add(((ICity) list.getItem(i)).getName());
        }
        return names;
    }
}
