// Stand-in for the Facebook Audience Network ads SDK (not rebuilt here): see README "Stand-ins".
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
