/*
 * Interstitial ad listener for the image selection screen that moves on to the image edit screen
 * however the ad ends. A loaded ad is shown right away once the loading dialog is closed.
 * Dismissal or an error then opens the editor with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com;

import android.content.Intent;

import com.lorriLia.makevideo.photovideomaker.activity.ImageEditActivity;
import com.lorriLia.makevideo.photovideomaker.activity.ImageSelectionActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class AdListenerAdapter implements InterstitialAdListener {

    public final ImageSelectionActivity activity;

    public AdListenerAdapter(ImageSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {


        activity.startActivity(new Intent(activity, ImageEditActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void onError(Ad ad, AdError adError) {

       // An error can arrive before onAdLoaded has closed the loading dialog, so it is closed here
       // as well.
       ImageSelectionActivity.dismissLoadingDialog(activity);
        activity.startActivity(new Intent(activity, ImageEditActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

    }

    @Override
    public void onAdLoaded(Ad ad) {
        ImageSelectionActivity.dismissLoadingDialog(activity);
// Shows the ad held by the activity; closing it later leads to onInterstitialDismissed.
ImageSelectionActivity.getInterstitialAd(activity).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }


}
