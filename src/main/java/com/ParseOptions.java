package com;

/**
 * Options for reading boxes.
 */
public class ParseOptions {
}
