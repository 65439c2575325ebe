/*
 * An empty abstract type that contributes no state or behavior.
 */
package io.bidmachine.ads.networks.notsy;

public abstract class NotsyBaseCallbackC {
}
