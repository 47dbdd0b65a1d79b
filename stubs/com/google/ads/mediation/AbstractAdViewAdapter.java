// Stand-in for the Mobile Ads SDK's com.google.ads.mediation.AbstractAdViewAdapter (play-services-ads is not
// served): the adapter's rewarded-video listener and rewarded ad, set by its caller, with the static accessors
// that MediationListenerForwarder calls.
package com.google.ads.mediation;

import com.RewardData;

public class AbstractAdViewAdapter {
    public Listener listener;
    public Object rewardedAd;

    public static Listener zza(AbstractAdViewAdapter adapter) {
        return adapter.listener;
    }

    public static void zza(AbstractAdViewAdapter adapter, Object rewardedAd) {
        adapter.rewardedAd = rewardedAd;
    }

    /** a(int) failed to load, a(RewardData) rewarded, a completed, b started, d opened, e loaded, f left, g closed. */
    public interface Listener {
        void a(AbstractAdViewAdapter adapter, int errorCode);

        void a(AbstractAdViewAdapter adapter, RewardData reward);

        void a(AbstractAdViewAdapter adapter);

        void b(AbstractAdViewAdapter adapter);

        void d(AbstractAdViewAdapter adapter);

        void e(AbstractAdViewAdapter adapter);

        void f(AbstractAdViewAdapter adapter);

        void g(AbstractAdViewAdapter adapter);
    }
}
