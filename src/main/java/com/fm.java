package com;

import java.net.URL;

/**
 * A URL as the model of a load.
 */
public class fm {
    public final URL url;

    public fm(URL url) {
        this.url = url;
    }
}
