package com.appodeal.ads.networking;

/**
 * Why a load or an initialization failed.
 */
public enum LoadingError {
    NoFill,
    TimeoutError
}
