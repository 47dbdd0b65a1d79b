package com.lorriLia.makevideo.photovideomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ImageItem;
import com.lorriLia.makevideo.photovideomaker.MyApplication;
import com.lorriLia.makevideo.photovideomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ImageSelectionActivityTest {

    static ArrayList<ImageItem> folder(MyApplication app, String name, int size) {
        ArrayList<ImageItem> images = new ArrayList<ImageItem>();
        for (int i = 0; i < size; i++) {
            ImageItem item = new ImageItem();
            item.path = "/sdcard/" + name + "/" + i + ".jpg";
            item.a = name;
            images.add(item);
        }
        app.a_9().put(name, images);
        return images;
    }

    static RecyclerView list(ImageSelectionActivity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerView) a.findViewById(id);
    }

    @Test
    public void foldersThenImagesThenChosenStripThenDone() {
        MyApplication app = MyApplication.getInstance();
        folder(app, "camera", 3);
        ArrayList<ImageItem> downloads = folder(app, "Downloads", 2);
        ImageSelectionActivity a = Robolectric.buildActivity(ImageSelectionActivity.class).setup().get();

        RecyclerView albums = list(a, R.id.rvAlbum);
        assertEquals(2, albums.getAdapter().getItemCount());
        // Sorted ignoring case, the first folder is selected; its images are shown.
        assertEquals("camera", app.getSelectedFolder());
        RecyclerView.ViewHolder second = albums.findViewHolderForAdapterPosition(1);
        assertEquals("Downloads", ((TextView) second.itemView.findViewById(R.id.textView1)).getText().toString());
        assertTrue(((CheckBox) albums.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cbSelect)).isChecked());
        assertEquals(3, list(a, R.id.rvImageAlbum).getAdapter().getItemCount());

        second.itemView.findViewById(R.id.clickableView).performClick();
        RecyclerView images = list(a, R.id.rvImageAlbum);
        assertEquals(2, images.getAdapter().getItemCount());

        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clickableView).performClick();
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clickableView).performClick();
        images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clickableView).performClick();
        list(a, R.id.rvImageAlbum);
        assertEquals("2", ((TextView) images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView1)).getText().toString());
        assertEquals(3, app.getItems().size());

        RecyclerView chosen = list(a, R.id.rvSelectedImage);
        assertEquals(3, chosen.getAdapter().getItemCount());
        assertEquals("3", ((TextView) chosen.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.textNumber)).getText().toString());
        chosen.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivRemove).performClick();
        list(a, R.id.rvSelectedImage);
        assertEquals(2, app.getItems().size());
        assertEquals(1, downloads.get(0).count);
        assertEquals("1", ((TextView) images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView1)).getText().toString());

        // Done: no ad fills, so the arranging screen opens.
        a.findViewById(R.id.btnDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(!a.loadingDialog.isShowing());
    }
}
