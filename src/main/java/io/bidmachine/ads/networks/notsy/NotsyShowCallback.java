package io.bidmachine.ads.networks.notsy;

/**
 * The type of the show callback.
 */
public interface NotsyShowCallback extends NotsyVideoAdCallback {
}
