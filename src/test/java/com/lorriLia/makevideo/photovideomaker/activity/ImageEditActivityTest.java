/*
 * Checks the arranging screen. Dragging reorders the shared item list, the remove control deletes
 * an item and resets its count, and Next clears the rendered frame list and opens the preview.
 */
package com.lorriLia.makevideo.photovideomaker.activity;

import static com.lorriLia.makevideo.photovideomaker.R.id.*;
import static com.lorriLia.makevideo.photovideomaker.ScreenTestSupport.*;
import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ImageItem;
import com.lorriLia.makevideo.photovideomaker.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ImageEditActivityTest {

    @Test
    public void dragReordersRemoveDeletesAndNextOpensPreview() {
        MyApplication app = MyApplication.getInstance();
        ArrayList<ImageItem> images = folder("camera", 3);
        for (ImageItem item : images) {
            app.addItem(item);
        }
        // A leftover entry that Next is expected to clear.
        app.selectedImages.add("stale frame");
        ImageEditActivity a = Robolectric.buildActivity(ImageEditActivity.class).setup().get();
        assertEquals(View.VISIBLE, row(a, rvVideo, 0, ivRemove).getVisibility());

        RecyclerView grid = (RecyclerView) a.findViewById(rvVideo);
        RecyclerView.ViewHolder dragged = grid.findViewHolderForAdapterPosition(0);
        // onMove followed by clearView acts like a finished drag from position 0 to 2; the checks
        // below show the first and last items swapped and the middle one left in place.
        a.dragCallback.onMove(grid, dragged, grid.findViewHolderForAdapterPosition(2));
        a.dragCallback.clearView(grid, dragged);
        assertSame(images.get(2), app.getItems().get(0));
        assertSame(images.get(0), app.getItems().get(2));
        // Row numbers count from one, so position 2 shows 3.
        assertEquals("3", text(row(a, rvVideo, 2, textNumber)));

        row(a, rvVideo, 1, ivRemove).performClick();
        assertEquals(2, app.getItems().size());
        // The removed image's count goes back to 0.
        assertEquals(0, images.get(1).count);
        // At two images the remove control hides, so fewer than two can't be left.
        assertEquals(View.GONE, row(a, rvVideo, 0, ivRemove).getVisibility());
        // The former third row moves up and is renumbered 2.
        assertEquals("2", text(row(a, rvVideo, 1, textNumber)));

        a.findViewById(btnNext).performClick();
        assertEquals(PreviewActivity.class.getName(), next(a));
        assertTrue(app.selectedImages.isEmpty());
    }
}
