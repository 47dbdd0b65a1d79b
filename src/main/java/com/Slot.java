package com;

/**
 * An entry of a SlotTable.
 */
public class Slot {
}
