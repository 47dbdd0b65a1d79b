package com;

/**
 * A boolean signal's value, or the failure to read it.
 */
public enum BoolResult {
    ENUM_FALSE,
    ENUM_TRUE,
    /**
     * Failure is distinct from false: the signal could not be read at all.
     */
    ENUM_FAILURE
}
