/*
 * Checks two rewarded-ad helpers. MediationListenerForwarder must relay each of its callbacks to
 * the adapter's listener, with the adapter as the first argument, and clear the adapter's
 * rewardedAd along the way. ReleaseTask must skip an adapter with no loaded ad and otherwise
 * cancel the ad before releasing it. Both tests append to the shared calls list and compare the
 * whole sequence, so call order is part of what they check.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RewardedMediationTest {
    /**
     * A new list for each test, since JUnit builds a fresh instance per test method.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void forwarderRelaysEachEventWithTheAdapter() {
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter();
        adapter.rewardedAd = new Object();
        // A dynamic proxy stands in for the listener interface: each call must carry this adapter
        // first and is logged as the method name plus its second argument, if any, so
        // onFailedToLoad(3) shows up as a3.
        adapter.listener = (AbstractAdViewAdapter.Listener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AbstractAdViewAdapter.Listener.class}, (proxy, method, args) -> {
                    assertSame(adapter, args[0]);
                    calls.add(method.getName() + (args.length > 1 ? args[1] : ""));
                    return null;
                });
        RewardData reward = new RewardData();
        MediationListenerForwarder forwarder = new MediationListenerForwarder(adapter);
        forwarder.onFailedToLoad(3);
        forwarder.onRewarded(reward);
        forwarder.onLoaded();
        forwarder.onOpened();
        forwarder.onStarted();
        forwarder.onRewardedVideoCompleted();
        forwarder.onLeftApplication();
        forwarder.onClosed();
        // Eight forwarder calls give eight listener calls in the same order; three of them reach
        // method a and are told apart only by their second argument.
        assertEquals(Arrays.asList("a3", "a" + reward, "e", "d", "b", "a", "f", "g"), calls);
        assertNull(adapter.rewardedAd);
    }

    @Test
    public void releaseTaskCancelsThenReleasesAndSkipsAMissingAd() {
        RewardedAdapter adapter = new RewardedAdapter();
        // The first run has no ad and adds nothing to the list, so a missing ad is skipped without
        // an error.
        new ReleaseTask(adapter).run();
        adapter.ad = new RewardedAdapter.LoadedAd() {
            @Override
            public void cancel() {
                calls.add("cancel");
            }

            @Override
            public void release() {
                calls.add("release");
            }
        };
        new ReleaseTask(adapter).run();
        assertEquals(Arrays.asList("cancel", "release"), calls);
    }
}
