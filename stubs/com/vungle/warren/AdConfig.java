// Stand-in for the Vungle SDK ad configuration.
package com.vungle.warren;

public class AdConfig {

    /**
     * Banner sizes the network serves.
     */
    public enum AdSize {
        BANNER, BANNER_LEADERBOARD, VUNGLE_MREC
    }
}
