package com;

import java.lang.reflect.InvocationTargetException;

public final class DimensionReader extends ReflectionTask {
    /**
     * The length argument is ignored, and 5 is always passed on.
     */
    public DimensionReader(final Dispatcher target, final String methodDescriptor, final String paramsSignature, final Metadata.Entry uid, final int startTime, final int length) {
        super(target, methodDescriptor, paramsSignature, uid, startTime, 5);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // Width and height are set to -1 first, so they stay -1 if the invoke throws.
        this.target.setWidth(-1L);
        this.target.setHeight(-1L);
        // Static call with no receiver. The result must hold at least width, height and rotation.
        final int[] array = (int[]) this.method.invoke(null, this.request.getArgs());
        synchronized (this.target) {
            this.target.setWidth(array[0]);
            this.target.setHeight(array[1]);
            // Integer.MIN_VALUE in slot 2 leaves the current rotation unchanged.
            if (array[2] != Integer.MIN_VALUE) {
                this.target.setRotation(array[2]);
            }
        }
    }
}
