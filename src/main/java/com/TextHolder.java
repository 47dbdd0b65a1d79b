/*
 * Mutable holder for a single String, null until assigned.
 */
package com;

public class TextHolder {

    public String text;

}
