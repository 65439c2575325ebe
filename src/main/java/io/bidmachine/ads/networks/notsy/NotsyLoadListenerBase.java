package io.bidmachine.ads.networks.notsy;

/**
 * The supertype of NotsyLoadListener.
 */
public interface NotsyLoadListenerBase {
}
