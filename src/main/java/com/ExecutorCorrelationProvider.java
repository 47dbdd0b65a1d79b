/*
 * Produces a CorrelationInfo asynchronously by pairing a correlation id with the request's
 * payload. Both a null source and a RemoteException yield id 0.
 */
package com;

import android.os.RemoteException;

public final class ExecutorCorrelationProvider implements AsyncSource<CorrelationInfo> {
  public final TaskExecutor executor;
  public final RequestInfo requestInfo;

  public ExecutorCorrelationProvider(TaskExecutor executor, RequestInfo requestInfo) {
    this.executor = executor;
    this.requestInfo = requestInfo;
  }

  @Override
  public final FutureResult<CorrelationInfo> get() {
    // The correlation source is read inside the submitted task on the executor's thread, not on
    // the caller's thread.
    return executor.submit(
        () ->
            new CorrelationInfo(
                getCorrelationId(requestInfo.correlationSource),
                requestInfo.payload));
  }

  public static int getCorrelationId(CorrelationIdSource source) {
    long value;
    if (source != null) {
      try {
        value = source.getValue();
      } catch (RemoteException e) {
        Logger.debug("Cannot get correlation id, default to 0.");
        value = 0L;
      }
    } else {
      value = 0L;
    }
    // The cast keeps only the low 32 bits of the long, so 4294967297 becomes 1.
    return (int) value;
  }
}
