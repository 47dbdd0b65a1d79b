/*
 * Runs on the IntentService worker thread and turns the prepared frames into a video. It blocks
 * until ImageProAsync.done is set, then copies the list of frame paths. Each frame is decoded and
 * repacked into one reused jcodec RGB Picture, then encoded at 30 frames per second into a
 * timestamped file. report is called after every frame and once more with the path at the end; it
 * posts to the main looper, so the listener always runs on the UI thread. An IOException is logged
 * and ends the job with no final report.
 */
package com.lorriLia.makevideo.photovideomaker.service;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.FileUtils;
import com.Logger;
import com.ProgressListener;
import com.lorriLia.makevideo.photovideomaker.MyApplication;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Once ImageProAsync is done, encodes the frames in MyApplication.selectedImages into a silent 30 fps MP4 in
 * FileUtils.videoDir, reporting video progress and then the file's path.
 */
public class VideoProAsync extends IntentService {

    public VideoProAsync() {
        super("VideoProAsync");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Polls every 100 ms with no timeout, so the worker thread stays blocked until another
        // thread sets the flag.
        while (!ImageProAsync.done) {
            SystemClock.sleep(100);
        }
        final MyApplication app = MyApplication.getInstance();
        // The loop and the percentages use this copy, so later changes to selectedImages cannot
        // alter the frame count mid-run.
        ArrayList<String> frames = new ArrayList<String>(app.selectedImages);
        FileUtils.videoDir.mkdirs();
        // The millisecond timestamp in the name keeps successive runs from overwriting one
        // another.
        final File out = new File(FileUtils.videoDir, "video_" + System.currentTimeMillis() + ".mp4");
        try {
            SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(out, 30);
            int w = MyApplication.frameWidth;
            int h = MyApplication.frameHeight;
            // One pixel buffer and one Picture serve every frame; the single plane holds three
            // bytes per pixel in R, G, B order, so pixel i maps to bytes 3*i to 3*i+2.
            int[] pixels = new int[w * h];
            Picture picture = Picture.create(w, h, ColorSpace.RGB);
            byte[] rgb = picture.getPlaneData(0);
            for (int k = 0; k < frames.size(); k++) {
                // Reads a w by h block from the top-left corner, so each path must decode to a
                // bitmap at least that large; decodeFile returns null for a file it cannot decode.
                BitmapFactory.decodeFile(frames.get(k)).getPixels(pixels, 0, w, 0, 0, w, h);
                // jcodec holds each colour value less 128.
                for (int i = 0; i < pixels.length; i++) {
                    // Example: red 200 is stored as 72, and red 0 as -128.
                    rgb[3 * i] = (byte) (((pixels[i] >> 16) & 0xff) - 128);
                    rgb[3 * i + 1] = (byte) (((pixels[i] >> 8) & 0xff) - 128);
                    rgb[3 * i + 2] = (byte) ((pixels[i] & 0xff) - 128);
                }
                encoder.encodeNativeFrame(picture);
                // With 4 frames this reports 25, 50, 75 and 100.
                report(app, 100f * (k + 1) / frames.size(), null);
            }
            encoder.finish();
        } catch (IOException e) {
            Logger.error("Video not written: " + out, e);
            return;
        }
        // On success the listener therefore hears onVideoProgress(100) twice, the second time
        // followed by onProgressFinish with the path.
        report(app, 100f, out.getAbsolutePath());
    }

    /** Tells the progress listener of the moment, on the main thread, the progress and, with a path, the end. */
    public static void report(final MyApplication app, final float progress, final String path) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The listener is looked up when the Runnable runs, not when it is posted; if none
                // is set, that update is dropped.
                ProgressListener listener = app.getProgressListener();
                if (listener != null) {
                    listener.onVideoProgress(progress);
                    if (path != null) {
                        listener.onProgressFinish(path);
                    }
                }
            }
        });
    }
}
