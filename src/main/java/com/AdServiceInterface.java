/*
 * Android binder contract for an ad service taking integer mode and state, ad requests and events
 * on wrapped objects, raw bytes, integer ids and a release call.
 */
package com;

import android.os.IInterface;

public interface AdServiceInterface extends IInterface {
    public void setMode(int i);

    public void setState(int i);

    public void requestAd(ObjectWrapper wrapper, String str);

    public void notifyEvent(ObjectWrapper wrapper, String str, String str2);

    public void onDataReceived(byte[] bArr);

    public void onIdsReceived(int[] iArr);

    public void release();
}
