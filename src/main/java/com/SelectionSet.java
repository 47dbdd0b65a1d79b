package com;

import android.view.View;

/** Told when an item of a list is chosen or removed. */
public interface SelectionSet<T> {
    void onItemClick(View view, T item);
}
