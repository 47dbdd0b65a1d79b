package com;

public class ResourceCallbackImpl<R> implements so<R> {
    public final uo.a requestFactory;
    public TransitionAnimation<R> cachedRequest;

    public ResourceCallbackImpl(uo.a requestFactory) {
        this.requestFactory = requestFactory;
    }

    @Override
    public TransitionAnimation<R> a(boolean skipDiskCache, boolean higherPriorityEngineJobExists) {
        if (skipDiskCache || !higherPriorityEngineJobExists) {
            return to.a();
        }
        if (cachedRequest == null) {
            cachedRequest = new uo<R>(requestFactory);
        }
        return cachedRequest;
    }
}
