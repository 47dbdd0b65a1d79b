/*
 * get wraps a new single-thread executor on every call. So although INSTANCE is shared, each
 * caller gets its own thread.
 */
package com;

import java.util.concurrent.Executors;

/**
 * {@link Provider} for a single-thread {@link TaskExecutor}.
 */
public final class ExecutorProvider implements Provider {

  public static final ExecutorProvider INSTANCE = new ExecutorProvider();

  public static ExecutorProvider getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object get() {
    TaskExecutor executor = new TaskExecutor(Executors.newSingleThreadExecutor());
    NullChecks.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return executor;
  }
}
