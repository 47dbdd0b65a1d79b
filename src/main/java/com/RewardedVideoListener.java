package com;

/** Receives the events of a rewarded video ad. */
public interface RewardedVideoListener {
    void onFailedToLoad(int errorCode);

    void onRewarded(RewardData reward);

    void onLoaded();

    void onClosed();

    void onOpened();

    void onRewardedVideoCompleted();

    void onStarted();

    void onLeftApplication();
}
