package com.lorriLia.makevideo.photovideomaker.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lorriLia.makevideo.photovideomaker.MyApplication;

@SuppressLint("AppCompatCustomView")
public class PreviewImageView extends ImageView {
    /**
     * Static and shared by all instances. Every constructor that takes attributes overwrites both
     * values from MyApplication.
     */
    public static int previewHeight = 640;
    public static int previewWidth = 360;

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
        previewHeight = MyApplication.frameWidth;
        previewWidth = MyApplication.frameHeight;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Derives a height from the width as width * previewWidth / previewHeight. With 360 and
        // 640, a 720px width gives 405. If that exceeds the available height, the height is kept
        // and the width becomes 640 * height / 360.
        int w = (int) (((float) (previewWidth * width)) / previewHeight);
        int h;
        if (w > height) {
            w = (int) (((float) (previewHeight * height)) / previewWidth);
            h = height;
        } else {
            h = w;
            w = width;
        }
        // 1073741824 is MeasureSpec.EXACTLY, so the image is sized to exactly w by h.
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, 1073741824), MeasureSpec.makeMeasureSpec(h, 1073741824));
    }
}
