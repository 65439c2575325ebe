package kotlin.jvm.internal;

import com.appodeal.ads.context.AppContextHolder;
import com.appodeal.ads.modules.common.internal.adtype.AdType;
import com.vungle.warren.Banners;
import com.vungle.warren.KCH6ayqYDcjZHmhQJ6abF;
import com.vungle.warren.U4CTy0P3djbUv;

import io.bidmachine.ads.networks.vungle.VungleBannerShowListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji loader callback, the ad-type flag decoding and the Vungle banner factory.
 */
public abstract class yFg0t9QbQnZRq6l2ieyO4y7k6c81w {

    /**
     * Told the emoji font's bytes once they were loaded.
     */
    public abstract void onLoaded(byte[] font);

    /**
     * Told when loading the emoji metadata failed.
     */
    public abstract void oMbbLLXxCqUJpLSGJOhVl(Throwable throwable);

    /**
     * The ad types whose flag bit is set in types, in declaration order.
     */
    public static List<AdType> O1WLpbcTwWmgdD(int types) {
        List<AdType> result = new ArrayList<>();
        for (AdType type : AdType.values()) {
            if ((types & type.flag) != 0) {
                result.add(type);
            }
        }
        return result;
    }

    /**
     * Makes the banner for a loaded markup; null when no banner was loaded for it.
     */
    public static U4CTy0P3djbUv lhG8brRg3UH8QhkhZhqRcyb(String placementId, String markup,
                                                          KCH6ayqYDcjZHmhQJ6abF config,
                                                          VungleBannerShowListener listener) {
        if (!Banners.take(placementId, markup)) {
            return null;
        }
        return new U4CTy0P3djbUv(AppContextHolder.INSTANCE.getContext(), placementId, config, listener);
    }
}
