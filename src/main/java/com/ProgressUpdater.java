package com;

import com.lorriLia.makevideo.photovideomaker.activity.ProgressActivity;

public class ProgressUpdater implements Runnable {

    public final ProgressActivity activity;
    public final float progressFraction;

    public ProgressUpdater(ProgressActivity activity, float progressFraction) {
        this.activity = activity;
        this.progressFraction = progressFraction;
    }

    @Override
    public void run() {
        int progress = (int) (((progressFraction * 75) / 100) + 25);
        ProgressActivity.getDownloadView(activity).setProgress(progress);
    }
}
