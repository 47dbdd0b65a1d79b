/*
 * An ImageView marker that turns D-pad keys, touches, focus gain and each draw into calls on a
 * MarkerListener. Holding left or right reports a step that grows with the number of key-down
 * events since the last key-up. Touches report raw screen X positions for start and move.
 */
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
    /**
     * Key, focus and draw callbacks are skipped while this is null.
     */
    public MarkerListener listener = null;
    /**
     * Counts key-down events, including repeats from a held key, since the last key-up of any key.
     */
    public int keyPressCount = 0;

    public interface MarkerListener {
        void onCenterKey(MarkerView markerView);

        void onDrawn();

        void onFocused(MarkerView markerView);

        void onKeyReleased();

        void onMoveLeft(MarkerView markerView, int step);

        void onMoveRight(MarkerView markerView, int step);

        void onTouchEnd(MarkerView markerView);

        void onTouchMove(MarkerView markerView, float rawX);

        void onTouchStart(MarkerView markerView, float rawX);
    }

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The marker is focusable so D-pad navigation can reach it and deliver key events to it.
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
        // Only a gain of focus is reported, and the listener runs before the superclass handler.
        if (gainFocus && this.listener != null) {
            this.listener.onFocused(this);
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The count rises for every key, even when no listener is set.
        this.keyPressCount++;
        // Step size grows with the square root of how long a key is held. After 1 press step is
        // 1, after 6 presses sqrt(4) = 2, and after 16 presses sqrt(9) = 3.
        int step = (int) Math.sqrt((this.keyPressCount / 2) + 1);
        if (this.listener != null) {
            // Other keys fall through to ImageView.
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                this.listener.onMoveLeft(this, step);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                this.listener.onMoveRight(this, step);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                this.listener.onCenterKey(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing any key resets the step growth, so the next press moves by 1 again.
        this.keyPressCount = 0;
        if (this.listener != null) {
            this.listener.onKeyReleased();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Raw X is relative to the screen, so it does not depend on the view's own position. Every
        // touch is consumed.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Taking focus on touch routes later D-pad keys here, and fires onFocused if the
                // marker was not already focused.
                requestFocus();
                this.listener.onTouchStart(this, ev.getRawX());
                break;
            case MotionEvent.ACTION_UP:
                this.listener.onTouchEnd(this);
                break;
            case MotionEvent.ACTION_MOVE:
                this.listener.onTouchMove(this, ev.getRawX());
                break;
        }
        return true;
    }

    public void setListener(MarkerListener l) {
        this.listener = l;
    }
}
