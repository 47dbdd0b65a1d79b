// Stand-in for the Facebook Audience Network ads SDK (not rebuilt here): see README "Stand-ins".
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AdSettings.answerLoad(this, listener, new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows a loaded ad once: posts "displayed" then "dismissed" to the listener. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        // Displayed and dismissed are posted back to back, unlike the SDK, where dismissal waits
        // until the user closes the ad.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialDisplayed(InterstitialAd.this);
                    listener.onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
        return true;
    }

    @Override
    public void destroy() {
        loaded = false;
    }
}
