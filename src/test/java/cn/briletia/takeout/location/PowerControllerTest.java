/*
 * Drives PowerController's power checks by hand. Setup clears the instance fields of three
 * singletons, starts the controller with a listener that records each command, then cancels its
 * timer so onCheckPower runs only when a test calls it. Motion comes from feed's accelerometer
 * samples; the time rules are reached by backdating the private fields commandTime and
 * lastWakeTime by reflection, then checking the recorded commands or the next alarm in
 * Robolectric's AlarmManager shadow. stop runs after each test.
 */
package cn.briletia.takeout.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PowerControllerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<PowerCommand> commands = new ArrayList<PowerCommand>();
    private PowerController controller;

    @Before
    public void startController() throws Exception {
        // MotionDetector and WifiScanner are cleared too, so samples from another test do not
        // carry over.
        for (Class<?> c : new Class<?>[] {PowerController.class, MotionDetector.class, WifiScanner.class})
            set(c, null, "instance", null);
        controller = PowerController.getInstance(app);
        controller.addListener(commands::add);
        controller.start();
        ((Timer) get(controller, "timer")).cancel(); // the test runs the checks itself
    }

    @After
    public void stopController() {
        controller.stop();
    }

    /** MOVE opens location at once; STILL closes it only after the time an open location is held. */
    @Test
    public void motionOpensLocationAndStillnessClosesItAfterTheHoldTime() throws Exception {
        // A swing of 2 gives magnitudes alternating 11.8 and 7.8, which the controller is expected
        // to treat as motion.
        feed(2f);
        controller.onCheckPower();
        assertEquals(PowerCommand.CMD_OPEN_LOCATION, commands.get(commands.size() - 1));

        set(MotionDetector.class, MotionDetector.getInstance(app), "samples", new java.util.LinkedList<Object>());
        // Before this, MotionDetector's samples are replaced with an empty list so the moving
        // samples don't mix with the still ones.
        feed(0f);
        // 60 s after the open command, the list must still hold only that command: no close yet.
        backdateCommand(60 * 1000);
        controller.onCheckPower();
        assertEquals(1, commands.size());

        // At 101 s the close is expected, so the hold time lies between 60 and 101 s by these
        // asserts.
        backdateCommand(101 * 1000);
        controller.onCheckPower();
        assertEquals(PowerCommand.CMD_CLOSE_LOCATION, commands.get(1));
    }

    /** Without motion past the release delay the CPU may sleep until a heartbeat alarm; before it, no alarm. */
    @Test
    public void stillnessPastTheReleaseDelaySchedulesTheHeartbeat() throws Exception {
        // Still samples with lastWakeTime 60 s back must schedule no alarm; at 31 minutes back one
        // must be scheduled, so the release delay lies between the two.
        feed(0f);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        set(PowerController.class, controller, "lastWakeTime", System.currentTimeMillis() - 60 * 1000);
        controller.onCheckPower();
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        set(PowerController.class, controller, "lastWakeTime", System.currentTimeMillis() - 31 * 60 * 1000);
        controller.onCheckPower();
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    /** Twelve samples: alternating magnitudes 9.8 ± swing (a swing of 0 is a phone at rest). */
    private void feed(float swing) {
        // With a swing of 0 all twelve samples have magnitude 9.8.
        for (int i = 0; i < 12; i++)
            controller.feedAccelSamples(new float[] {0f, 0f, 9.8f + (i % 2 == 0 ? swing : -swing)});
    }

    private void backdateCommand(long age) throws Exception {
        set(PowerController.class, controller, "commandTime", System.currentTimeMillis() - age);
    }

    /**
     * get looks up fields on the runtime class of target; set takes the class apart so it also
     * works on static fields with a null target.
     */
    private static Object get(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    /**
     * set is used both for static singleton fields (null target) and for instance fields of the
     * controller and MotionDetector.
     */
    private static void set(Class<?> c, Object target, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }
}
