/*
 * Writes a value to an OutputStream, reports success, and exposes an id.
 */
package com;

import java.io.OutputStream;

public interface Encoder<T> {

    boolean encode(T data, OutputStream os);

    String getId();
}
