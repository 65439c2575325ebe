package io.bidmachine.ads.networks.notsy;

/**
 * Hidden type the runner passes along when it caches a format.
 */
public class fEcSnqrlgQoPbbrfOKZMQoyYx2 {
}
