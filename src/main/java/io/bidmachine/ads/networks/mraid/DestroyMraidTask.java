/*
 * Wraps an adapter so that running it calls destroyMraidInterstitial, for any place that takes a
 * Runnable.
 */
package io.bidmachine.ads.networks.mraid;

public final class DestroyMraidTask implements Runnable {

    final MraidAdapter adapter;

    public DestroyMraidTask(MraidAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.destroyMraidInterstitial();
    }

}
