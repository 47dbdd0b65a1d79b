package com.lorriLia.makevideo.photovideomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.ImageItem;
import com.RawAudioResource;
import com.ThemeAdapter;
import com.lorriLia.makevideo.photovideomaker.MyApplication;
import com.lorriLia.makevideo.photovideomaker.R;
import com.lorriLia.makevideo.photovideomaker.service.ImageProAsync;
import com.lorriLia.makevideo.photovideomaker.service.VideoProAsync;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    static CheckBox themeBox(PreviewActivity a, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView themes = (RecyclerView) a.findViewById(R.id.rvThemes);
        return (CheckBox) themes.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cbSelect);
    }

    @Test
    public void rendersForTheThemeChangesThemeGoesBackAndSaves() {
        MyApplication.selectedTheme = RawAudioResource.Fade;
        MyApplication app = MyApplication.getInstance();
        app.setTheme("Fade");
        for (ImageItem item : ImageSelectionActivityTest.folder(app, "camera", 2)) {
            app.addItem(item);
        }
        PreviewActivity a = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        Intent render = shadowOf(a).getNextStartedService();
        assertEquals(ImageProAsync.class.getName(), render.getComponent().getClassName());
        assertEquals("Fade", render.getStringExtra("selected_theme"));
        assertTrue(themeBox(a, 0).isChecked());
        assertFalse(themeBox(a, 1).isChecked());

        app.selectedImages.add("old frame");
        a.frame = 5;
        ((RecyclerView) a.findViewById(R.id.rvThemes)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clickableView).performClick();
        assertEquals(RawAudioResource.Slide, MyApplication.selectedTheme);
        assertEquals("Slide", app.getSelectedThemeName());
        assertEquals("Fade", ((ThemeAdapter) ((RecyclerView) a.findViewById(R.id.rvThemes)).getAdapter()).previousTheme);
        assertTrue(app.selectedImages.isEmpty());
        assertEquals(0, a.frame);
        assertEquals("Slide", shadowOf(a).getNextStartedService().getStringExtra("selected_theme"));
        assertTrue(themeBox(a, 1).isChecked());
        assertFalse(themeBox(a, 0).isChecked());
        // The current theme again: nothing happens.
        ((RecyclerView) a.findViewById(R.id.rvThemes)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clickableView).performClick();
        assertNull(shadowOf(a).getNextStartedService());

        a.findViewById(R.id.ivBack).performClick();
        Intent back = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        a.findViewById(R.id.ivDone).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(VideoProAsync.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
        Intent progress = shadowOf(a).getNextStartedActivity();
        assertEquals(ProgressActivity.class.getName(), progress.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, progress.getFlags());
    }
}
