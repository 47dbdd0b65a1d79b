/*
 * Key holding only a name that is fixed at construction.
 */
package com;

public class NamedKey {
    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }
}
