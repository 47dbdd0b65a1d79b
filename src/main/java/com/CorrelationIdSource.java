package com;

import android.os.RemoteException;

/**
 * Gives a correlation id, possibly from another process.
 */
public interface CorrelationIdSource {
    /**
     * RemoteException means the call across processes failed; callers must handle it.
     */
    long getValue() throws RemoteException;
}
