/*
 * Tests the app's custom views, each built directly on the Robolectric application context and
 * driven by hand. The sizing views get exact measure specs, EmptyRecyclerView gets an adapter
 * whose count the test controls, and a dynamic-proxy listener logs MarkerView's callbacks. The
 * animations and the typewriter are stepped by moving the paused main looper forward by fixed
 * durations.
 */
package com.lorriLia.makevideo.photovideomaker.view;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Point;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.lorriLia.makevideo.photovideomaker.R;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Both specs are EXACTLY, so any other measured size comes from the view's own measuring.
     */
    private static void measure(View v, int w, int h) {
        v.measure(makeMeasureSpec(w, EXACTLY), makeMeasureSpec(h, EXACTLY));
    }

    private static void assertSize(View v, int w, int h) {
        // Compared as one WxH string so a failure shows both dimensions.
        assertEquals(w + "x" + h, v.getMeasuredWidth() + "x" + v.getMeasuredHeight());
    }

    private static void idle(long ms) {
        // Moves the paused main looper clock forward by ms, running the tasks and animation frames
        // that fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void dynamicSquareLayoutMeasuresSquare() {
        DynamicSquareLayout v = new DynamicSquareLayout(context);
        measure(v, 300, 100);
        // Width wins: 300x100 measures 300x300.
        assertSize(v, 300, 300);
    }

    @Test
    public void emptyRecyclerViewSwapsWithItsEmptyView() {
        // An array so the anonymous adapter can read a count the test changes.
        int[] count = {0};
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(context)) {};
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

            public int getItemCount() {
                return count[0];
            }
        };
        EmptyRecyclerView list = new EmptyRecyclerView(context);
        View empty = new View(context);
        list.setEmptyView(empty);
        list.setAdapter(adapter);
        // With zero items the empty view shows and the list hides.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        count[0] = 2;
        // notifyDataSetChanged alone makes the swap, so the view must be observing its adapter.
        adapter.notifyDataSetChanged();
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void expandIconViewAnimatesItsArrowAndColour() {
        // eiv_padding of 8px puts the left point 8 in from the edge at half height, (8,48) in a 96
        // square.
        ExpandIconView v = new ExpandIconView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.eiv_reversed, "true").addAttribute(R.attr.eiv_colorStart, "#ff0000").addAttribute(R.attr.eiv_colorEnd, "#0000ff")
                .addAttribute(R.attr.eiv_padding, "8px").build());
        measure(v, 96, 96);
        assertEquals(new Point(8, 48), v.leftPoint);
        // With reversed set, animating to STATE_MORE takes 150 ms and ends at -45 degrees with the
        // colour still at colorStart, red.
        v.setState(ExpandIconView.STATE_MORE, true);
        assertEquals(150, v.animator.getDuration());
        idle(150);
        assertEquals(-45f, v.angle, 0f);
        assertEquals(0xffff0000, v.currentColor);
        // Moving halfway takes half the time, 75 ms, and the colour becomes the halfway blend of
        // red and blue.
        v.setFraction(0.5f, true);
        assertEquals(75, v.animator.getDuration());
        idle(75);
        // A fraction strictly between the ends leaves state at 2, a value setState itself rejects
        // below.
        assertEquals(2, v.state);
        assertEquals(new ArgbEvaluator().evaluate(0.5f, 0xffff0000, 0xff0000ff), v.currentColor);
    }

    @Test
    public void expandIconViewArrowFromCodeAndItsRules() {
        ExpandIconView v = new ExpandIconView(context);
        measure(v, 96, 96);
        // Auto padding 96 / 6 = 16: arms of 32 at 45 degrees, the tip at the center.
        assertEquals(Arrays.asList(new Point(25, 70), new Point(48, 48), new Point(70, 70)),
                Arrays.asList(v.leftPointRotated, v.center, v.rightPointRotated));
        // Stroke width is 8 with no attributes in a 96 square.
        assertEquals(8f, v.paint.getStrokeWidth(), 0f);
        v.setState(ExpandIconView.STATE_MORE, false);
        // Without animation the fraction jumps straight to 0, and the right point moves from
        // (70,70) below the center to (70,25) above it.
        assertEquals(0f, v.fraction, 0f);
        assertEquals(new Point(70, 25), v.rightPointRotated);
        // setState rejects 2, and setFraction rejects values outside 0 to 1.
        assertThrows(IllegalArgumentException.class, () -> v.setState(2, false));
        assertThrows(IllegalArgumentException.class, () -> v.setFraction(1.5f, false));
        assertThrows(IllegalArgumentException.class, () -> v.setFraction(-0.1f, false));
    }

    @Test
    public void markerViewHandsKeysAndTouchesToItsListener() {
        List<String> calls = new ArrayList<>();
        MarkerView v = new MarkerView(context, null);
        // Logs each listener call by name and adds its second argument when there is one.
        v.setListener((MarkerView.MarkerListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MarkerView.MarkerListener.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args != null && args.length > 1 ? " " + args[1] : ""));
                    return null;
                }));
        // Six right presses in a row: the first five report 1 and the sixth reports 2.
        for (int i = 0; i < 6; i++) {
            v.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        // Key up sends onKeyReleased.
        v.onKeyUp(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
        v.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        v.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // ACTION_DOWN, ACTION_UP and ACTION_MOVE are 0, 1 and 2, so x is 12 for down, 14 for
            // move and 13 for up, and up reports no coordinate.
            v.onTouchEvent(MotionEvent.obtain(0, 0, action, 12f + action, 5f, 0));
        }
        assertEquals(Arrays.asList("onMoveRight 1", "onMoveRight 1", "onMoveRight 1", "onMoveRight 1", "onMoveRight 1",
                "onMoveRight 2", "onKeyReleased", "onMoveLeft 1", "onCenterKey", "onTouchStart 12.0", "onTouchMove 14.0",
                "onTouchEnd"), calls);
    }

    @Test
    public void sizedViewsFollowTheirAttributesOrTheFrameSize() {
        PreviewImageView preview = new PreviewImageView(context, Robolectric.buildAttributeSet().build());
        measure(preview, 720, 1000);
        // A 16:9 box: a width of 720 gives 405 high, and when height limits, 300 high gives 300 *
        // 16 / 9 = 533 wide.
        assertSize(preview, 720, 405);
        measure(preview, 720, 300);
        assertSize(preview, 533, 300);
        ScaleCardLayout card = new ScaleCardLayout(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.aspectRatioWidth, "1").addAttribute(R.attr.aspectRatioHeight, "2").build());
        measure(card, 400, 1000);
        // aspectRatioWidth 1 and aspectRatioHeight 2 give 400 wide and 200 high.
        assertSize(card, 400, 200);
        ProportionalRelativeLayout layout = new ProportionalRelativeLayout(context, Robolectric.buildAttributeSet().build());
        measure(layout, 400, 0);
        // The default ratio gives 400 by 225, again 16:9, even with a height spec of 0.
        assertSize(layout, 400, 225);
        layout = new ProportionalRelativeLayout(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ratio, "0.5").build());
        measure(layout, 400, 100);
        // A ratio of 0.5 with 400x100 gives 200x100: the height is kept and the width is 100 / 0.5
        // = 200.
        assertSize(layout, 200, 100);
    }

    @Test
    public void typewriterShowsOneMoreCharacterPerDelay() {
        Typewriter v = new Typewriter(context);
        // One character every 100 ms.
        v.setCharacterDelay(100);
        v.animateText("zzz");
        // Two ticks of the first text run before the restart.
        idle(200);
        // Starting again mid-animation drops the pending tick.
        v.animateText("abc");
        List<String> shown = new ArrayList<>();
        // Samples after each 100 ms: empty right after the restart, then one more character per
        // tick, stopping at the full text.
        for (int i = 0; i < 5; i++) {
            idle(100);
            shown.add(v.getText().toString());
        }
        assertEquals(Arrays.asList("", "a", "ab", "abc", "abc"), shown);
        // Nothing is left scheduled once the text is complete.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
