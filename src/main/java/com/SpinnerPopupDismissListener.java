package com;

import android.support.v7.widget.AppCompatSpinner;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/**
 * Detaches a global layout listener once the popup window is dismissed.
 */
public class SpinnerPopupDismissListener implements PopupWindow.OnDismissListener {

    public final AppCompatSpinner                     popup;

    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public SpinnerPopupDismissListener(final AppCompatSpinner b,
                                final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        super();
        this.popup = b;
        this.layoutListener = onGlobalLayoutListener;
    }

    @Override
    public void onDismiss() {
        // The listener is removed on dismiss so the view tree held through popup stops calling it
        // after the popup is gone.
        final ViewTreeObserver viewTreeObserver = this.popup.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }

}
