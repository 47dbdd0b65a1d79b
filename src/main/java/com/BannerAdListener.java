/*
 * Reacts to a native ad's events for MyCreationActivity, acting only when an ad finishes loading,
 * which shows the banner; media downloads, errors, clicks and impressions are ignored.
 */
package com;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.lorriLia.makevideo.photovideomaker.activity.MyCreationActivity;

public class BannerAdListener implements NativeAdListener {

    public final MyCreationActivity activity;

    public BannerAdListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad the activity currently holds triggers the banner; a load callback for any
        // other ad is ignored.
        if (MyCreationActivity.getNativeBannerAd(activity) == ad) {
            MyCreationActivity.showBanner(activity);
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
