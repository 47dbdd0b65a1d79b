/*
 * Handles the save confirmation on PreviewActivity. If an interstitial ad exists and is loaded, it
 * is shown and the activity is marked for reload. Otherwise, whether the ad is missing or not yet
 * loaded, the preview's playback callbacks are removed, the VideoProAsync service starts and
 * ProgressActivity opens. The dialog is dismissed in every case.
 */
package com;

import android.content.DialogInterface;
import android.content.Intent;

import com.lorriLia.makevideo.photovideomaker.activity.PreviewActivity;
import com.lorriLia.makevideo.photovideomaker.activity.ProgressActivity;
import com.lorriLia.makevideo.photovideomaker.service.VideoProAsync;

public class SaveConfirmListener implements DialogInterface.OnClickListener {

    public final PreviewActivity activity;

    public SaveConfirmListener(final PreviewActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        Intent intent;
        if (PreviewActivity.getInterstitialAd(activity) != null) {
            if (PreviewActivity.getInterstitialAd(activity).isAdLoaded()) {
                PreviewActivity.getInterstitialAd(activity).show();
                // Nothing is started on this path; the service starts only in the other branches.
                this.activity.needsReload = true;
            } else {
                // Removing the playback controller from the handler first stops the preview's
                // queued playback from running once saving begins.
                PreviewActivity.getHandler(activity).removeCallbacks(PreviewActivity.getPlaybackController(activity));
                this.activity.startService(new Intent(this.activity, VideoProAsync.class));
                intent = new Intent(PreviewActivity.getApp(activity), ProgressActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.activity.startActivity(intent);
            }
        } else {
            PreviewActivity.getHandler(activity).removeCallbacks(PreviewActivity.getPlaybackController(activity));
            this.activity.startService(new Intent(this.activity, VideoProAsync.class));
            intent = new Intent(PreviewActivity.getApp(activity), ProgressActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.activity.startActivity(intent);
        }
        dialog.dismiss();
    }
}
