/*
 * An ImageView that sizes itself to the largest previewWidth by previewHeight box that fits the
 * space offered, filling either the full width or the full height. The box proportions are static,
 * so every instance shares them. Each constructor that takes attributes overwrites them with
 * MyApplication.frameWidth and frameHeight.
 */
package com.lorriLia.makevideo.photovideomaker.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lorriLia.makevideo.photovideomaker.MyApplication;

@SuppressLint("AppCompatCustomView")
public class PreviewImageView extends ImageView {
    public static int previewWidth = 640;
    public static int previewHeight = 360;

    /**
     * Uses whichever static size is current: 640 by 360, or the values most recently loaded by
     * another instance.
     */
    public PreviewImageView(Context context) {
        super(context);
    }

    public PreviewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadPreviewSize(context, attrs);
    }

    public PreviewImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadPreviewSize(context, attrs);
    }

    @SuppressLint({"NewApi"})
    public PreviewImageView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        loadPreviewSize(context, attrs);
    }

    public final void loadPreviewSize(Context context, AttributeSet attrs) {
        previewWidth = MyApplication.frameWidth;
        previewHeight = MyApplication.frameHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Derives a height from the width as width * previewHeight / previewWidth. With 360 and
        // 640, a 720px width gives 405. If that exceeds the available height, the height is kept
        // and the width becomes 640 * height / 360.
        int w = (int) (((float) (previewHeight * width)) / previewWidth);
        int h;
        if (w > height) {
            w = (int) (((float) (previewWidth * height)) / previewHeight);
            h = height;
        } else {
            h = w;
            w = width;
        }
        // Both specs are EXACTLY, so the image is laid out at w by h regardless of the parent's
        // modes. A height size of 0 makes any positive derived height too big, giving 0 by 0.
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }
}
