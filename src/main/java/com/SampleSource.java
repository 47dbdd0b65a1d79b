package com;

/**
 * A sequence of per-sample values.
 */
public interface SampleSource {
    int getSampleCount();

    int readSample();

    boolean isVariableSize();
}
