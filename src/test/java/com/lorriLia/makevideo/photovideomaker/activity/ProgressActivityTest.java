package com.lorriLia.makevideo.photovideomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.lorriLia.makevideo.photovideomaker.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProgressActivityTest {

    static void answer(ProgressActivity a, int button) {
        a.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listensOnlyWhileShownAndBackAsksFirst() {
        ActivityController<ProgressActivity> controller = Robolectric.buildActivity(ProgressActivity.class).setup();
        ProgressActivity a = controller.get();
        MyApplication app = MyApplication.getInstance();
        assertSame(a, app.getProgressListener());
        a.onImageProgress(40f);
        a.onVideoProgress(30f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(55, ProgressActivity.getDownloadView(a).getProgress());
        assertEquals(30, ProgressActivity.getProgressLoader(a).getProgress());

        answer(a, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
        answer(a, DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());

        controller.pause().stop();
        assertNull(app.getProgressListener());
    }
}
