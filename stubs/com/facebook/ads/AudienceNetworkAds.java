// Stand-in for the Facebook Audience Network ads SDK (not rebuilt here): see README "Stand-ins".
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    /**
     * Does nothing here; the real SDK starts its initialization.
     */
    public static void initialize(Context context) {
    }
}
