package com;

/**
 * Adds nothing to NamedKey beyond passing the string on.
 */
public final class NamedString extends NamedKey {

    public NamedString(String str) {
        super(str);
    }
}
