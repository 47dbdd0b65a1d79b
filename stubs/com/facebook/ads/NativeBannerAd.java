// Stand-in for the Facebook Audience Network ads SDK (not rebuilt here): see README "Stand-ins".
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
    }
}
