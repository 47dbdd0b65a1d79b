// Stand-in for the Facebook Audience Network ads SDK (not rebuilt here): see README "Stand-ins".
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
