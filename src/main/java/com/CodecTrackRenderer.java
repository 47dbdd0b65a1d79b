package com;

/**
 * A renderer of a decoded track; its event listener receives the decoder's events.
 */
public class CodecTrackRenderer {
    public final DecoderEventListener eventListener;

    public CodecTrackRenderer(DecoderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Static accessor; returns whatever the constructor got, which may be null.
     */
    public static DecoderEventListener getEventListener(CodecTrackRenderer renderer) {
        return renderer.eventListener;
    }
}
