package com;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** The video themes; each draws the transition from one image to the next. The videos are silent. */
public enum RawAudioResource {
    Fade {
        @Override
        public void drawFrame(Canvas canvas, Bitmap from, Bitmap to, float fraction) {
            Paint paint = new Paint();
            canvas.drawBitmap(from, 0, 0, null);
            // Example: fraction 0.5 gives alpha 127. The new image fades in over the old one,
            // which is drawn opaque.
            paint.setAlpha((int) (255 * fraction));
            canvas.drawBitmap(to, 0, 0, paint);
        }
    },
    Slide {
        @Override
        public void drawFrame(Canvas canvas, Bitmap from, Bitmap to, float fraction) {
            // Example: width 1080 and fraction 0.25 give offset 270. The old image is drawn at
            // -270 and the new one at 810.
            float offset = canvas.getWidth() * fraction;
            canvas.drawBitmap(from, -offset, 0, null);
            canvas.drawBitmap(to, canvas.getWidth() - offset, 0, null);
        }
    };

    /** Draws the frame at the given fraction (0..1) of the transition. */
    public abstract void drawFrame(Canvas canvas, Bitmap from, Bitmap to, float fraction);
}
