package com;

/** Holds the item type of a Record's entries and target. */
public final class RecordItems {
    public static class Item {
    }
}
