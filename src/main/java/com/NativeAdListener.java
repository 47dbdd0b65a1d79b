/*
 * Relays Facebook native ad events to a ProgressActivity: when the ad the activity holds finishes
 * loading, the activity shows it, and all other events are ignored.
 */
package com;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.lorriLia.makevideo.photovideomaker.activity.ProgressActivity;

public class NativeAdListener implements com.facebook.ads.NativeAdListener {

    public final ProgressActivity activity;

    public NativeAdListener(ProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // This identity check ignores load callbacks from any ad other than the one the activity
        // holds now.
        if (ProgressActivity.getNativeAd(activity) == ad) {
            ProgressActivity.showNativeAd(activity, ProgressActivity.getNativeAd(activity));
        }
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
