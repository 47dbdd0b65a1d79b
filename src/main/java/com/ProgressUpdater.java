/*
 * Runnable that scales a 0 to 100 percentage onto the 25 to 100 range of the download view's
 * progress.
 */
package com;

import com.lorriLia.makevideo.photovideomaker.activity.ProgressActivity;

public class ProgressUpdater implements Runnable {

    public final ProgressActivity activity;
    public final float progressPercent;

    public ProgressUpdater(ProgressActivity activity, float progressPercent) {
        this.activity = activity;
        this.progressPercent = progressPercent;
    }

    @Override
    public void run() {
        // Computed in float and then truncated: 50 gives 50*75/100 = 37.5, plus 25 = 62.5, cast to
        // 62.
        int progress = (int) (((progressPercent * 75) / 100) + 25);
        ProgressActivity.getDownloadView(activity).setProgress(progress);
    }
}
