/*
 * Starts the app the way the launcher would, by asking the package manager for the launch intent
 * and building whatever activity it names. It then draws that window at 720x1280 into a PNG file.
 * Last, it checks that Start empties the shared item list and opens the selection screen with
 * CLEAR_TOP, and that My Creation opens the creations screen.
 */
package com.lorriLia.makevideo.photovideomaker;

import static com.lorriLia.makevideo.photovideomaker.ScreenTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ImageItem;
import com.lorriLia.makevideo.photovideomaker.activity.ImageSelectionActivity;
import com.lorriLia.makevideo.photovideomaker.activity.MyCreationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The start: the manifest's launcher activity, as Android starts it; its picture goes to target/screens/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherOpensHomeWhichLeadsToSelectionAndCreations() throws Exception {
        MyApplication app = MyApplication.getInstance();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Reading the class from the intent keeps the test tied to the manifest rather than to a
        // class named here.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        idle();
        View root = home.getWindow().getDecorView();
        // Measuring and laying out by hand gives the decor view a fixed 720x1280 size, so the
        // picture has known dimensions whatever display is emulated.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap picture = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The result of mkdirs is ignored; if the folder cannot be made, opening the stream below
        // fails instead.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/home.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Added so the assertion after the click shows Start clearing the selection.
        app.addItem(new ImageItem());
        home.findViewById(R.id.btnStart).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ImageSelectionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue("a new selection starts empty", app.getItems().isEmpty());
        home.findViewById(R.id.btnMyCreation).performClick();
        assertEquals(MyCreationActivity.class.getName(), next(home));
    }
}
