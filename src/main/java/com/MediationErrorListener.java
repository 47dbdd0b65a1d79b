package com;

/**
 * Callback that reports a failure as a message.
 *
 * @param <MediationAdT> The adapter's mediation object type.
 * @param <MediationAdCallbackT> The adapter's mediation callback type.
 */
public interface MediationErrorListener<MediationAdT, MediationAdCallbackT> {


  /**
   * Reports an error.
   *
   * @param message the error message
   */
  public void onError(final String message);

}
