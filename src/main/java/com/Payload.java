package com;

/**
 * The value of a TimedValue.
 */
public class Payload {
}
