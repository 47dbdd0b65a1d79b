/*
 * Fixed-capacity slot array with a header and a current index that starts at -1.
 */
package com;

public final class SlotTable {
  public final Slot[] slots;

  public int currentIndex;

  public SlotTable(int capacity) {
    this.slots = new Slot[capacity];
    this.currentIndex = -1;
  }

  public SlotHeader header;
}
