/*
 * Maps panel state ordinals to case numbers: EXPANDED gives 1 and ANCHORED gives 2. Any other
 * state stays 0.
 */
package com;

import com.lorriLia.makevideo.photovideomaker.view.VerticalSlidingPanel;

public class PanelStateSwitchMap {
    public static final int[] PANEL_STATE_CASES = new int[VerticalSlidingPanel.PanelState.values().length];

    static {
        try {
            // A constant missing at runtime throws NoSuchFieldError, which is skipped so later
            // entries still fill.
            PANEL_STATE_CASES[VerticalSlidingPanel.PanelState.EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PANEL_STATE_CASES[VerticalSlidingPanel.PanelState.ANCHORED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
