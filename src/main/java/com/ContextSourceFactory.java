/*
 * Builds a new ContextSource on every get call. The executor, Context and zzbai are fetched from
 * their three providers at that moment, not when the factory is built. create only forwards to the
 * constructor and adds no caching.
 */
package com;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbai;

public final class ContextSourceFactory implements Provider {

    public final InstanceProvider<TaskExecutor> executorProvider;
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<zzbai> configProvider;

    public ContextSourceFactory(
            final InstanceProvider<TaskExecutor> executorProvider,
            final InstanceProvider<Context> contextProvider,
            final InstanceProvider<zzbai> configProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static ContextSourceFactory create(
            final InstanceProvider<TaskExecutor> executorProvider,
            final InstanceProvider<Context> contextProvider,
            final InstanceProvider<zzbai> configProvider) {
        return new ContextSourceFactory(executorProvider, contextProvider, configProvider);
    }

    /**
     * The arguments are evaluated left to right, so the executor provider is asked first, then the
     * context provider, then the config provider, on each call.
     */
    @Override
    public final Object get() {
        return new ContextSource(
                executorProvider.get(), contextProvider.get(), configProvider.get());
    }
}
