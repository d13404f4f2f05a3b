package cn.briletia.takeout;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): runs the app as its users start it, under Robolectric. It creates the Application named in
 * the manifest and the launcher activity, lets the app's timers run, follows each activity that gets started, and
 * prints each screen (its class and the texts it shows) and saves its picture under target/screens/. Where a
 * screen waits for its user (the city chooser, the guide) it does what a user does there. Then it starts the app a
 * second time, with the preferences the first start left.
 * Run alone: mvn test -Dtest=StartApp
 */
public class StartApp {

    static final String MANIFEST = "src/main/AndroidManifest.xml";
    static final int MAX_SCREENS = 8;

    @Test
    public void start() throws Exception {
        String manifest = new String(Files.readAllBytes(Paths.get(MANIFEST)), "UTF-8");
        for (String name : new String[] {applicationName(manifest), launcherName(manifest)}) {
            try {
                Class.forName(name);
            } catch (Throwable e) {
                System.out.println("START stopped: class " + name + " is not in the build (" + e + ")");
                return;
            }
        }
        // The replacement server (stubs/, README) in-process on 127.0.0.1; the app's settings point at it.
        cn.briletia.server.RpcServer server = new cn.briletia.server.RpcServer(0).start();
        System.setProperty("takeout.rpc.url", server.baseUrl());
        System.setProperty("takeout.log.host", "http://127.0.0.1:" + server.port());
        for (Failure failure : JUnitCore.runClasses(Walk.class).getFailures()) {
            System.out.println("START failed: " + failure.getTrace());
        }
        server.stop();
    }

    static String applicationName(String manifest) {
        Matcher m = Pattern.compile("<application[^>]*android:name=\"([^\"]+)\"").matcher(manifest);
        return m.find() ? m.group(1) : "android.app.Application";
    }

    static String launcherName(String manifest) {
        Matcher m = Pattern.compile("<activity[^>]*android:name=\"([^\"]+)\"[^>]*>((?!</activity>).)*"
                + "android.intent.category.LAUNCHER", Pattern.DOTALL).matcher(manifest);
        // Until its class is in the build the manifest declares no launcher: the decided one is named.
        String name = m.find() ? m.group(1) : ".activity.SplashActivity";
        return name.startsWith(".") ? "cn.briletia.takeout" + name : name;
    }

    /** The walk itself, in Robolectric's sandbox. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Walk {
        @Test
        public void walk() throws Exception {
            String manifest = new String(Files.readAllBytes(Paths.get(MANIFEST)), "UTF-8");
            System.out.println("START application " + RuntimeEnvironment.getApplication().getClass().getName());
            int screen = 1;
            // A first start, then a second one with the preferences the first left.
            for (String start : new String[] {"first", "second"}) {
                System.out.println("START " + start + " start");
                screen = walk(Class.forName(launcherName(manifest)), screen);
            }
        }

        /** Follows the screens from the launcher on; returns the next screen's number. */
        static int walk(Class<?> launcher, int screen) throws Exception {
            Intent next = new Intent(RuntimeEnvironment.getApplication(), launcher);
            Activity previous = null;
            for (int last = screen + MAX_SCREENS; next != null && screen < last; screen++) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, next).setup().get();
                Intent started = nextStarted();
                show(screen, activity);
                // Where a screen waits for its user, the walk does what a user does there; a screen that then
                // finishes with a result hands it to the one that started it.
                if (started == null && act(activity) && activity.isFinishing() && previous != null) {
                    shadowOf(previous).receiveResult(next, shadowOf(activity).getResultCode(),
                            shadowOf(activity).getResultIntent());
                }
                if (started == null) {
                    started = nextStarted();
                }
                previous = activity;
                next = started;
            }
            return screen;
        }

        /**
         * Lets the app's timers run for up to ten seconds, until an activity gets started. The device has its
         * location on: like a phone's, it answers the app's location requests with a fix each second.
         */
        static Intent nextStarted() {
            Intent next = null;
            for (int second = 0; second < 10 && next == null; second++) {
                giveLocationFix();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return next;
        }

        /** A fix in central Beijing from the GPS and the network, both switched on. */
        static void giveLocationFix() {
            LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.LOCATION_SERVICE);
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                shadowOf(manager).setProviderEnabled(provider, true);
                Location fix = new Location(provider);
                fix.setLatitude(39.9087);
                fix.setLongitude(116.3975);
                fix.setAccuracy(20);
                fix.setTime(System.currentTimeMillis());
                shadowOf(manager).simulateLocation(fix);
            }
        }

        /** The city chooser: the first city of the list is chosen. The guide: its start button is pressed. */
        static boolean act(Activity activity) {
            String name = activity.getClass().getSimpleName();
            if (name.startsWith("ChooseSelectedCity")) {
                ListView list = (ListView) shown(activity.getWindow().getDecorView(), id(activity, "listview"));
                if (list == null || list.getAdapter() == null || list.getAdapter().getCount() == 0) {
                    return false;
                }
                View item = list.getAdapter().getView(0, null, list);
                List<String> texts = new ArrayList<>();
                collectTexts(item, texts);
                System.out.println("ACT chose " + texts);
                return list.performItemClick(item, 0, list.getAdapter().getItemId(0));
            }
            if (name.equals("GuideActivity")) {
                View root = activity.getWindow().getDecorView();
                ViewPager pager = (ViewPager) shown(root, id(activity, "pager"));
                pager.setCurrentItem(1);
                shadowOf(Looper.getMainLooper()).idle();
                View start = shown(root, id(activity, "start"));
                System.out.println("ACT pressed start");
                return start != null && start.performClick();
            }
            return false;
        }

        static int id(Activity activity, String name) {
            return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        }

        /** The first view with this id that is visible, with all its parents. */
        static View shown(View view, int id) {
            if (view.getVisibility() != View.VISIBLE) {
                return null;
            }
            if (view.getId() == id) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = shown(((ViewGroup) view).getChildAt(i), id);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        static void show(int screen, Activity activity) throws Exception {
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("SCREEN " + screen + " " + activity.getClass().getName() + " " + texts);
            int width = Math.max(root.getWidth(), 1);
            int height = Math.max(root.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir,
                    screen + "-" + activity.getClass().getSimpleName() + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }

        static void collectTexts(View view, List<String> texts) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collectTexts(((ViewGroup) view).getChildAt(i), texts);
                }
            }
        }
    }
}
