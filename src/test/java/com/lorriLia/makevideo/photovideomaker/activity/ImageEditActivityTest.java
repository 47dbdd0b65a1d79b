package com.lorriLia.makevideo.photovideomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
public class ImageEditActivityTest {

    @Test
    public void dragReordersRemoveDeletesAndNextOpensPreview() {
        MyApplication app = MyApplication.getInstance();
        for (ImageItem item : ImageSelectionActivityTest.folder(app, "camera", 3)) {
            app.addItem(item);
        }
        ArrayList<ImageItem> before = new ArrayList<ImageItem>(app.getItems());
        app.selectedImages.add("stale frame");
        ImageEditActivity a = Robolectric.buildActivity(ImageEditActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = (RecyclerView) a.findViewById(R.id.rvVideo);
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivRemove).getVisibility());

        RecyclerView.ViewHolder dragged = grid.findViewHolderForAdapterPosition(0);
        a.dragCallback.onMove(grid, dragged, grid.findViewHolderForAdapterPosition(2));
        a.dragCallback.clearView(grid, dragged);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", ((TextView) grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.textNumber)).getText().toString());
        assertSame(before.get(2), app.getItems().get(0));
        assertSame(before.get(0), app.getItems().get(2));

        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivRemove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, app.getItems().size());
        assertEquals(0, before.get(1).count);
        // At two images the remove control hides, so fewer than two can't be left.
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivRemove).getVisibility());
        assertEquals("2", ((TextView) grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textNumber)).getText().toString());

        a.findViewById(R.id.btnNext).performClick();
        assertEquals(PreviewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, app.selectedImages.size());
    }
}
