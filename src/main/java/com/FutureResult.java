package com;

import java.util.concurrent.CompletableFuture;

/**
 * The result of work that runs on another thread.
 */
public class FutureResult<T> extends CompletableFuture<T> {
}
