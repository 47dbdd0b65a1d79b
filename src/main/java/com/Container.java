package com;

/**
 * The parent of a box.
 */
public interface Container {
}
