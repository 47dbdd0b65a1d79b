package com.lorriLia.makevideo.photovideomaker.service;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import com.ImageItem;
import com.Logger;
import com.ProgressListener;
import com.RawAudioResource;
import com.lorriLia.makevideo.photovideomaker.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Renders the chosen images into frames MyApplication.frameWidth wide and MyApplication.frameHeight high for the theme in the extra "selected_theme", as JPEG
 * files whose paths it appends to MyApplication.selectedImages, reporting image progress.
 */
public class ImageProAsync extends IntentService {
    /** Frames per pair of images: the first TRANSITION_FRAMES change from one to the next, the rest hold it. */
    public static final int FRAMES_PER_IMAGE = 30;
    /**
     * With 22 of 30, each transition takes 22 frames and the new image then holds for 8.
     */
    public static final int TRANSITION_FRAMES = 22;
    /** True once a run has written all its frames; VideoProAsync waits for it. */
    public static volatile boolean done;

    public ImageProAsync() {
        super("ImageProAsync");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Cleared when the start arrives, before the run is queued, so a queued run never sees
        // done left over from the last one.
        done = false;
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        String theme = intent.getStringExtra("selected_theme");
        final MyApplication app = MyApplication.getInstance();
        // A copy, so later changes to the chosen items do not alter this run.
        ArrayList<ImageItem> items = new ArrayList<ImageItem>(app.getItems());
        RawAudioResource transition = RawAudioResource.valueOf(theme);
        // Each theme has its own folder. Names restart at img0000 every run, so older files are
        // overwritten.
        File dir = new File(getCacheDir(), "frames/" + theme);
        dir.mkdirs();
        // One bitmap and canvas serve every frame. Each frame is compressed before the next is
        // drawn.
        Bitmap frame = Bitmap.createBitmap(MyApplication.frameWidth, MyApplication.frameHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        // Two images give 30 frames and five give 120. With fewer than two the loop never runs, so
        // the division below never sees zero.
        int total = (items.size() - 1) * FRAMES_PER_IMAGE;
        int written = 0;
        for (int i = 1; i < items.size(); i++) {
            Bitmap from = crop(items.get(i - 1).path);
            Bitmap to = crop(items.get(i).path);
            for (int f = 0; f < FRAMES_PER_IMAGE; f++) {
                // A theme chosen since this run started has its own run queued: this one stops.
                if (!theme.equals(app.getSelectedThemeName())) {
                    return;
                }
                // f / 22 rises from 0 to about 0.95 over frames 0 to 21. From frame 22 on it is
                // held at 1.
                transition.drawFrame(canvas, from, to, Math.min(1f, f / (float) TRANSITION_FRAMES));
                // Four digits keep the names in order up to 9999. Index 10000 gives five digits.
                File file = new File(dir, String.format(Locale.US, "img%04d.jpg", written));
                try (FileOutputStream out = new FileOutputStream(file)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    Logger.error("Frame not written: " + file, e);
                    // A failed write ends the run without setting done.
                    return;
                }
                // The path is added only after the stream closes, so the preview never reads a
                // half-written frame.
                app.selectedImages.add(file.getAbsolutePath());
                written++;
                // After 15 of 30 frames: 100 * 15 / 30 = 50.
                final float progress = 100f * written / total;
                // Listeners are called on the main thread. progress is final, so each post keeps
                // its own value.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ProgressListener listener = app.getProgressListener();
                        if (listener != null) {
                            listener.onImageProgress(progress);
                        }
                    }
                });
            }
        }
        // Reached only when every pair was rendered.
        done = true;
    }

    /** The image at path, scaled to cover a frame and cut to its centre. */
    public static Bitmap crop(String path) {
        int w = MyApplication.frameWidth;
        int h = MyApplication.frameHeight;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the size and no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        // The smaller ratio keeps both sides at least frame size. For 4000x3000 into 640x360 it is
        // min(6, 8) = 6, which the decoder rounds down to 4, giving 1000x750.
        options.inSampleSize = Math.max(1, Math.min(options.outWidth / w, options.outHeight / h));
        Bitmap source = BitmapFactory.decodeFile(path, options);
        // The larger ratio covers the frame: 1000x750 gives max(0.64, 0.48) = 0.64, so 640x480,
        // with 60 pixels cut from top and bottom.
        float scale = Math.max(w / (float) source.getWidth(), h / (float) source.getHeight());
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.translate((w - source.getWidth() * scale) / 2, (h - source.getHeight() * scale) / 2);
        canvas.scale(scale, scale);
        // Filtering smooths the downscale.
        canvas.drawBitmap(source, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
