/*
 * Checks the saved-videos screen. It lists only the mp4 in the video folder, opens and shares that
 * video through a content URI from the app's file provider, deletes it after confirmation and
 * returns home. The second test holds the list-loading task in a queue, leaves the screen and only
 * then runs the task, to show that both the result and the loading dialog are dropped.
 */
package com.lorriLia.makevideo.photovideomaker.activity;

import static com.lorriLia.makevideo.photovideomaker.R.id.*;
import static com.lorriLia.makevideo.photovideomaker.ScreenTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.FileUtils;
import com.VideoListLoader;
import com.lorriLia.makevideo.photovideomaker.Splesh.Main2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {

    @Test
    public void listsVideosOpensSharesDeletesAndGoesHome() throws Exception {
        // Emptied first so entries from an earlier run do not show up in the count.
        VideoListLoader.fileList.clear();
        FileUtils.videoDir.mkdirs();
        File video = new File(FileUtils.videoDir, "video_1.mp4");
        video.createNewFile();
        // A non-video file in the same folder, which the list must leave out.
        new File(FileUtils.videoDir, "notes.txt").createNewFile();
        MyCreationActivity a = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // The list loads in the background, so this polls up to 200 times, 10 ms apart, until the
        // adapter exists.
        for (int i = 0; i < 200 && a.adapter == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(1, a.adapter.getItemCount());
        assertEquals("video_1.mp4", text(row(a, rv_my_album, 0, list_item_video_title)));

        row(a, rv_my_album, 0, list_item_video_thumb).performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());
        // The authority names the app's file provider, so the viewer receives a content URI
        // together with read permission.
        assertEquals("com.lorriLia.makevideo.photovideomaker.provider", view.getData().getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        Toolbar toolbar = (Toolbar) row(a, rv_my_album, 0, list_item_video_toolbar);
        toolbar.getMenu().performIdentifierAction(action_share_native, 0);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        // Share sends the same URI that the view intent used.
        assertEquals(view.getData(), send.getParcelableExtra(Intent.EXTRA_STREAM));

        toolbar.getMenu().performIdentifierAction(action_delete, 0);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(video.exists());
        assertEquals(0, a.adapter.getItemCount());

        a.findViewById(ivBack).performClick();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void leavingWhileTheListLoadsDropsTheLoadAndItsDialog() {
        List<Runnable> loads = new ArrayList<>();
        // Tasks are queued instead of run, so the screen can be destroyed while its load is still
        // pending.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        ActivityController<MyCreationActivity> screen = Robolectric.buildActivity(MyCreationActivity.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        screen.pause().stop().destroy();
        assertFalse(loading.isShowing());
        // Running the queued load after destroy must not create the adapter.
        loads.forEach(Runnable::run);
        idle();
        assertNull(screen.get().adapter);
    }
}
