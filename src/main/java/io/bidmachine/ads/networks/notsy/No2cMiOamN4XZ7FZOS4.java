package io.bidmachine.ads.networks.notsy;

/**
 * Hidden supertype of NotsyLoadListener.
 */
public interface No2cMiOamN4XZ7FZOS4 {
}
