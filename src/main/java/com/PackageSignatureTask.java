/*
 * Gets a value for the app's package by invoking a reflectively found static method with the
 * context. The value is cached per package name, so the method is invoked once per package across
 * all tasks. It is written, encoded, into the shared signal builder.
 */
package com;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Reflectively computes a value for the app's package, caches it per package name and stores
 * it encoded in the signal builder.
 */
public final class PackageSignatureTask extends ReflectiveTask {

    public static ReferenceCache<String> cache = new ReferenceCache<>();

    public PackageSignatureTask(final AppEnvironment app, final String validClassName,
        final String validMethodName, final AdSignals.Builder builder,
        int minApkVersion, final int timeoutCode, final Context context) {
    super(app, validClassName, validMethodName, builder, minApkVersion, 29);

    this.context = context;
  }

    /** The context for this task. */
    public final Context context;

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // "E" is written first, so if the invocation below throws, the builder keeps this value.
        this.builder.setSignal("E");
        final AtomicReference<String> cachedValue = cache.get(this.context.getPackageName());
        if (cachedValue.get() == null) {
            // Double-checked on the cached reference, so only one thread invokes the method for a
            // package; a null result leaves the slot empty, so a later call tries again.
            synchronized (cachedValue) {
                if (cachedValue.get() == null) {
                    cachedValue.set((String) super.method.invoke(null, this.context));
                }
            }
        }
        // A null value makes getBytes throw; the bytes use the platform default charset.
        final String value = cachedValue.get();
        synchronized (builder) {
            this.builder.setSignal(ByteEncoder.encode(value.getBytes(), true));
        }
    }

}
