/*
 * Opens a saved video in an external player when its row is clicked.
 */
package com;

import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.lorriLia.makevideo.photovideomaker.activity.MyCreationActivity;

import java.io.File;

/** Opens the video of a row in a player. */
public class ThumbnailClickListener implements View.OnClickListener {
    public final MyCreationActivity.VideoAdapter adapter;
    public final int position;

    public ThumbnailClickListener(MyCreationActivity.VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MyCreationActivity activity = DeleteVideoListener.activityOf(v.getContext());
        // The position is fixed at construction and looked up in the activity's video list at
        // click time; that entry's text is the file path.
        File file = new File(MyCreationActivity.getVideoList(activity).get(position).text);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FileProvider turns the file into a content Uri under the authority packageName +
        // ".provider", which must match a provider the app declares; it throws if the file lies
        // outside that provider's configured paths.
        intent.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file), "video/*");
        // Gives the player temporary read access to the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
