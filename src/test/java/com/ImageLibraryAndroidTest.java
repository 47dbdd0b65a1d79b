/*
 * Robolectric tests of image-loading pieces. The model loaders turn byte arrays, path strings,
 * URLs and GIF decoders into load data. DrawableImageViewTarget squares nearly square still
 * drawables, sets loop counts and follows start and stop. Further tests cover SizedTarget's size
 * checks, the transition factory and ShadowCardDrawable's padding, sizes, drawing and argument
 * checks. The last test covers a cursor adapter and a spinner's dismiss listener.
 */
package com;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.gifdecoder.GifDecoder;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ImageLibraryAndroidTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * A minimal LoopingDrawable with a fixed 50 by 51 size that draws nothing; it records its loop
     * count and running state so the tests can read them back.
     */
    static class Looping extends LoopingDrawable {
        final boolean animated;
        int loops;
        boolean running;

        Looping(boolean animated) {
            this.animated = animated;
        }

        public int getIntrinsicWidth() { return 50; }
        public int getIntrinsicHeight() { return 51; }
        public boolean isAnimated() { return animated; }
        public void setLoopCount(int loopCount) { loops = loopCount; }
        public void start() { running = true; }
        public void stop() { running = false; }
        public boolean isRunning() { return running; }
        public void draw(Canvas canvas) { }
        public void setAlpha(int alpha) { }
        public void setColorFilter(ColorFilter colorFilter) { }
        public int getOpacity() { return PixelFormat.OPAQUE; }
    }

    @Test
    public void modelLoadersBuildTheRightFetchers() throws Exception {
        LoadData<InputStream> bytes = new ByteArrayModelLoader.ByteArrayLoaderFactory().build(context, null)
                .buildLoadData(new byte[] {1, 2, 3}, 10, 10);
        // The load data streams back exactly the bytes it was built from.
        assertArrayEquals(new byte[] {1, 2, 3}, bytes.loadData(Priority.NORMAL).readAllBytes());
        assertEquals("", bytes.getId());

        List<Object> seen = new ArrayList<>();
        LoaderFactoryRegistry registry = new LoaderFactoryRegistry(context);
        // The registered Uri loader records every Uri it receives and returns null, which shows
        // what the string loader hands on.
        registry.register(Uri.class, ParcelFileDescriptor.class, new ModelLoaderFactory<Uri, ParcelFileDescriptor>() {
            public ModelLoader<Uri, ParcelFileDescriptor> build(Context c, LoaderFactoryRegistry r) {
                return (uri, w, h) -> { seen.add(uri); return null; };
            }
            public void teardown() { }
        });
        ModelLoader<String, ParcelFileDescriptor> strings = new FileDescriptorModelLoader.Factory().build(context, registry);
        strings.buildLoadData("/sdcard/a.jpg", 1, 1);
        strings.buildLoadData("content://x/1", 1, 1);
        // An empty string yields null and never reaches the Uri loader.
        assertNull(strings.buildLoadData("", 1, 1));
        assertEquals(Arrays.asList(Uri.parse("file:///sdcard/a.jpg"), Uri.parse("content://x/1")), seen);

        URL url = new URL("http://example.invalid/a.png");
        // The wrapped loader answers only for this URL at 3 by 4, so getting the bytes back proves
        // that UrlLoader passes the URL and both sizes through.
        UrlLoader<InputStream> urls = new UrlLoader<>((model, w, h) -> model.toStringUrl().equals(url.toString()) && w == 3 && h == 4 ? bytes : null);
        assertSame(bytes, urls.buildLoadData(url, 3, 4));

        GifDecoder decoder = new GifDecoder(null);
        // The decoder itself is the loaded data, with id "0".
        LoadData<GifDecoder> frames = new UrlDataFetcherFactory().buildLoadData(decoder, 1, 1);
        assertSame(decoder, frames.loadData(Priority.HIGH));
        assertEquals("0", frames.getId());
    }

    @Test
    public void drawableTargetSquaresANearSquareStillDrawableThenLoopsAndFollowsTheLifecycle() {
        ImageView view = new ImageView(context);
        view.layout(0, 0, 100, 104);
        DrawableImageViewTarget target = new DrawableImageViewTarget(view);
        target.onStart();
        Looping still = new Looping(false);
        // The 50 by 51 still drawable in a 100 by 104 view is wrapped in a SquaringDrawable that
        // reports 100 for its height. It is set to loop forever and started, because the target
        // had already received onStart.
        target.onResourceReady(still, null);
        assertTrue(view.getDrawable() instanceof SquaringDrawable);
        assertEquals(100, view.getDrawable().getIntrinsicHeight());
        assertEquals(LoopingDrawable.LOOP_FOREVER, still.loops);
        assertTrue(still.running);
        // onStop stops the same drawable, and the next onStart runs it again.
        target.onStop();
        assertFalse(still.running);
        target.onStart();
        assertTrue(still.running);
    }

    @Test
    public void drawableTargetLeavesAnimatedOrNonSquareDrawables() {
        ImageView view = new ImageView(context);
        // At 100 by 110 the still drawable is not wrapped, and the loop count of 3 given to the
        // constructor is applied.
        view.layout(0, 0, 100, 110);
        DrawableImageViewTarget target = new DrawableImageViewTarget(view, 3);
        Looping still = new Looping(false);
        target.onResourceReady(still, null);
        assertSame(still, view.getDrawable());
        assertEquals(3, still.loops);
        // Even in a square view, an animated drawable is set unchanged.
        view.layout(0, 0, 100, 100);
        Looping animated = new Looping(true);
        target.onResourceReady(animated, null);
        assertSame(animated, view.getDrawable());
    }

    @Test
    public void sizedTargetReportsItsSizeOrRefusesABadOne() {
        int[] size = new int[2];
        SizeReadyCallback callback = (w, h) -> { size[0] = w; size[1] = h; };
        new SizedTarget<Object>(3, 4) { }.getSize(callback);
        assertArrayEquals(new int[] {3, 4}, size);
        new SizedTarget<Object>() { }.getSize(callback);
        // A target built without sizes reports SIZE_ORIGINAL for both dimensions.
        assertArrayEquals(new int[] {Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL}, size);
        // A zero or negative dimension makes the size request throw.
        assertThrows(IllegalArgumentException.class, () -> new SizedTarget<Object>(0, 4) { }.getSize(callback));
        assertThrows(IllegalArgumentException.class, () -> new SizedTarget<Object>(3, -2) { }.getSize(callback));
    }

    @Test
    public void resourceCallbackGivesNoTransitionForCachedOrLaterLoadsElseOneViewTransition() {
        List<View> animated = new ArrayList<>();
        ResourceCallbackImpl<Object> callback = new ResourceCallbackImpl<>(animated::add);
        // Only the (false, true) flags give a real transition, and it is the same object each
        // time; the other combinations get the shared NoTransition.
        TransitionAnimation<Object> first = callback.build(false, true);
        assertSame(first, callback.build(false, true));
        assertSame(NoTransition.get(), callback.build(true, true));
        assertSame(NoTransition.get(), callback.build(false, false));
        View view = new View(context);
        // animate returns false in both cases; it passes the view to the animator when the
        // supplier gives one and skips it when the supplier gives null.
        assertFalse(first.animate("r", () -> view));
        assertFalse(first.animate("r", () -> null));
        assertEquals(Arrays.asList(view), animated);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shadowCardDrawablePadsSizesDrawsRecoloursAndClamps() {
        ColorStateList colors = new ColorStateList(
                new int[][] {{android.R.attr.state_pressed}, {}}, new int[] {Color.BLUE, Color.RED});
        ShadowCardDrawable card = new ShadowCardDrawable(context.getResources(), colors, 10.4f, 5f, 7f);
        Rect padding = new Rect();
        card.getPadding(padding);
        assertEquals(new Rect(9, 12, 9, 12), padding);
        // Radius 10, max shadow 6, inset 1px; vertically the shadow is 1.5 times as deep.
        assertEquals(42f, card.getMinWidth(), 0);
        assertEquals(51f, card.getMinHeight(), 0);

        // Pressed state selects blue from the colour list; native graphics mode makes the draw
        // into the 100 by 100 bitmap produce real pixels to check.
        card.setState(new int[] {android.R.attr.state_pressed});
        card.setBounds(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        assertEquals(Color.BLUE, bitmap.getPixel(50, 50));

        // A shadow size of 9 is clamped to the maximum of 6 given with it.
        card.setShadowSize(9f, 6f);
        assertEquals(6f, card.getShadowSize(), 0);
        // A negative shadow size or corner radius is rejected.
        assertThrows(IllegalArgumentException.class, () -> card.setShadowSize(-1f, 6f));
        assertThrows(IllegalArgumentException.class, () -> card.setCornerRadius(-1f));
    }

    @Test
    public void cursorAdapterInflatesItsLayoutAndDismissDetachesTheLayoutListener() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id"});
        cursor.addRow(new Object[] {1});
        // The anonymous subclass only adds an empty bindView; simple_list_item_1 inflates to a
        // TextView.
        CursorResourceAdapter adapter = new CursorResourceAdapter(context, android.R.layout.simple_list_item_1, cursor, false) {
            public void bindView(View view, Context c, android.database.Cursor row) { }
        };
        FrameLayout parent = new FrameLayout(context);
        View row = adapter.getView(0, null, parent);
        // Each call inflates a new view, and the drop-down gets FrameLayout params from the
        // parent, yet nothing is attached to the parent.
        View dropDown = adapter.getDropDownView(0, null, parent);
        assertTrue(row instanceof TextView);
        assertNotSame(row, dropDown);
        assertTrue(dropDown.getLayoutParams() instanceof FrameLayout.LayoutParams);
        assertEquals(0, parent.getChildCount());

        AppCompatSpinner spinner = new AppCompatSpinner(context);
        int[] layouts = {0};
        ViewTreeObserver.OnGlobalLayoutListener listener = () -> layouts[0]++;
        // The listener fires on the first dispatch; onDismiss removes it, so the count stays at 1.
        spinner.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        spinner.getViewTreeObserver().dispatchOnGlobalLayout();
        new SpinnerPopupDismissListener(spinner, listener).onDismiss();
        spinner.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(1, layouts[0]);
    }
}
