package com;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A map kept in key order: its first arraySize entries sit in a sorted list of ComparableEntry,
 * the rest in an overflow TreeMap. Once frozen by makeImmutable() it refuses every change.
 */
public class MapOwner extends AbstractMap {
  /**
   * Invariant: the list is sorted and holds at most arraySize entries. Every overflow key sorts
   * after every list entry.
   */
  private final int arraySize;
  private final List<ComparableEntry> list = new ArrayList<>();
  private Map overflow = new TreeMap();
  private boolean immutable;

  public MapOwner(int arraySize) {
    this.arraySize = arraySize;
  }

  public static void checkMutable(MapOwner owner) {
    if (owner.immutable) {
      throw new UnsupportedOperationException();
    }
  }

  public static Map getMap(MapOwner owner) {
    return owner.overflow;
  }

  public static List getList(MapOwner owner) {
    return owner.list;
  }

  /** Removes the list entry at index and moves the first overflow entry up into the list. */
  public static Object removeAt(MapOwner owner, int index) {
    checkMutable(owner);
    Object value = owner.list.remove(index).getValue();
    if (!owner.overflow.isEmpty()) {
      Iterator<Map.Entry> iterator = owner.overflow.entrySet().iterator();
      // The smallest overflow entry sorts after all list entries, so appending it keeps the list
      // sorted.
      owner.list.add(new ComparableEntry(owner, iterator.next()));
      iterator.remove();
    }
    return value;
  }

  /** The number of entries in the list part. */
  public int getNumArrayEntries() {
    return list.size();
  }

  /** The list entry at index. */
  public Map.Entry getArrayEntryAt(int index) {
    return list.get(index);
  }

  /** The entries of the overflow part. */
  public Iterable<Map.Entry> getOverflowEntries() {
    return overflow.entrySet();
  }

  /** Whether the map is frozen. */
  public boolean isImmutable() {
    return immutable;
  }

  /** Freezes the map. */
  public void makeImmutable() {
    if (!immutable) {
      // The wrapper makes the overflow's entry set and its entries refuse changes as well.
      overflow = Collections.unmodifiableMap(overflow);
      immutable = true;
    }
  }

  @Override
  public Object get(Object key) {
    // Keys must be Comparable. Any other key throws ClassCastException here.
    int index = Collections.binarySearch((List) list, new ComparableEntry(this, (Comparable) key, null));
    return index >= 0 ? list.get(index).getValue() : overflow.get(key);
  }

  @Override
  public Object put(Object key, Object value) {
    checkMutable(this);
    int index = Collections.binarySearch((List) list, new ComparableEntry(this, (Comparable) key, null));
    if (index >= 0) {
      return list.get(index).setValue(value);
    }
    // binarySearch returns -(insertion point) - 1. For example, -3 means insert at 2.
    index = -(index + 1);
    // A key that sorts after a full list goes straight to overflow. With arraySize 0, every key
    // does.
    if (index >= arraySize) {
      return overflow.put(key, value);
    }
    // A full list hands its last entry to overflow to make room, which keeps the invariant.
    if (list.size() == arraySize) {
      ComparableEntry last = list.remove(arraySize - 1);
      overflow.put(last.getKey(), last.getValue());
    }
    list.add(index, new ComparableEntry(this, (Comparable) key, value));
    return null;
  }

  @Override
  public Set entrySet() {
    return new AbstractSet() {
      @Override
      public Iterator iterator() {
        return new MapEntryIterator(MapOwner.this);
      }

      @Override
      public int size() {
        // The size counts both the list and the overflow.
        return list.size() + overflow.size();
      }
    };
  }
}
