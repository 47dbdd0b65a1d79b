/*
 * Checks a sorted map that holds its smallest keys in an array of fixed capacity and the rest in
 * an overflow map, reading both parts as one ascending sequence. Removing through the iterator
 * refills the array from the overflow, entries keep the Map.Entry contract, and freezing makes the
 * map and the lists of repeated fields unmodifiable. MapOwner exposes the two parts so the tests
 * can see where each key sits.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class NonModifiableListTest {
  /** A field key; repeated fields hold lists. */
  private static final class Field implements FieldDescriptorLite {
    /**
     * The number orders keys through compareTo, and repeated decides whether freezing wraps the
     * field's list.
     */
    final int number;
    final boolean repeated;

    Field(int number, boolean repeated) {
      this.number = number;
      this.repeated = repeated;
    }

    @Override
    public boolean isRepeated() {
      return repeated;
    }

    @Override
    public int compareTo(Object other) {
      return Integer.compare(number, ((Field) other).number);
    }
  }

  private static List<Object> keys(Iterable<Map.Entry> entries) {
    List<Object> keys = new ArrayList<>();
    entries.forEach(entry -> keys.add(entry.getKey()));
    return keys;
  }

  @Test
  public void keepsKeyOrderAcrossListAndOverflow() {
    // The array part holds at most two entries.
    NonModifiableList map = new NonModifiableList(2);
    for (int key : new int[] {5, 1, 3, 4, 2}) {
      map.put(key, "v" + key);
    }
    // The entries come out in ascending key order over both parts, whatever order the keys were
    // put in.
    assertEquals(Arrays.asList(1, 2, 3, 4, 5), keys(map.entrySet()));
    // The two smallest keys, 1 and 2, sit in the array and the rest in the overflow.
    assertEquals(2, map.getNumArrayEntries());
    assertEquals(Arrays.asList(3, 4, 5), keys(MapOwner.getMap(map).entrySet()));
    assertEquals("v4", map.get(4));
    // Putting an existing key replaces its value and returns the old one.
    assertEquals("v1", map.put(1, "w1"));
    assertEquals("w1", map.get(1));
    Iterator<Map.Entry> iterator = map.entrySet().iterator();
    iterator.next();
    // Removing key 1 from the array pulls the smallest overflow key, 3, into it, leaving 2 and 3
    // in the array and 4 and 5 in the overflow, while the iterator continues at 2.
    iterator.remove();
    assertEquals(2, iterator.next().getKey());
    assertEquals(Arrays.asList(2, 3), keys(MapOwner.getList(map)));
    assertEquals(Arrays.asList(4, 5), keys(MapOwner.getMap(map).entrySet()));
  }

  @Test
  public void entryKeepsTheMapEntryContract() {
    NonModifiableList map = new NonModifiableList(2);
    map.put("k", "v");
    Map.Entry entry = map.getArrayEntryAt(0);
    assertEquals(new SimpleEntry<>("k", "v"), entry);
    assertNotEquals(new SimpleEntry<>("k", "w"), entry);
    // The hash is the key's hash XOR the value's, as Map.Entry requires.
    assertEquals("k".hashCode() ^ "v".hashCode(), entry.hashCode());
    assertEquals("k=v", entry.toString());
    assertEquals("v", entry.setValue(null));
    // setValue returns the old value, and a null value hashes as 0, leaving just the key's hash.
    assertEquals("k".hashCode(), entry.hashCode());
  }

  @Test
  public void iteratorRefusesRemoveBeforeNext() {
    NonModifiableList map = new NonModifiableList(2);
    map.put(1, "a");
    Iterator<Map.Entry> iterator = map.entrySet().iterator();
    IllegalStateException early = assertThrows(IllegalStateException.class, iterator::remove);
    // A second remove after a single next fails too.
    assertEquals("remove() was called before next()", early.getMessage());
    iterator.next();
    iterator.remove();
    assertThrows(IllegalStateException.class, iterator::remove);
  }

  @Test
  public void freezingMakesRepeatedListsUnmodifiable() {
    // With capacity 1, field 1 sits in the array and fields 2 and 3 in the overflow, so freezing
    // must reach both parts.
    NonModifiableList map = new NonModifiableList(1);
    Field single = new Field(3, false);
    map.put(new Field(1, true), new ArrayList<>());
    map.put(new Field(2, true), new ArrayList<>());
    map.put(single, new ArrayList<>());
    // Lists of repeated fields become unmodifiable, while the non-repeated field's list stays as
    // it was.
    map.makeImmutable();
    assertTrue(map.isImmutable());
    for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
      List<Object> list = (List<Object>) entry.getValue();
      if (entry.getKey() == single) {
        list.add("x");
      } else {
        assertThrows(UnsupportedOperationException.class, () -> list.add("x"));
      }
    }
    // After freezing, put, setValue on an entry and removal through the iterator all throw, and
    // values are still lists.
    assertThrows(UnsupportedOperationException.class, () -> map.put(single, null));
    Map.Entry first = map.getArrayEntryAt(0);
    assertThrows(UnsupportedOperationException.class, () -> first.setValue(null));
    assertTrue(first.getValue() instanceof List);
    Iterator<Map.Entry> iterator = map.entrySet().iterator();
    iterator.next();
    assertThrows(UnsupportedOperationException.class, iterator::remove);
  }
}
