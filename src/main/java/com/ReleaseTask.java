/*
 * Cancels and then releases the adapter's ad if it has one; with no ad, it does nothing.
 */
package com;

public final class ReleaseTask implements Runnable {
    public final RewardedAdapter adapter;

    public ReleaseTask(RewardedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        if (RewardedAdapter.adOf(this.adapter) != null) {
            RewardedAdapter.adOf(this.adapter).cancel();
            RewardedAdapter.adOf(this.adapter).release();
        }
    }
}
