/*
 * Runs the two rendering services directly on the test thread. ImageProAsync turns the chosen
 * images into frame files listed in selectedImages. VideoProAsync then encodes those frames into
 * an MP4 in the video folder, while a progress screen receives progress from both. The shared
 * state is the application singleton's items, theme and selectedImages plus the static done flag,
 * so twoImages must run before render. The second test shows that a run whose theme is no longer
 * the chosen one writes no frames and leaves done unset.
 */
package com.lorriLia.makevideo.photovideomaker.service;

import static com.lorriLia.makevideo.photovideomaker.ScreenTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import com.FileUtils;
import com.ImageItem;
import com.lorriLia.makevideo.photovideomaker.MyApplication;
import com.lorriLia.makevideo.photovideomaker.activity.MyCreationActivity;
import com.lorriLia.makevideo.photovideomaker.activity.ProgressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RenderServicesTest {

    /** Chooses a red image (wider than a frame) and a blue one; the theme is Fade. */
    static MyApplication twoImages() throws Exception {
        MyApplication app = MyApplication.getInstance();
        for (int color : new int[]{Color.RED, Color.BLUE}) {
            Bitmap bitmap = Bitmap.createBitmap(color == Color.RED ? 300 : 90, 160, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            // Written as PNG files under the cache folder so the service decodes real files by
            // path.
            File file = File.createTempFile("image", ".png", app.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ImageItem item = new ImageItem();
            item.path = file.getPath();
            app.addItem(item);
        }
        app.setTheme("Fade");
        return app;
    }

    static void render(String theme) {
        // Calls onHandleIntent on the test thread instead of starting the service, so the render
        // has finished by the time this returns.
        Robolectric.buildService(ImageProAsync.class).create().get().onHandleIntent(new Intent().putExtra("selected_theme", theme));
    }

    @Test
    public void framesThenVideoWithProgressOnTheProgressScreen() throws Exception {
        MyApplication app = twoImages();
        ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class).setup().get();
        render("Fade");
        assertTrue(ImageProAsync.done);
        // Two images give exactly FRAMES_PER_IMAGE frames.
        assertEquals(ImageProAsync.FRAMES_PER_IMAGE, app.selectedImages.size());
        Bitmap first = BitmapFactory.decodeFile(app.selectedImages.get(0));
        Bitmap last = BitmapFactory.decodeFile(app.selectedImages.get(ImageProAsync.FRAMES_PER_IMAGE - 1));
        // Frames are b wide and a high, the preview box's shape.
        assertEquals(MyApplication.frameWidth, first.getWidth());
        assertEquals(MyApplication.frameHeight, first.getHeight());
        // The first frame is red at (320,180) and the last is blue at a corner, so the frames run
        // from the first image to the second.
        assertTrue(Color.red(first.getPixel(320, 180)) > 200 && Color.blue(first.getPixel(320, 180)) < 50);
        assertTrue(Color.blue(last.getPixel(10, 10)) > 200 && Color.red(last.getPixel(10, 10)) < 50);
        idle();
        // Image progress reaches 100 once the posted callbacks run.
        assertEquals(100, ProgressActivity.getDownloadView(progress).getProgress());

        Robolectric.buildService(VideoProAsync.class).create().get().onHandleIntent(new Intent());
        idle();
        assertEquals(100, ProgressActivity.getProgressLoader(progress).getProgress());
        assertEquals(View.VISIBLE, progress.clickHereView.getVisibility());
        assertEquals(View.GONE, progress.messageView.getVisibility());
        File video = new File(progress.videoPath);
        assertEquals(FileUtils.videoDir, video.getParentFile());
        byte[] head = new byte[8];
        try (FileInputStream in = new FileInputStream(video)) {
            in.read(head);
        }
        // Bytes 4 to 7 of an MP4 hold the ftyp box type, so this checks for a real MP4 header.
        assertEquals("ftyp", new String(head, 4, 4, "US-ASCII"));

        progress.clickHereView.performClick();
        Intent next = shadowOf(progress).getNextStartedActivity();
        assertEquals(MyCreationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(video.getPath(), next.getStringExtra("video_path"));
        // Exact flags: the creations screen starts in a new task that clears the old one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(progress.isFinishing());
    }

    @Test
    public void aRunWhoseThemeIsNoLongerChosenStops() throws Exception {
        MyApplication app = twoImages();
        // Reset first because done is static and the previous test may have set it.
        ImageProAsync.done = false;
        // The chosen theme is Fade, so a Slide run is out of date.
        render("Slide");
        assertTrue(app.selectedImages.isEmpty());
        assertFalse(ImageProAsync.done);
    }
}
