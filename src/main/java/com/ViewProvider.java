/*
 * Supplies a view on demand through a single getter.
 */
package com;

import android.view.View;

public interface ViewProvider {
    View getView();
}
