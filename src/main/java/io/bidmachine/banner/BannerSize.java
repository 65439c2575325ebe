package io.bidmachine.banner;

/**
 * Banner sizes in dp.
 */
public enum BannerSize {
    /**
     * Names read width by height: Size_300x250 is 300 dp wide and 250 dp high.
     */
    Size_320x50, Size_300x250, Size_728x90
}
