package com;

/** Listens to the events of a native ad. */
public interface AdEventListener {
}
