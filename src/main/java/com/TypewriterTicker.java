package com;

import com.lorriLia.makevideo.photovideomaker.view.Typewriter;

/** Shows one more character of the Typewriter's text and, until the whole text shows, posts itself again. */
public class TypewriterTicker implements Runnable {
    public final Typewriter typewriter;

    public TypewriterTicker(Typewriter typewriter) {
        this.typewriter = typewriter;
    }

    @Override
    public void run() {
        this.typewriter.setText(Typewriter.getFullText(this.typewriter).subSequence(0, Typewriter.nextCharIndex(this.typewriter)));
        // Rescheduling stops once the index passes the text length. Nothing else ends the loop.
        if (Typewriter.getCharIndex(this.typewriter) <= Typewriter.getFullText(this.typewriter).length()) {
            // Posts the Typewriter's own runnable, not this one, after its delay.
            Typewriter.getTypingHandler(this.typewriter).postDelayed(Typewriter.getTypingRunnable(this.typewriter), Typewriter.getDelay(this.typewriter));
        }
    }
}
