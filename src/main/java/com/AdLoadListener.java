package com;

/** Listens to the loading of a native ad. */
public interface AdLoadListener {
}
