/*
 * Compares two folder keys with String.compareToIgnoreCase, so "abc" and "ABC" tie at 0 and
 * "apple" sorts before "Banana".
 */
package com;

import java.util.Comparator;

/** Orders folder keys alphabetically, ignoring case. */
public class FolderNameComparator implements Comparator<String> {
    public final PhotoAdapter adapter;

    public FolderNameComparator(PhotoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(String l, String r) {
        return l.compareToIgnoreCase(r);
    }
}
