package com;

/** Holds the rewarded ad that a caller loads into it. */
public class RewardedAdapter {
    /**
     * Null until a caller sets it.
     */
    public LoadedAd ad;

    public static LoadedAd adOf(RewardedAdapter adapter) {
        return adapter.ad;
    }

    /** A loaded ad: cancel stops its work in flight, release frees what it holds. */
    public interface LoadedAd {
        void cancel();

        void release();
    }
}
