package com;

import android.content.Intent;
import android.view.View;

import com.lorriLia.makevideo.photovideomaker.MyApplication;
import com.lorriLia.makevideo.photovideomaker.Splesh.Main2Activity;
import com.lorriLia.makevideo.photovideomaker.activity.ImageSelectionActivity;

public class StartButtonClickListener implements View.OnClickListener {
    public final Main2Activity activity;
    public StartButtonClickListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Show the interstitial first if it is ready; otherwise go straight to image selection
        if (Main2Activity.getInterstitial(activity).isAdLoaded()) {
            Main2Activity.setNextScreen(activity, 2);
            Main2Activity.getInterstitial(activity).show();
            return;
        }
        // An existing ImageSelectionActivity is reused and activities above it are cleared.
        activity.startActivity(new Intent(activity, ImageSelectionActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
         MyApplication.getInstance().onSelectionStarted();

    }

}
