package com.lorriLia.makevideo.photovideomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.FileUtils;
import com.VideoListLoader;
import com.lorriLia.makevideo.photovideomaker.R;
import com.lorriLia.makevideo.photovideomaker.Splesh.Main2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {

    static MyCreationActivity open() throws Exception {
        MyCreationActivity a = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        for (int i = 0; i < 200 && a.adapter == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static View row(MyCreationActivity a, int position) {
        return a.videoRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsVideosOpensSharesDeletesAndGoesHome() throws Exception {
        VideoListLoader.fileList.clear();
        FileUtils.videoDir.mkdirs();
        File video = new File(FileUtils.videoDir, "video_1.mp4");
        video.createNewFile();
        new File(FileUtils.videoDir, "notes.txt").createNewFile();
        MyCreationActivity a = open();
        assertEquals(1, a.adapter.getItemCount());
        assertEquals("video_1.mp4", ((TextView) row(a, 0).findViewById(R.id.list_item_video_title)).getText().toString());

        row(a, 0).findViewById(R.id.list_item_video_thumb).performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());
        assertEquals("content://com.lorriLia.makevideo.photovideomaker.provider", "content://" + view.getData().getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        Toolbar toolbar = (Toolbar) row(a, 0).findViewById(R.id.list_item_video_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_share_native, 0);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        assertEquals(view.getData(), (Uri) send.getParcelableExtra(Intent.EXTRA_STREAM));

        toolbar.getMenu().performIdentifierAction(R.id.action_delete, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(video.exists());
        assertEquals(0, a.adapter.getItemCount());

        a.findViewById(R.id.ivBack).performClick();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(a.isFinishing());
    }
}
