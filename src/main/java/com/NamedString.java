package com;

/**
 * Adds nothing to NamedStringBase beyond passing the string on.
 */
public final class NamedString extends NamedStringBase {

    public NamedString(String str) {
        super(str);
    }
}
