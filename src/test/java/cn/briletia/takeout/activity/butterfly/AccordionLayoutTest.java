package cn.briletia.takeout.activity.butterfly;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's four-panel layout, on its own in a plain activity. */
@RunWith(RobolectricTestRunner.class)
public class AccordionLayoutTest {

    @Test
    public void panelWidthsFollowANewLayoutWidthAndAPanelOpenedWithoutAnimation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A device's clock is long past the 300 ms in which the layout would count as still animating.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AccordionLayout layout = new AccordionLayout(activity);
        activity.setContentView(layout, new ViewGroup.LayoutParams(1000, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The layout opens panel 1 after its first pass, with a 300 ms animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, layout.getOpenIndex());

        // Its parent narrows it: the top row (closed panel 0, open panel 1) still spans the width inside the padding.
        layout.getLayoutParams().width = 600;
        layout.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(layout.getPaddingLeft(), layout.getChildGroup(0, -1).getLeft());
        assertEquals(600 - layout.getPaddingRight(), layout.getChildGroup(1, -1).getRight());

        // Panel 3 becomes the open, widest one without animation, at an open panel's full height.
        layout.setOpenView(3);
        shadowOf(Looper.getMainLooper()).idle();
        String widths = "";
        for (int i = 0; i < 4; i++)
            widths += " " + layout.getChildGroup(i, -1).getWidth();
        assertEquals(" 145 191 191 384", widths);
        assertEquals(384 * 1.22, layout.getChildGroup(3, -1).getHeight(), 1);
    }
}
