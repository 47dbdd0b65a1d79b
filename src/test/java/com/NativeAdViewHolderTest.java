/*
 * Checks how the holder passes a native ad to its delegate: it registers itself in a static map
 * from container view to holder and unwraps wrapped ads before delivery. A missing container or a
 * delegate that throws is logged instead of being rethrown. Because the view map is static, each
 * test uses fresh views.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NativeAdViewHolderTest {
    /**
     * Collects every ad the stub delegates receive, in order.
     */
    private final List<ObjectWrapper> delivered = new ArrayList<>();
    private final ObjectWrapper wrapper = new ObjectWrapper() {
    };

    private NativeAdViewHolder holder(View container) {
        NativeAdViewHolder holder = new NativeAdViewHolder();
        // The weak reference stands for the container view; a null target plays a container that
        // is gone.
        holder.containerRef = new WeakReference<>(container);
        holder.delegate = delivered::add;
        return holder;
    }

    @Test
    public void registersItsViewOnceAndHandsTheAdToItsDelegate() {
        View view = new View(RuntimeEnvironment.getApplication());
        NativeAdViewHolder first = holder(view);
        first.setNativeAd(new NativeAdWrapper() {
            @Override
            public Object getAd() {
                return wrapper;
            }
        });
        // A second holder on the same view leaves the first one registered; the lambda serves as
        // the wrapper, whose getAd gives the ad.
        holder(view).setNativeAd(() -> wrapper);
        assertSame(first, NativeAdViewHolder.viewToHolder.get(view));
        // Both holders still deliver the unwrapped ad, though only the first is registered.
        assertEquals(Arrays.asList(wrapper, wrapper), delivered);
    }

    @Test
    public void missingContainerAndFailingDelegateAreLogged() {
        // With no container the holder logs and returns before it reaches the delegate.
        holder(null).setNativeAd(wrapper);
        assertTrue(delivered.isEmpty());
        NativeAdViewHolder failing = holder(new View(RuntimeEnvironment.getApplication()));
        // The RemoteException from the delegate is caught and logged, not thrown out of
        // setNativeAd.
        failing.delegate = ad -> {
            throw new RemoteException("gone");
        };
        failing.setNativeAd(wrapper);
        List<String> messages = new ArrayList<>();
        // The two messages appear in the order of the two failures.
        ShadowLog.getLogsForTag(Logger.TAG).forEach(log -> messages.add(log.msg));
        assertEquals(Arrays.asList("NativeAdViewHolder.setNativeAd containerView doesn't exist, returning",
                "Unable to call setNativeAd on delegate"), messages);
    }
}
