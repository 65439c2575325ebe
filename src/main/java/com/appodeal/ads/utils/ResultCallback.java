package com.appodeal.ads.utils;

/**
 * Runs once a URL was handed on for opening.
 */
public interface ResultCallback extends Runnable {
}
