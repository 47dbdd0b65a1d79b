/*
 * Click handler that passes the ProgressActivity it was built with to
 * ProgressActivity.startMyCreation on every click of the view.
 */
package com;

import android.view.View;

import com.lorriLia.makevideo.photovideomaker.activity.ProgressActivity;

public class ClickHereListener implements View.OnClickListener {
    public final ProgressActivity activity;

    public ClickHereListener(ProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ProgressActivity.startMyCreation(activity);
    }
}
