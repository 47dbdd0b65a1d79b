/*
 * Dialog button handler that closes the dialog and then finishes the ProgressActivity, dismissing
 * first so the dialog is not left open on a finishing activity.
 */
package com;

import android.content.DialogInterface;

import com.lorriLia.makevideo.photovideomaker.activity.ProgressActivity;

public class ConfirmBackListener implements DialogInterface.OnClickListener {
    public final ProgressActivity activity;

    public ConfirmBackListener(ProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
