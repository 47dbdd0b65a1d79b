package com;

/**
 * Told when a source opens, reads bytes and closes.
 */
public interface TransferListener {
    /**
     * Order of calls: start, any number of byte reports, then end.
     */
    void onTransferStart();

    void onBytesTransferred(int bytesTransferred);

    void onTransferEnd();
}
