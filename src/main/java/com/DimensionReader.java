/*
 * Calls a static method reflectively to get dimensions, then copies width, height and, when
 * present, rotation into the shared signals builder.
 */
package com;

import java.lang.reflect.InvocationTargetException;

public final class DimensionReader extends ReflectiveTask {
    /**
     * The signalCode argument is ignored, and 5 is always passed on.
     */
    public DimensionReader(final AppEnvironment environment, final String className, final String methodName, final AdSignals.Builder builder, final int minApkVersion, final int signalCode) {
        super(environment, className, methodName, builder, minApkVersion, 5);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // Width and height are set to -1 first, so they keep that value if the invoke below
        // throws.
        this.builder.setWidth(-1L);
        this.builder.setHeight(-1L);
        final int[] array = (int[]) this.method.invoke(null, this.environment.getArgument());
        synchronized (this.builder) {
            this.builder.setWidth(array[0]);
            this.builder.setHeight(array[1]);
            // Integer.MIN_VALUE in the third slot marks no rotation, so rotation is left unset.
            if (array[2] != Integer.MIN_VALUE) {
                this.builder.setRotation(array[2]);
            }
        }
    }
}
