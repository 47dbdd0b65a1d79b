/*
 * Drives the gallery picker over fake folders put in the app's folder map. The first test goes
 * through the folder list, the image grid of the chosen folder, the strip of chosen images and
 * Done. The second shows that with no folders and a single chosen item, Done starts nothing and
 * creates no loading dialog.
 */
package com.lorriLia.makevideo.photovideomaker.activity;

import static com.lorriLia.makevideo.photovideomaker.R.id.*;
import static com.lorriLia.makevideo.photovideomaker.ScreenTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.ImageItem;
import com.lorriLia.makevideo.photovideomaker.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageSelectionActivityTest {

    @Test
    public void foldersThenImagesThenChosenStripThenDone() throws Exception {
        MyApplication app = MyApplication.getInstance();
        File jpeg = new File(app.getCacheDir(), "red.jpg");
        // A real 8x8 JPEG gives the image loader a file to decode; the other fake paths point to
        // nothing.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        folder("camera", 3).get(0).path = jpeg.getPath();
        ArrayList<ImageItem> downloads = folder("Downloads", 2);
        ImageSelectionActivity a = Robolectric.buildActivity(ImageSelectionActivity.class).setup().get();
        // Sorted ignoring case; the first folder is selected and its images shown.
        assertEquals("camera", app.getSelectedFolder());
        assertTrue(((CheckBox) row(a, rvAlbum, 0, cbSelect)).isChecked());
        assertEquals("Downloads", text(row(a, rvAlbum, 1, textView1)));
        // folderAdapter holds the selected folder's images, three for camera and two after
        // switching to Downloads.
        assertEquals(3, a.folderAdapter.getItemCount());
        // Glide loads the real image file into its grid cell.
        ImageView cell = (ImageView) row(a, rvAlbum, 0, imageView1);
        // The image loads off the main thread, so this polls up to 100 times, 50 ms apart, running
        // the looper each time so the result is delivered.
        for (int i = 0; i < 100 && cell.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(cell.getDrawable());

        row(a, rvAlbum, 1, clickableView).performClick();
        assertEquals(2, a.folderAdapter.getItemCount());
        // The first Downloads image is chosen twice and the second once, giving three strip
        // entries and a count of 2 on the first cell.
        row(a, rvImageAlbum, 0, clickableView).performClick();
        row(a, rvImageAlbum, 0, clickableView).performClick();
        row(a, rvImageAlbum, 1, clickableView).performClick();
        assertEquals("2", text(row(a, rvImageAlbum, 0, textView1)));
        assertEquals(3, a.selectedAdapter.getItemCount());
        assertEquals("3", text(row(a, rvSelectedImage, 2, textNumber)));
        // Removing the first strip entry, one of the two copies, drops the first image's count
        // from 2 to 1.
        row(a, rvSelectedImage, 0, ivRemove).performClick();
        assertEquals(2, app.getItems().size());
        assertEquals("1", text(row(a, rvImageAlbum, 0, textView1)));
        assertEquals(1, downloads.get(0).count);

        // Done: no ad fills, so the arranging screen opens.
        a.findViewById(btnDone).performClick();
        idle();
        assertFalse(a.loadingDialog.isShowing());
        assertEquals(ImageEditActivity.class.getName(), next(a));
    }

    @Test
    public void withoutFoldersOrTwoImagesDoneStays() {
        ImageSelectionActivity a = Robolectric.buildActivity(ImageSelectionActivity.class).setup().get();
        // With no folders the image adapter is never created.
        assertNull(a.photoAdapter);
        MyApplication.getInstance().addItem(new ImageItem());
        a.findViewById(btnDone).performClick();
        idle();
        // loadingDialog stays null, so Done returns before creating it.
        assertNull(a.loadingDialog);
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
