/*
 * Joins the load-listener and video-ad callbacks into one type without new methods.
 */
package io.bidmachine.ads.networks.notsy;

public interface NotsyFullscreenCallback extends NotsyBaseLoadListener, NotsyVideoAdCallback {
}
