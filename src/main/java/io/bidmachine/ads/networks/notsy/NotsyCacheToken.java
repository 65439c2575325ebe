package io.bidmachine.ads.networks.notsy;

/**
 * The type the runner passes along when it caches a format.
 */
public class NotsyCacheToken {
}
