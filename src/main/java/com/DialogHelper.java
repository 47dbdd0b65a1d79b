/*
 * Nests a plain subclass of the support library's AlertDialog.Builder that builds dialogs for a
 * given context.
 */
package com;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class DialogHelper {
    public static class DialogBuilder extends AlertDialog.Builder {
        public DialogBuilder(Context context) {
            super(context);
        }
    }
}
