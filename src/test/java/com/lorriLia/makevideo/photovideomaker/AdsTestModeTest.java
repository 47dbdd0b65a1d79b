/*
 * Walks the home, selection, preview, progress and creations screens in order under Robolectric
 * with ad test mode on. Each step that waits on an interstitial is seen holding back first and
 * moving on only once the main looper runs. All steps share the application singleton's item list,
 * which is why items are added before the screens that need them are built.
 */
package com.lorriLia.makevideo.photovideomaker;

import static com.lorriLia.makevideo.photovideomaker.R.id.*;
import static com.lorriLia.makevideo.photovideomaker.ScreenTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.ViewGroup;

import com.ImageItem;
import com.facebook.ads.AdSettings;
import com.lorriLia.makevideo.photovideomaker.Splesh.Main2Activity;
import com.lorriLia.makevideo.photovideomaker.activity.*;
import com.lorriLia.makevideo.photovideomaker.service.VideoProAsync;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With the ads SDK's test mode the ads fill: interstitials show before moving on, native ads show. */
@RunWith(RobolectricTestRunner.class)
public class AdsTestModeTest {

    @After
    public void noFill() {
        // Runs after each test, pass or fail, so test mode does not stay on for the tests that
        // follow.
        AdSettings.setTestMode(false);
    }

    @Test
    public void interstitialsShowBeforeMovingOnAndNativeAdsShow() {
        AdSettings.setTestMode(true);
        MyApplication app = MyApplication.getInstance();
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        idle();
        home.findViewById(btnStart).performClick();
        // The click records the pending destination as 2 but starts no activity yet.
        assertEquals(2, home.nextScreen);
        assertNull(shadowOf(home).getNextStartedActivity());
        // This item is gone after the move, which shows the home screen emptying the selection as
        // it opens ImageSelectionActivity.
        app.addItem(new ImageItem());
        idle();
        assertEquals(ImageSelectionActivity.class.getName(), next(home));
        assertTrue(app.getItems().isEmpty());

        app.addItem(new ImageItem());
        app.addItem(new ImageItem());
        ImageSelectionActivity selection = Robolectric.buildActivity(ImageSelectionActivity.class).setup().get();
        selection.findViewById(btnDone).performClick();
        // Done also holds back: nothing starts until the looper runs, and by then the loading
        // dialog is closed.
        assertNull(shadowOf(selection).getNextStartedActivity());
        idle();
        assertFalse(selection.loadingDialog.isShowing());
        assertEquals(ImageEditActivity.class.getName(), next(selection));

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        idle();
        // A filled banner adds exactly one child view to linBanner.
        assertEquals(1, ((ViewGroup) preview.findViewById(linBanner)).getChildCount());
        // Takes the render service started on creation off the queue, so the later check sees only
        // the service started by saving.
        shadowOf(preview).getNextStartedService();
        assertTrue(preview.interstitialAd.isAdLoaded());
        preview.findViewById(ivDone).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // The ad was shown, and its closing saved the video.
        assertFalse(preview.interstitialAd.isAdLoaded());
        assertFalse(preview.needsReload);
        assertEquals(VideoProAsync.class.getName(), shadowOf(preview).getNextStartedService().getComponent().getClassName());
        assertEquals(ProgressActivity.class.getName(), next(preview));

        ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class).setup().get();
        idle();
        // In test mode the native ad binds the title Test Advertiser.
        assertEquals("Test Advertiser", text(progress.findViewById(native_ad_title)));
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        idle();
        assertEquals(1, ((ViewGroup) creations.findViewById(linBanner)).getChildCount());
    }
}
