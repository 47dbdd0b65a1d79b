/*
 * Map entry whose natural order follows its key alone, while equality and hash code use both key
 * and value as the Map.Entry contract requires, so it matches any other entry with equal contents.
 * Value changes go through setValue, which first has MapOwner check that the owning map allows
 * mutation.
 */
package com;

import java.util.Map;

/** A Map.Entry that is ordered by its key. */
public final class ComparableEntry implements Comparable, Map.Entry {

  /**
   * Null-tolerant equality: two nulls are equal, and a null never equals a non-null.
   */
  public static boolean equal(Object value1, Object value2) {
    return value1 == null ? value2 == null : value1.equals(value2);
  }

  public final MapOwner owner;
  public final Comparable key;
  public Object value;

  public ComparableEntry(MapOwner owner, Comparable key, Object value) {
    this.owner = owner;
    this.key = key;
    this.value = value;
  }

  public ComparableEntry(MapOwner owner, Map.Entry entry) {
    this(owner, (Comparable) entry.getKey(), entry.getValue());
  }

  /**
   * Casts the argument to ComparableEntry, so comparing against another entry type throws
   * ClassCastException, and a null key throws NullPointerException.
   */
  public final int compareTo(Object object) {
    return key.compareTo((Comparable) ((ComparableEntry) object).getKey());
  }

  public final boolean equals(Object object) {
    return object == this
        || (object instanceof Map.Entry
            && equal(key, ((Map.Entry) object).getKey())
            && equal(value, ((Map.Entry) object).getValue()));
  }

  public final Object getKey() {
    return key;
  }

  public final Object getValue() {
    return value;
  }

  public final int hashCode() {
    return (key == null ? 0 : key.hashCode())
        ^ (value == null ? 0 : value.hashCode());
  }

  public final Object setValue(Object value) {
    MapOwner.checkMutable(owner);
    Object oldValue = this.value;
    this.value = value;
    return oldValue;
  }

  public final String toString() {
    return key + "=" + value;
  }
}
