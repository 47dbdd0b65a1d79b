/*
 * Iterates over a MapOwner's entries, walking its list by index and then its map through an entry
 * set iterator that is created only when first needed; remove deletes from the part that the last
 * returned entry came from.
 */
package com;

import java.util.Iterator;

// Entries held in the owner's list come first, then those of its map.
public final class MapEntryIterator implements Iterator {
    public boolean canRemove;
    public Iterator mapIterator;
    public final MapOwner source;
    /**
     * Starts at -1 before the first next and keeps counting past the list size while map entries
     * are returned, so a value at or above the list size marks a map entry.
     */
    public int index = -1;

    public MapEntryIterator(MapOwner mapOwner) {
        this.source = mapOwner;
    }

    public final Iterator getMapIterator() {
        if (this.mapIterator == null) {
            this.mapIterator = MapOwner.getMap(this.source).entrySet().iterator();
        }
        return this.mapIterator;
    }

    @Override
    public final boolean hasNext() {
        // The map iterator is only asked for once the map is known to be non-empty.
        return this.index + 1 < MapOwner.getList(this.source).size() || (!MapOwner.getMap(this.source).isEmpty() && getMapIterator().hasNext());
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        return ++this.index < MapOwner.getList(this.source).size() ? MapOwner.getList(this.source).get(this.index) : getMapIterator().next();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.canRemove = false;
        // The owner is checked to be mutable before either kind of removal.
        MapOwner.checkMutable(this.source);
        if (this.index >= MapOwner.getList(this.source).size()) {
            getMapIterator().remove();
            return;
        }
        // Removing shifts later list entries down, so the index steps back and the next call
        // returns the entry that moved into this slot.
        MapOwner.removeAt(this.source, this.index--);
    }
}
