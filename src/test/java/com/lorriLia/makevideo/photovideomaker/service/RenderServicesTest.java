package com.lorriLia.makevideo.photovideomaker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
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

    static void addImage(MyApplication app, int color, int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("image", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        app.addItem(item);
    }

    @Test
    public void framesThenVideoWithProgressOnTheProgressScreen() throws Exception {
        MyApplication app = MyApplication.getInstance();
        addImage(app, Color.RED, 300, 200);
        addImage(app, Color.BLUE, 90, 160);
        app.setTheme("Fade");
        ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class).setup().get();

        Robolectric.buildService(ImageProAsync.class).create().get()
                .onHandleIntent(new Intent().putExtra("selected_theme", "Fade"));
        assertTrue(ImageProAsync.done);
        assertEquals(ImageProAsync.FRAMES_PER_IMAGE, app.selectedImages.size());
        Bitmap first = ImageProAsync.decode(app.selectedImages.get(0), null);
        Bitmap last = ImageProAsync.decode(app.selectedImages.get(ImageProAsync.FRAMES_PER_IMAGE - 1), null);
        assertEquals(MyApplication.a, first.getWidth());
        assertEquals(MyApplication.b, first.getHeight());
        assertTrue(Color.red(first.getPixel(180, 320)) > 200 && Color.blue(first.getPixel(180, 320)) < 50);
        assertTrue(Color.blue(last.getPixel(10, 10)) > 200 && Color.red(last.getPixel(10, 10)) < 50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, ProgressActivity.getDownloadView(progress).getProgress());

        Robolectric.buildService(VideoProAsync.class).create().get().onHandleIntent(new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, ProgressActivity.getProgressLoader(progress).getProgress());
        assertEquals(View.VISIBLE, progress.clickHereView.getVisibility());
        assertEquals(View.GONE, progress.messageView.getVisibility());
        File video = new File(progress.videoPath);
        assertEquals(FileUtils.videoDir, video.getParentFile());
        byte[] head = new byte[8];
        try (FileInputStream in = new FileInputStream(video)) {
            in.read(head);
        }
        assertEquals("ftyp", new String(head, 4, 4, "US-ASCII"));

        progress.clickHereView.performClick();
        Intent next = shadowOf(progress).getNextStartedActivity();
        assertEquals(MyCreationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(video.getPath(), next.getStringExtra("video_path"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(progress.isFinishing());
    }
}
