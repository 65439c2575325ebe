package kotlin.jvm.internal;

import com.appodeal.ads.context.AppContextHolder;
import com.appodeal.ads.modules.common.internal.adtype.AdType;
import com.vungle.warren.Banners;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.VungleBanner;

import io.bidmachine.ads.networks.vungle.VungleBannerShowListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji loader callback, the ad-type flag decoding and the Vungle banner factory.
 */
public abstract class EmojiLoaderCallback {

    /**
     * Told the emoji font's bytes once they were loaded.
     */
    public abstract void onLoaded(byte[] font);

    /**
     * Told when loading the emoji metadata failed.
     */
    public abstract void onFailed(Throwable throwable);

    /**
     * The ad types whose flag bit is set in types, in declaration order.
     */
    public static List<AdType> adTypesOf(int types) {
        // A zero mask gives an empty list, and bits that match no type are ignored.
        List<AdType> result = new ArrayList<>();
        // The order follows AdType.values(), not the order of the bits in types.
        for (AdType type : AdType.values()) {
            // A type is included if any of its flag bits is set; for example, Interstitial.flag |
            // Banner.flag yields both.
            if ((types & type.flag) != 0) {
                result.add(type);
            }
        }
        return result;
    }

    /**
     * Makes the banner for a loaded markup; null when no banner was loaded for it.
     */
    public static VungleBanner createBanner(String placementId, String markup,
                                            BannerAdConfig config,
                                            VungleBannerShowListener listener) {
        if (!Banners.take(placementId, markup)) {
            return null;
        }
        // The view is built on the context held by AppContextHolder, not on one passed by the
        // caller.
        return new VungleBanner(AppContextHolder.INSTANCE.getContext(), placementId, config, listener);
    }
}
