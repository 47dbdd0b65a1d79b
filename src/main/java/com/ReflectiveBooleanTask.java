package com;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveBooleanTask extends ReflectiveTask {
    public ReflectiveBooleanTask(
            AppEnvironment environment,
            String str,
            String str2,
            AdSignals.Builder builder,
            int i, int i2) {
        super(environment, str, str2, builder, i, 48);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        this.builder.setResult(BoolResult.ENUM_FAILURE);
        boolean booleanValue = (Boolean) method.invoke(null, environment.getArgument());
        synchronized (this.builder) {
            AdSignals.Builder target;
            BoolResult result;
            if (booleanValue) {
                target = this.builder;
                result = BoolResult.ENUM_TRUE;
            } else {
                target = this.builder;
                result = BoolResult.ENUM_FALSE;
            }
            target.setResult(result);
        }
    }
}
