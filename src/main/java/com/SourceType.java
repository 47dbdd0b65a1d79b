package com;

/**
 * Where a signal comes from.
 */
public enum SourceType {
    /**
     * The first constant, so ordinal 0, is the unknown source.
     */
    ENUM_SIGNAL_SOURCE_UNKNOWN,
    ENUM_SIGNAL_SOURCE_CALLER_PROVIDED,
    ENUM_SIGNAL_SOURCE_GASS
}
