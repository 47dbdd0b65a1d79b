// Stand-in for the Facebook Audience Network ads SDK (not rebuilt here): see README "Stand-ins".
// Loads answer "no fill"; test mode, the SDK's own switch, makes them succeed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdSettings {
    private static boolean testMode;

    public static void setTestMode(boolean testMode) {
        AdSettings.testMode = testMode;
    }

    public static boolean isTestMode(Context context) {
        return testMode;
    }

    /** Posts the load's answer to the main thread: onLoaded then onAdLoaded in test mode, else no fill. */
    static void answerLoad(final Ad ad, final AdListener listener, final Runnable onLoaded) {
        // Test mode alone decides fill here, unlike the real SDK's network request.
        final boolean fill = testMode;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    onLoaded.run();
                }
                if (listener == null) {
                    return;
                }
                if (fill) {
                    listener.onAdLoaded(ad);
                } else {
                    listener.onError(ad, AdError.NO_FILL);
                }
            }
        });
    }
}
