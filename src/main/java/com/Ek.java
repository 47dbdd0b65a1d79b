package com;

/**
 * The priority of a load.
 */
public enum Ek {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
