/*
 * Shows video-creation progress and a native ad while MyApplication reports progress, then lets
 * the user open MyCreationActivity once the video is done. The activity registers itself as
 * MyApplication's ProgressListener in onResume and clears it in onStop, so it is registered only
 * between those two calls. Progress callbacks are passed to updater runnables through
 * runOnUiThread. onProgressFinish stores the output path and reveals the click-here text, whose
 * listener leads to openMyCreation. initAds requests the native ad, and bindNativeAd, reached
 * through showNativeAd, lays it out.
 */
package com.lorriLia.makevideo.photovideomaker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.BaseActivity;
import com.CancelBackListener;
import com.ClickHereListener;
import com.ConfirmBackListener;
import com.DialogHelper;
import com.NativeAdListener;
import com.ProgressListener;
import com.ProgressUpdater;
import com.VideoProgressUpdater;
import com.lorriLia.makevideo.photovideomaker.MyApplication;
import com.lorriLia.makevideo.photovideomaker.R;
import com.lorriLia.makevideo.photovideomaker.view.CircularFillableLoaders;
import com.lorriLia.makevideo.photovideomaker.view.FreshDownloadView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;

public class ProgressActivity extends BaseActivity implements ProgressListener {

    public MyApplication app;
    public NativeAd nativeAd;
    public LinearLayout adContainer;
    public TextView clickHereView;
    public CircularFillableLoaders progressLoader;
    public TextView messageView;
    public FreshDownloadView downloadView;
    /**
     * Output path from onProgressFinish. openMyCreation passes it on as the "video_path" extra, so
     * it stays null until finishing has been reported.
     */
    public String videoPath;
    public NativeAdLayout nativeAdLayout;

    // Accessors used by the listener classes outside this file.
    public static CircularFillableLoaders getProgressLoader(ProgressActivity activity) {
        return activity.progressLoader;
    }

    public static FreshDownloadView getDownloadView(ProgressActivity activity) {
        return activity.downloadView;
    }

    public static NativeAd getNativeAd(ProgressActivity activity) {
        return activity.nativeAd;
    }

    public static void startMyCreation(ProgressActivity activity) {
        activity.openMyCreation();
    }

    public static void showNativeAd(ProgressActivity activity, NativeAd nativeAd) {
        activity.bindNativeAd(nativeAd);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);
        this.app = MyApplication.getInstance();
        initViews();
        // The ads SDK is initialized before initAds creates and loads the NativeAd.
        AudienceNetworkAds.initialize(this);
        initAds();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered again on every resume, because onStop clears it.
        this.app.setProgressListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Setting it to null stops MyApplication from calling into an activity that is no longer
        // visible.
        this.app.setProgressListener(null);
    }

    @Override
    public void onDestroy() {
        this.nativeAd.destroy();
        super.onDestroy();
    }

    public final void initViews() {
        this.downloadView = findViewById(R.id.freshDownloadView1);
        this.progressLoader = findViewById(R.id.circularProgress);
        this.clickHereView = findViewById(R.id.tv_click_here);
        this.clickHereView.setOnClickListener(new ClickHereListener(this));
        this.messageView = findViewById(R.id.tvMsg);
    }


    public final void initAds() {
        this.nativeAd = new NativeAd(ProgressActivity.this, getResources().getString(R.string.FBNativeAd));
        this.nativeAd.setAdListener(new NativeAdListener(this));
        this.nativeAd.loadAd();
    }

    @Override
    public void onImageProgress(final float progress) {
        // Skips updates until initViews has bound the loader. The updater then runs on the main
        // thread, because the view may only be changed there.
        if (this.progressLoader != null) {
            runOnUiThread(new ProgressUpdater(this, progress));
        }
    }

    @Override
    public void onVideoProgress(final float progress) {
        if (this.progressLoader != null) {
            runOnUiThread(new VideoProgressUpdater(this, progress));
        }
    }

    @Override
    public void onProgressFinish(String outputPath) {
        this.videoPath = outputPath;
        // Revealing this text lets the user start openMyCreation through ClickHereListener, while
        // the waiting message is hidden.
        this.clickHereView.setVisibility(View.VISIBLE);
        this.messageView.setVisibility(View.GONE);
    }

    public final void openMyCreation() {
        Intent intent = new Intent(this, MyCreationActivity.class);
        // Together these flags start MyCreationActivity in a fresh task with the earlier screens
        // removed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("video_path", this.videoPath);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Pressing back asks for confirmation instead of leaving while the video is being made.
        // ConfirmBackListener and CancelBackListener decide what each answer does.
        DialogHelper.DialogBuilder dialogBuilder = new DialogHelper.DialogBuilder(this);
        dialogBuilder.setTitle(getString(R.string.app_name));
        dialogBuilder.setMessage("Your Video is in Progress.. Are you sure to Back ?");
        dialogBuilder.setIcon(R.drawable.ic_launcher);
        dialogBuilder.setPositiveButton("YES", new ConfirmBackListener(this));
        dialogBuilder.setNegativeButton("NO", new CancelBackListener(this));
        dialogBuilder.show();
    }

    /**
     * Unregisters the ad from any earlier views before new ones are bound. The layout is inflated
     * with attachToRoot false and then added to nativeAdLayout by hand.
     */
    public final void bindNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();
        nativeAdLayout = findViewById(R.id.linNative);
        LayoutInflater inflater = LayoutInflater.from(this);
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, nativeAdLayout, false);
        nativeAdLayout.addView(adContainer);
        // Looked up through the activity after adContainer has been added, so the search includes
        // the inflated ad layout.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE, so the button keeps its space in the layout when the ad has
        // no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and call-to-action button respond to clicks. The media and icon views are
        // passed to registerViewForInteraction separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }


}
