/*
 * Dialog button handler that only closes the dialog, so the ProgressActivity keeps running, unlike
 * ConfirmBackListener, which also finishes it.
 */
package com;

import android.content.DialogInterface;

import com.lorriLia.makevideo.photovideomaker.activity.ProgressActivity;

public class CancelBackListener implements DialogInterface.OnClickListener {
    public final ProgressActivity activity;

    public CancelBackListener(ProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
