/*
 * Maps one input to a future result; process may throw.
 */
package com;

public interface AsyncTransformer<D, R> {
    FutureResult<R> process(D input) throws Exception;
}
