/*
 * Forwards rewarded-video callbacks to the listener returned by AbstractAdViewAdapter.zza for the
 * stored adapter, handing that adapter on with each event, together with the error code or reward
 * where the callback carries one. Each callback looks the listener up again instead of caching it.
 */
package com;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class MediationListenerForwarder implements RewardedVideoListener {
    public final AbstractAdViewAdapter adapter;

    public MediationListenerForwarder(AbstractAdViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onFailedToLoad(int errorCode) {
        AbstractAdViewAdapter.zza(this.adapter).a(this.adapter, errorCode);
    }

    @Override
    public final void onRewarded(RewardData reward) {
        AbstractAdViewAdapter.zza(this.adapter).a(this.adapter, reward);
    }

    @Override
    public final void onLoaded() {
        AbstractAdViewAdapter.zza(this.adapter).e(this.adapter);
    }

    @Override
    public final void onClosed() {
        // The close is forwarded first, while zza(adapter) still returns the listener, and only
        // then is zza(adapter, null) called.
        AbstractAdViewAdapter.zza(this.adapter).g(this.adapter);
        AbstractAdViewAdapter.zza(this.adapter, null);
    }

    @Override
    public final void onOpened() {
        AbstractAdViewAdapter.zza(this.adapter).d(this.adapter);
    }

    @Override
    public final void onRewardedVideoCompleted() {
        AbstractAdViewAdapter.zza(this.adapter).a(this.adapter);
    }

    @Override
    public final void onStarted() {
        AbstractAdViewAdapter.zza(this.adapter).b(this.adapter);
    }

    @Override
    public final void onLeftApplication() {
        AbstractAdViewAdapter.zza(this.adapter).f(this.adapter);
    }
}
