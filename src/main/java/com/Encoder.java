package com;

import java.io.OutputStream;

public interface Encoder<T> {

    boolean write(T data, OutputStream os);

    String getId();
}
