package io.bidmachine.core;

/**
 * Who tracks an ad's visibility: the SDK itself or the network.
 */
public enum VisibilitySource {
    /**
     * The only value, so visibility is always tracked by the SDK.
     */
    BidMachine
}
