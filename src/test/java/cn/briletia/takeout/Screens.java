package cn.briletia.takeout;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

import cn.briletia.common.util.KeyValueStore;

/** What the screen tests share: waiting for the app's background work, fresh singletons, reading state. */
public final class Screens {
    private Screens() {
    }

    /** Lets background tasks finish and their results reach the main thread, until done holds (10 s at most). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out, last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Singletons and the key-value stores outlive a test's application: the named ones start anew. */
    public static void forgetSingletons(Class<?>... singletons) throws Exception {
        for (Class<?> singleton : singletons)
            set(singleton, "instance", null);
        ((Map<?, ?>) field(KeyValueStore.class, "stores")).clear();
    }

    /** A private or package-private field, read by name: of the object, or a static one where it is a class. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws Exception {
        Field f = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    public static void set(Object owner, String name, Object value) throws Exception {
        Field f = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
        f.setAccessible(true);
        f.set(owner, value);
    }

    /** Every text shown under the view, a line each. */
    public static String texts(View view) {
        if (view instanceof TextView)
            return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
