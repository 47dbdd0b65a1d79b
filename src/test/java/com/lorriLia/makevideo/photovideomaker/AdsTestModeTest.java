package com.lorriLia.makevideo.photovideomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ImageItem;
import com.facebook.ads.AdSettings;
import com.lorriLia.makevideo.photovideomaker.Splesh.Main2Activity;
import com.lorriLia.makevideo.photovideomaker.activity.ImageEditActivity;
import com.lorriLia.makevideo.photovideomaker.activity.ImageSelectionActivity;
import com.lorriLia.makevideo.photovideomaker.activity.MyCreationActivity;
import com.lorriLia.makevideo.photovideomaker.activity.PreviewActivity;
import com.lorriLia.makevideo.photovideomaker.activity.ProgressActivity;
import com.lorriLia.makevideo.photovideomaker.service.VideoProAsync;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** With the ads SDK's test mode the ads fill: interstitials show before moving on, native ads show. */
@RunWith(RobolectricTestRunner.class)
public class AdsTestModeTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String next(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @After
    public void noFill() {
        AdSettings.setTestMode(false);
    }

    @Test
    public void interstitialsShowBeforeMovingOnAndNativeAdsShow() {
        AdSettings.setTestMode(true);
        MyApplication app = MyApplication.getInstance();
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        idle();
        home.findViewById(R.id.btnStart).performClick();
        assertEquals(2, home.nextScreen);
        assertNull(shadowOf(home).getNextStartedActivity());
        app.addItem(new ImageItem());
        idle();
        assertEquals(ImageSelectionActivity.class.getName(), next(home));
        assertTrue(app.getItems().isEmpty());

        app.addItem(new ImageItem());
        app.addItem(new ImageItem());
        ImageSelectionActivity selection = Robolectric.buildActivity(ImageSelectionActivity.class).setup().get();
        selection.findViewById(R.id.btnDone).performClick();
        assertNull(shadowOf(selection).getNextStartedActivity());
        idle();
        assertFalse(selection.loadingDialog.isShowing());
        assertEquals(ImageEditActivity.class.getName(), next(selection));

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        idle();
        assertEquals(1, ((ViewGroup) preview.findViewById(R.id.linBanner)).getChildCount());
        shadowOf(preview).getNextStartedService();
        assertTrue(preview.interstitialAd.isAdLoaded());
        preview.findViewById(R.id.ivDone).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The ad was shown, and its closing saved the video.
        assertFalse(preview.interstitialAd.isAdLoaded());
        assertFalse(preview.needsReload);
        assertEquals(VideoProAsync.class.getName(), shadowOf(preview).getNextStartedService().getComponent().getClassName());
        assertEquals(ProgressActivity.class.getName(), next(preview));

        ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class).setup().get();
        idle();
        assertEquals("Test Advertiser", ((TextView) progress.findViewById(R.id.native_ad_title)).getText().toString());

        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        idle();
        assertEquals(1, ((ViewGroup) creations.findViewById(R.id.linBanner)).getChildCount());
    }
}
