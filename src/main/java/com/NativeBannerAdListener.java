/*
 * Native ad listener for a PreviewActivity that acts only when an ad loads, showing it if it is
 * the activity's current native banner ad; click, impression, media download and error callbacks
 * do nothing.
 */
package com;

import com.lorriLia.makevideo.photovideomaker.activity.PreviewActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class NativeBannerAdListener implements NativeAdListener {

    public final PreviewActivity activity;

    public NativeBannerAdListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

        // The identity check ignores a load for any ad that is not the activity's current banner
        // ad.
        if (PreviewActivity.getNativeBannerAd(activity) != null && PreviewActivity.getNativeBannerAd(activity) == ad) {
            PreviewActivity.showNativeBannerAdFor(activity, PreviewActivity.getNativeBannerAd(activity));
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }
}
