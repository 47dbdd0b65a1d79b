package com;

/** An object wrapped to pass through a binder interface. */
public interface ObjectWrapper {
}
