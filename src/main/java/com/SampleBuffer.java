package com;

/**
 * Holds a sample read from a track.
 */
public class SampleBuffer {
}
