package com;

/** Listens to the content of a native ad. */
public interface ContentListener {
}
