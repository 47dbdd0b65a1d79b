package com.lorriLia.makevideo.photovideomaker.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class MarkerView extends ImageView {
    public MarkerListener listener = null;
    public int keyPressCount = 0;

    public interface MarkerListener {
        void onCenterKey(MarkerView markerView);

        void onDrawn();

        void onFocused(MarkerView markerView);

        void onKeyReleased();

        void onMoveLeft(MarkerView markerView, int i);

        void onMoveRight(MarkerView markerView, int i);

        void onTouchEnd(MarkerView markerView);

        void onTouchMove(MarkerView markerView, float f);

        void onTouchStart(MarkerView markerView, float f);
    }

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.listener != null) {
            this.listener.onDrawn();
        }
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        if (gainFocus && this.listener != null) {
            this.listener.onFocused(this);
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        this.keyPressCount++;
        // Step size grows with the square root of how long a key is held. After 1 press numof is
        // 1, after 6 presses sqrt(4) = 2, and after 16 presses sqrt(9) = 3.
        int numof = (int) Math.sqrt((double) ((this.keyPressCount / 2) + 1));
        if (this.listener != null) {
            // Key codes 21, 22 and 23 are D-pad left, right and center. Other keys fall through to
            // ImageView.
            if (keyCode == 21) {
                this.listener.onMoveLeft(this, numof);
                return true;
            } else if (keyCode == 22) {
                this.listener.onMoveRight(this, numof);
                return true;
            } else if (keyCode == 23) {
                this.listener.onCenterKey(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing any key resets the acceleration count.
        this.keyPressCount = 0;
        if (this.listener != null) {
            this.listener.onKeyReleased();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Actions 0, 1 and 2 are down, up and move. Raw X is relative to the screen, so it does
        // not depend on the view's own position. Every touch is consumed.
        switch (ev.getAction()) {
            case 0:
                requestFocus();
                this.listener.onTouchStart(this, ev.getRawX());
                break;
            case 1:
                this.listener.onTouchEnd(this);
                break;
            case 2:
                this.listener.onTouchMove(this, ev.getRawX());
                break;
        }
        return true;
    }

    public void setListener(MarkerListener l) {
        this.listener = l;
    }
}
