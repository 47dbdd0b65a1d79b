package com;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * A signal task: looks up a static method taking a Context through the app's class loader, then lets the subclass
 * call it and record the result in the builder.
 */
public abstract class ReflectiveTask implements Callable<Void> {
    public final AppEnvironment environment;
    public final String className;
    public final String methodName;
    public final AdSignals.Builder builder;
    public Method method;

    public ReflectiveTask(AppEnvironment environment, String className, String methodName, AdSignals.Builder builder, int minApkVersion, int signalCode) {
        this.environment = environment;
        this.className = className;
        this.methodName = methodName;
        this.builder = builder;
    }

    /**
     * Called only after method is set. The two reflection failures it may throw are swallowed by
     * call.
     */
    public abstract void execute() throws IllegalAccessException, InvocationTargetException;

    /** A missing class or method leaves the builder untouched. */
    @Override
    public Void call() {
        try {
            // getMethod finds only public methods taking exactly one Context. The app's class
            // loader lets app classes resolve.
            this.method = this.environment.context.getClassLoader().loadClass(this.className).getMethod(this.methodName, Context.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // method stays null and execute is never called.
            return null;
        }
        // Runtime exceptions from execute are not caught and reach the caller of call.
        try {
            execute();
        } catch (IllegalAccessException | InvocationTargetException e) {
            // The signal keeps the failure value execute() set before the call.
        }
        return null;
    }
}
