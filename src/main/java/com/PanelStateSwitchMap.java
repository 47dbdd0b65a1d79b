package com;

import com.lorriLia.makevideo.photovideomaker.view.VerticalSlidingPanel;

public class PanelStateSwitchMap {
    public static final int[] $SwitchMap$com$eMotion$makevideo$photovideomaker$view$VerticalSlidingPanel$PanelState = new int[VerticalSlidingPanel.PanelState.values().length];

    static {
        try {
            $SwitchMap$com$eMotion$makevideo$photovideomaker$view$VerticalSlidingPanel$PanelState[VerticalSlidingPanel.PanelState.EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$eMotion$makevideo$photovideomaker$view$VerticalSlidingPanel$PanelState[VerticalSlidingPanel.PanelState.ANCHORED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
