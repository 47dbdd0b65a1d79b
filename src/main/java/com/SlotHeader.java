package com;

/**
 * The header of a SlotTable.
 */
public class SlotHeader {
}
