/*
 * Invokes a reflected static method, passing the environment's argument, and stores its Boolean
 * outcome on the builder as ENUM_TRUE or ENUM_FALSE.
 */
package com;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveBooleanTask extends ReflectiveTask {
    public ReflectiveBooleanTask(
            AppEnvironment environment,
            String className,
            String methodName,
            AdSignals.Builder builder,
            int minApkVersion, int signalCode) {
        super(environment, className, methodName, builder, minApkVersion, 48);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // Stored first so that if invoke throws, the builder keeps the failure value.
        this.builder.setResult(BoolResult.ENUM_FAILURE);
        // A null receiver means a static call. Unboxing a null return throws NullPointerException.
        boolean booleanValue = (Boolean) method.invoke(null, environment.getArgument());
        synchronized (this.builder) {
            this.builder.setResult(booleanValue ? BoolResult.ENUM_TRUE : BoolResult.ENUM_FALSE);
        }
    }
}
