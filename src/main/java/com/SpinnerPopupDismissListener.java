package com;

import android.support.v7.widget.AppCompatSpinner;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/**
 * Detaches a global layout listener once the popup window is dismissed.
 */
public class SpinnerPopupDismissListener implements PopupWindow.OnDismissListener {

    public final AppCompatSpinner                     spinner;

    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public SpinnerPopupDismissListener(final AppCompatSpinner spinner,
                                final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        super();
        this.spinner = spinner;
        this.layoutListener = onGlobalLayoutListener;
    }

    @Override
    public void onDismiss() {
        // The listener is removed on dismiss so the view tree held through the spinner stops calling
        // it after the popup is gone.
        final ViewTreeObserver viewTreeObserver = this.spinner.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }

}
