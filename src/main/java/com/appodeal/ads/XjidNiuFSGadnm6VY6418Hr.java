package com.appodeal.ads;

import com.appodeal.ads.networking.LoadingError;

/**
 * Told when a load failed, with the reason.
 */
public interface XjidNiuFSGadnm6VY6418Hr {

    void gnQulWcsiXEML(LoadingError error);
}
