package com;

/** Told when an operation fails, with the reason. */
public interface OperationCallback {
    void onFailure(String message);
}
