package com;

public final class ErrorResult extends CodedResult {

    public final ResultDelegate delegate;

    /**
     * Constructs an instance.
     * @param code the code passed to the base result
     * @param delegate the wrapped delegate
     */
    public ErrorResult(final int code, final ResultDelegate delegate) {
        // code goes to CodedResult; delegate is only stored here.
        super(code);
        this.delegate = delegate;
    }

}
