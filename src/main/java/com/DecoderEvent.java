package com;

/**
 * An event of a decoder.
 */
public class DecoderEvent {
}
