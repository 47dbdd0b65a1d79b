package com.lorriLia.makevideo.photovideomaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ImageItem;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Steps the tests of the screens share. */
public class ScreenTestSupport {

    /**
     * This runs everything due on the main looper now, so posted work lands before the next check.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class name of the activity started next by a. */
    public static String next(Activity a) {
        // This consumes the recorded intent. If no activity was started, getNextStartedActivity
        // gives null and this throws NullPointerException.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** The view with the given id in the row at position of the list listId, once laid out. */
    public static View row(Activity a, int listId, int position, int id) {
        // Idling first lets the list bind its rows. The holder is null for a row that is not laid
        // out.
        idle();
        return ((RecyclerView) a.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Presses a button of the dialog last shown. */
    public static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Dialog buttons dismiss through a posted message, so idling lets the dismissal and the
        // handler's work finish.
        idle();
    }

    /** A gallery folder of size images (paths only) in the app's folder map. */
    public static ArrayList<ImageItem> folder(String name, int size) {
        ArrayList<ImageItem> images = new ArrayList<ImageItem>();
        for (int i = 0; i < size; i++) {
            ImageItem item = new ImageItem();
            // Only paths are set. No file is written, so these images cannot be decoded.
            item.path = "/sdcard/" + name + "/" + i + ".jpg";
            item.folderName = name;
            images.add(item);
        }
        // This replaces any folder already stored under the same name.
        MyApplication.getInstance().getFolders().put(name, images);
        return images;
    }
}
