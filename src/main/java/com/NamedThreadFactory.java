package com;

import java.util.concurrent.ThreadFactory;

/**
 * Creates threads that all carry the same name.
 */
public final class NamedThreadFactory implements ThreadFactory {

  public final String name;

  public NamedThreadFactory(final String name) {
    super();
    this.name = name;
  }

  @Override
  public final Thread newThread(final Runnable runnable) {
    // Every thread gets the same name, so names do not tell threads apart.
    return new Thread(runnable, this.name);
  }
}
