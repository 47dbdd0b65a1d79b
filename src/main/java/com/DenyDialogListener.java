/*
 * Dialog click handler that reports the operation as failed with a user-denied message, whichever
 * button was pressed.
 */
package com;

import android.content.DialogInterface;

public final class DenyDialogListener implements DialogInterface.OnClickListener {
    public final OperationCallback reporter;

    public DenyDialogListener(OperationCallback reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.reporter.onFailure("Operation denied by user.");
    }
}
