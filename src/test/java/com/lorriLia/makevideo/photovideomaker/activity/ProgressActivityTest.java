/*
 * Checks that the progress screen registers as the application's progress listener while shown and
 * unregisters on stop. It also checks that the screen maps render progress onto its two bars and
 * asks for confirmation before leaving on back.
 */
package com.lorriLia.makevideo.photovideomaker.activity;

import static com.lorriLia.makevideo.photovideomaker.ScreenTestSupport.*;
import static org.junit.Assert.*;

import android.content.DialogInterface;

import com.lorriLia.makevideo.photovideomaker.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProgressActivityTest {

    @Test
    public void listensOnlyWhileShownAndBackAsksFirst() {
        ActivityController<ProgressActivity> controller = Robolectric.buildActivity(ProgressActivity.class).setup();
        ProgressActivity a = controller.get();
        MyApplication app = MyApplication.getInstance();
        assertSame(a, app.getProgressListener());
        a.onImageProgress(40f);
        a.onVideoProgress(30f);
        idle();
        // An image progress of 40 reads 55, so that bar shows a mapped value; the other bar shows
        // the video value of 30 unchanged.
        assertEquals(55, ProgressActivity.getDownloadView(a).getProgress());
        assertEquals(30, ProgressActivity.getProgressLoader(a).getProgress());

        a.onBackPressed();
        // Negative closes the dialog and keeps the screen open.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());

        // Pause and stop are enough to clear the listener, with no destroy needed.
        controller.pause().stop();
        assertNull(app.getProgressListener());
    }
}
