package io.bidmachine.ads.networks.notsy;

/**
 * Hidden type of the show callback.
 */
public interface CbzmqSk1kzQoK3lTcNZG0 extends NotsyVideoAdCallback {
}
