/*
 * A plain FrameLayout whose only addition is a two-value PanelState enum.
 */
package com.lorriLia.makevideo.photovideomaker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Sliding panel; only its states are used (com.PanelStateSwitchMap). */
public class VerticalSlidingPanel extends FrameLayout {
    public enum PanelState {
        EXPANDED,
        ANCHORED
    }

    public VerticalSlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
