/*
 * Plays the frames listed in MyApplication.selectedImages on an ImageView through a Runnable that
 * reposts itself on a main-thread Handler, and starts ImageProAsync to render them when the list
 * is empty. An interstitial is loaded up front. When it closes with needsReload set, playback
 * stops, VideoProAsync starts and ProgressActivity opens. A native banner fills linBanner, and the
 * static accessors give helper classes that hold only the activity access to its fields.
 */
package com.lorriLia.makevideo.photovideomaker.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.BackClickListener;
import com.BaseActivity;
import com.DialogHelper;
import com.NativeBannerAdListener;
import com.SaveConfirmListener;
import com.ThemeAdapter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.lorriLia.makevideo.photovideomaker.MyApplication;
import com.lorriLia.makevideo.photovideomaker.R;
import com.lorriLia.makevideo.photovideomaker.service.ImageProAsync;
import com.lorriLia.makevideo.photovideomaker.service.VideoProAsync;

/** Plays the rendered frames with the chosen theme; the themes list changes it; Save makes the video. */
public class PreviewActivity extends BaseActivity {

    public MyApplication app;
    public final Handler handler = new Handler();
    /** The index of the next frame to show. */
    public int frame;
    public ImageView previewImageView;
    public InterstitialAd interstitialAd;
    public NativeBannerAd nativeBannerAd;
    /** Set when Save showed the interstitial: its closing saves the video. */
    public boolean needsReload;
    /**
     * Each tick shows the current frame and advances it. Past the last listed frame, it wraps to 0
     * only once ImageProAsync.done is set; until then it keeps waiting and picks up frames as the
     * service appends them.
     */
    public final Runnable playbackController = new Runnable() {
        @Override
        public void run() {
            if (frame < app.selectedImages.size()) {
                // Each tick decodes the frame's file on the main thread.
                previewImageView.setImageBitmap(BitmapFactory.decodeFile(app.selectedImages.get(frame)));
                frame++;
            } else if (ImageProAsync.done) {
                frame = 0;
            }
            // 1000 / 30 is integer division, giving 33 ms, about 30 frames a second; the runnable
            // keeps reposting itself until its callbacks are removed.
            handler.postDelayed(this, 1000 / 30);
        }
    };

    public static InterstitialAd getInterstitialAd(PreviewActivity activity) {
        return activity.interstitialAd;
    }

    public static Handler getHandler(PreviewActivity activity) {
        return activity.handler;
    }

    public static Runnable getPlaybackController(PreviewActivity activity) {
        return activity.playbackController;
    }

    public static MyApplication getApp(PreviewActivity activity) {
        return activity.app;
    }

    public static NativeBannerAd getNativeBannerAd(PreviewActivity activity) {
        return activity.nativeBannerAd;
    }

    public static void showNativeBannerAdFor(PreviewActivity activity, NativeBannerAd ad) {
        LinearLayout banner = activity.findViewById(R.id.linBanner);
        // The old views are removed first, so a later banner replaces the earlier one instead of
        // stacking below it.
        banner.removeAllViews();
        banner.addView(NativeBannerAdView.render(activity, ad, NativeBannerAdView.Type.HEIGHT_50, new NativeAdViewAttributes()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        app = MyApplication.getInstance();
        previewImageView = findViewById(R.id.previewImageView1);
        RecyclerView rvThemes = findViewById(R.id.rvThemes);
        rvThemes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvThemes.setAdapter(new ThemeAdapter(this));
        findViewById(R.id.ivBack).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.ivDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.DialogBuilder db = new DialogHelper.DialogBuilder(PreviewActivity.this);
                db.setTitle(getString(R.string.app_name));
                db.setMessage("Save video?");
                db.setPositiveButton("Save", new SaveConfirmListener(PreviewActivity.this));
                db.setNegativeButton("Cancel", null);
                db.show();
            }
        });
        // Frames from an earlier run are reused; ImageEditActivity clears the list before it opens
        // this screen, so a changed order is rendered again.
        if (app.selectedImages.isEmpty()) {
            startService(new Intent(this, ImageProAsync.class).putExtra("selected_theme", app.getSelectedThemeName()));
        }
        // Playback starts at once, even before any frame exists.
        handler.post(playbackController);
        interstitialAd = new InterstitialAd(this, getString(R.string.FBInterstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Only a close that follows Save's showing of the ad acts here, and the flag is
                // cleared first so a later close does nothing.
                if (needsReload) {
                    needsReload = false;
                    // Playback stops before the video is built, so this screen decodes no more
                    // frames.
                    handler.removeCallbacks(playbackController);
                    startService(new Intent(PreviewActivity.this, VideoProAsync.class));
                    // The application is not an activity context, so starting an activity from it
                    // needs FLAG_ACTIVITY_NEW_TASK.
                    startActivity(new Intent(app, ProgressActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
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
        interstitialAd.loadAd();
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.FBNativeBanner));
        nativeBannerAd.setAdListener(new NativeBannerAdListener(this));
        nativeBannerAd.loadAd();
    }

    /** Plays again from the first frame. */
    public void refresh() {
        // The pending tick is removed first so only one loop runs; two loops would each advance
        // frame, moving it twice per period.
        handler.removeCallbacks(playbackController);
        frame = 0;
        handler.post(playbackController);
    }

    @Override
    public void onDestroy() {
        // Stops the loop so the handler no longer posts work that updates this destroyed activity.
        handler.removeCallbacks(playbackController);
        // nativeBannerAd is created in onCreate, so it is non-null here.
        nativeBannerAd.destroy();
        super.onDestroy();
    }
}
