/*
 * Click handler that returns from the preview screen to the image editor, using the clear-top flag
 * so that activities above an existing editor instance are closed.
 */
package com;

import android.content.Intent;
import android.view.View;

import com.lorriLia.makevideo.photovideomaker.activity.ImageEditActivity;
import com.lorriLia.makevideo.photovideomaker.activity.PreviewActivity;

public class BackClickListener implements View.OnClickListener {
  public final PreviewActivity activity;

  public BackClickListener(PreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity, ImageEditActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivity(intent);
  }
}
