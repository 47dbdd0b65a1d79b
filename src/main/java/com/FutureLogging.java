/*
 * Attaches a completion hook that sends any failure, with the tag, to the shared error reporter;
 * successful results are ignored.
 */
package com;

/**
 * Reports the failures of background work.
 */
public final class FutureLogging {
    public static void logFailures(FutureResult<?> future, String tag) {
        future.whenComplete((value, error) -> {
            if (error != null) {
                AdServices.errorReporter().reportError(error, tag);
            }
        });
    }
}
