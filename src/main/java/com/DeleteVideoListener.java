package com;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

import com.lorriLia.makevideo.photovideomaker.activity.MyCreationActivity;

import java.io.File;

/** Deletes the video at the given index of the list, then its row. */
public class DeleteVideoListener implements DialogInterface.OnClickListener {
    public final MyCreationActivity.VideoMenuItemListener menuListener;
    public final int index;

    public DeleteVideoListener(MyCreationActivity.VideoMenuItemListener menuListener, int index) {
        this.menuListener = menuListener;
        this.index = index;
    }

    /** The MyCreationActivity behind a context that may be wrapped (a dialog's theme wrapper). */
    public static MyCreationActivity activityOf(Context context) {
        // Unwraps ContextWrapper layers down to the activity; a context that is neither throws
        // ClassCastException.
        while (!(context instanceof MyCreationActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (MyCreationActivity) context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MyCreationActivity activity = activityOf(((Dialog) dialog).getContext());
        // The path is read before the row is removed, because removing shifts later indexes.
        new File(MyCreationActivity.getVideoList(activity).get(index).text).delete();
        // index must still point at the row it named when the dialog was made; removing moves
        // later rows up one.
        MyCreationActivity.getVideoList(activity).remove(index);
        MyCreationActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
