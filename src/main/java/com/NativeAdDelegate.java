package com;

import android.os.RemoteException;

/** Receives the native ad that a NativeAdViewHolder hands on. */
public interface NativeAdDelegate {
    /**
     * RemoteException signals that the call across the binder failed.
     */
    void setNativeAd(ObjectWrapper ad) throws RemoteException;
}
