/*
 * Home screen that loads an interstitial ad as soon as it is created. Start is handled by
 * StartButtonClickListener, and My Creations opens MyCreationActivity directly. When the
 * interstitial closes, nextScreen decides whether image selection opens, and the ad is then loaded
 * again.
 */
package com.lorriLia.makevideo.photovideomaker.Splesh;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.BaseActivity;
import com.StartButtonClickListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lorriLia.makevideo.photovideomaker.MyApplication;
import com.lorriLia.makevideo.photovideomaker.R;
import com.lorriLia.makevideo.photovideomaker.activity.ImageSelectionActivity;
import com.lorriLia.makevideo.photovideomaker.activity.MyCreationActivity;

/** The home screen: Start leads to image selection, My Creations to the saved videos. */
public class Main2Activity extends BaseActivity {

    public InterstitialAd interstitial;
    /** The screen to open when the interstitial closes; 2 is image selection. */
    public int nextScreen;

    public static InterstitialAd getInterstitial(Main2Activity activity) {
        return activity.interstitial;
    }

    /**
     * Static setter that lets outside code holding only the activity choose what follows the ad.
     */
    public static void setNextScreen(Main2Activity activity, int nextScreen) {
        activity.nextScreen = nextScreen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        findViewById(R.id.btnStart).setOnClickListener(new StartButtonClickListener(this));
        findViewById(R.id.btnMyCreation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main2Activity.this, MyCreationActivity.class));
            }
        });
        interstitial = new InterstitialAd(this, getString(R.string.FBInterstitial));
        interstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Only 2 leads anywhere; any other value just closes the ad and leaves this screen
                // showing.
                if (nextScreen == 2) {
                    // CLEAR_TOP finishes any activities above an ImageSelectionActivity already in
                    // the task, instead of stacking a second one on top.
                    startActivity(new Intent(Main2Activity.this, ImageSelectionActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    // This runs after startActivity returns but before the new activity's
                    // onCreate, which comes later on the main thread, so the selection is reset
                    // and the folders read again before that screen uses them.
                    MyApplication.getInstance().onSelectionStarted();
                }
                // An interstitial is loaded again so a fresh ad is ready the next time one is
                // shown.
                interstitial.loadAd();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Starts the first load; nothing in this class shows the ad.
        interstitial.loadAd();
    }
}
