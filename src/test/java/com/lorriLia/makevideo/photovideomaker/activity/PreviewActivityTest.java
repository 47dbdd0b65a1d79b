/*
 * Checks the preview screen. On creation it starts the frame render service for the chosen theme.
 * A tap on another theme switches to it, clears the rendered frames and restarts rendering, while
 * a tap on the current theme does nothing. Back returns to the arranging screen, and Done with
 * confirmation starts the video service and the progress screen.
 */
package com.lorriLia.makevideo.photovideomaker.activity;

import static com.lorriLia.makevideo.photovideomaker.R.id.*;
import static com.lorriLia.makevideo.photovideomaker.ScreenTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;

import com.ImageItem;
import com.RawAudioResource;
import com.lorriLia.makevideo.photovideomaker.MyApplication;
import com.lorriLia.makevideo.photovideomaker.service.ImageProAsync;
import com.lorriLia.makevideo.photovideomaker.service.VideoProAsync;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    @Test
    public void rendersForTheThemeChangesThemeGoesBackAndSaves() {
        // The static theme and the named theme are set together so they agree before the screen
        // starts.
        MyApplication.selectedTheme = RawAudioResource.Fade;
        MyApplication app = MyApplication.getInstance();
        app.setTheme("Fade");
        for (ImageItem item : folder("camera", 2)) {
            app.addItem(item);
        }
        PreviewActivity a = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        // The service started during setup, which gets the theme from its selected_theme extra.
        Intent render = shadowOf(a).getNextStartedService();
        assertEquals(ImageProAsync.class.getName(), render.getComponent().getClassName());
        assertEquals("Fade", render.getStringExtra("selected_theme"));
        assertTrue(((CheckBox) row(a, rvThemes, 0, cbSelect)).isChecked());

        // A stale frame entry and frame position that the theme switch must reset.
        app.selectedImages.add("old frame");
        a.frame = 5;
        // Row 1 is Slide and row 0 is Fade, as the assertions below show.
        row(a, rvThemes, 1, clickableView).performClick();
        assertEquals(RawAudioResource.Slide, MyApplication.selectedTheme);
        assertEquals("Slide", app.getSelectedThemeName());
        assertTrue(app.selectedImages.isEmpty());
        assertEquals(0, a.frame);
        assertEquals("Slide", shadowOf(a).getNextStartedService().getStringExtra("selected_theme"));
        assertTrue(((CheckBox) row(a, rvThemes, 1, cbSelect)).isChecked());
        assertFalse(((CheckBox) row(a, rvThemes, 0, cbSelect)).isChecked());
        // The current theme again: nothing happens.
        row(a, rvThemes, 1, clickableView).performClick();
        // No new service means the tap was ignored.
        assertNull(shadowOf(a).getNextStartedService());

        a.findViewById(ivBack).performClick();
        Intent back = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        a.findViewById(ivDone).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(VideoProAsync.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
        Intent progress = shadowOf(a).getNextStartedActivity();
        assertEquals(ProgressActivity.class.getName(), progress.getComponent().getClassName());
        // The flags must equal NEW_TASK alone, not just include it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, progress.getFlags());
    }
}
