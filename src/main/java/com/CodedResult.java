package com;

/** A result that carries a code. */
public class CodedResult {
    public final int code;

    /**
     * Stores the code unchecked; any int, including zero or negative, is kept.
     */
    public CodedResult(int code) {
        this.code = code;
    }
}
