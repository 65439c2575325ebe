package io.bidmachine;

/**
 * Header-bidding parameters of an ad request.
 */
public class HeaderBiddingAdRequestParams {
}
