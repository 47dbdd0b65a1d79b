/*
 * Binds a native ad to a weakly held container view and forwards it to a delegate, registering
 * each container once in a static weak map to its holder. The other two setNativeAd overloads
 * unwrap their sources into an ObjectWrapper first.
 */
package com;

import android.os.RemoteException;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class NativeAdViewHolder {
   public static WeakHashMap<View, NativeAdViewHolder> viewToHolder = new WeakHashMap<>();
   public WeakReference<View> containerRef;
   public NativeAdDelegate delegate;

    public final void setNativeAd(NativeAdHolderSource ad) {
        setNativeAd((ObjectWrapper) ad.getWrappedAd());
    }

    public final void setNativeAd(ObjectWrapper ad) {
        // If the reference is missing or the view has been collected, the call ends early, before
        // registration or forwarding.
        View view = this.containerRef != null ? this.containerRef.get() : null;
        if (view == null) {
            Logger.debug("NativeAdViewHolder.setNativeAd containerView doesn't exist, returning");
            return;
        }
        if (!viewToHolder.containsKey(view)) {
            viewToHolder.put(view, this);
        }
        if (this.delegate != null) {
            try {
                this.delegate.setNativeAd(ad);
            } catch (RemoteException e) {
                Logger.error("Unable to call setNativeAd on delegate", e);
            }
        }
    }

    public final void setNativeAd(NativeAdWrapper nativeAd) {
        setNativeAd((ObjectWrapper) nativeAd.getAd());
    }
}
