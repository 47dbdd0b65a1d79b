/*
 * Runnable that shows one fixed progress value on a ProgressActivity's progress loader.
 */
package com;

import com.lorriLia.makevideo.photovideomaker.activity.ProgressActivity;

public class VideoProgressUpdater implements Runnable {

    public final ProgressActivity activity;
    public final float progress;

    public VideoProgressUpdater(ProgressActivity activity, float progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void run() {
        // The cast truncates, so 42.9 shows as 42.
        ProgressActivity.getProgressLoader(activity).setProgress((int) progress);
    }
}
