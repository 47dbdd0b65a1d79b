/*
 * A TextView that stores the text passed to animateText, clears itself and posts typingRunnable, a
 * TypewriterTicker bound to this view, after delay milliseconds. Public static accessors expose
 * the stored text, index, delay, handler and runnable of a given instance.
 */
package com.lorriLia.makevideo.photovideomaker.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import com.TypewriterTicker;

public class Typewriter extends TextView {
    public int charIndex;
    public long delay = 500;
    /**
     * new Handler() binds to the Looper of the thread that constructs the view.
     */
    public Handler handler = new Handler();
    public CharSequence text;
    public Runnable typingRunnable = new TypewriterTicker(this);

    public Typewriter(Context context) {
        super(context);
    }

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int getCharIndex(Typewriter typewriter) {
        return typewriter.charIndex;
    }

    public static long getDelay(Typewriter typewriter) {
        return typewriter.delay;
    }

    public static Handler getTypingHandler(Typewriter typewriter) {
        return typewriter.handler;
    }

    public static CharSequence getFullText(Typewriter typewriter) {
        return typewriter.text;
    }

    public static Runnable getTypingRunnable(Typewriter typewriter) {
        return typewriter.typingRunnable;
    }

    // Returns the current index and advances it
    public static int nextCharIndex(Typewriter typewriter) {
        return typewriter.charIndex++;
    }

    public void setCharacterDelay(long milliseconds) {
        // The new value takes effect from the next post, and a post already scheduled keeps its
        // time.
        this.delay = milliseconds;
    }

    public void animateText(CharSequence text) {
        this.text = text;
        this.charIndex = 0;
        setText("");
        // Removing pending posts first means that calling animateText again restarts from index 0,
        // rather than leaving the earlier post queued.
        this.handler.removeCallbacks(this.typingRunnable);
        this.handler.postDelayed(this.typingRunnable, this.delay);
    }
}
