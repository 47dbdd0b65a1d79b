package com;

/**
 * Holds the format read with a sample.
 */
public class FormatHolder {
}
