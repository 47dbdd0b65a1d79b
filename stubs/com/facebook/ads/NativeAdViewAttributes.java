// Stand-in for the Facebook Audience Network ads SDK (not rebuilt here): see README "Stand-ins".
package com.facebook.ads;

public class NativeAdViewAttributes {
    int backgroundColor = 0xFFFFFFFF;
    int titleTextColor = 0xFF212121;
    int descriptionTextColor = 0xFF757575;
    int buttonBorderColor = 0xFF3F51B5;
    int buttonTextColor = 0xFF3F51B5;

    public NativeAdViewAttributes setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public NativeAdViewAttributes setTitleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public NativeAdViewAttributes setDescriptionTextColor(int color) {
        descriptionTextColor = color;
        return this;
    }

    /**
     * This stub's banner render never uses it, unlike the SDK, which styles its button with it.
     */
    public NativeAdViewAttributes setButtonBorderColor(int color) {
        buttonBorderColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonTextColor(int color) {
        buttonTextColor = color;
        return this;
    }
}
