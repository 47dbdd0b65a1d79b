/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com;

public final class Sized {
}
