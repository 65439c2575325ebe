/*
 * Supplies one segment input value per instance, chosen by the int fixed at construction. The
 * sources are country, device form, app version, launch count, SDK version, OS version, session
 * number, session duration, connection kind, or values carried on the SegmentContext. Each call
 * reads live state, so results can change between calls.
 */
package com.appodeal.ads.segments;

import android.content.Context;
import android.os.Build;

import com.appodeal.ads.CacheHolder;
import com.appodeal.ads.SdkState;
import com.appodeal.ads.modules.common.internal.Constants;
import com.appodeal.ads.utils.SdkVersion;
import com.appodeal.ads.utils.Version;
import com.appodeal.ads.utils.session.SessionManager;

public final class ContextValueProvider implements SegmentValueSource {
    /**
     * Codes 0 to 9 select a source; any other code falls through to contextProvider.defaultValue.
     */
    public final int kind;

    public ContextValueProvider(int i) {
        this.kind = i;
    }

    // Resolves the value selected by kind.
    @Override
    public final Object getValue(Context context, SegmentContext contextProvider) {
        try {
            switch (this.kind) {
                case 0:
                    return SdkState.getInstance().country;
                case 1:
                    return CacheHolder.isTablet(context) ? "tablet" : "phone";
                case 2:
                    return new Version(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
                case 3:
                    return SegmentContext.launchTracker.state.getLaunchCount();
                case 4:
                    return new SdkVersion(Constants.SDK_VERSION);
                case 5:
                    return new Version(Build.VERSION.RELEASE);
                case 6:
                    return SessionManager.Holder.INSTANCE.getCurrentSession().info.sessionNumber;
                case 7:
                    // The int cast narrows whatever getDuration returns.
                    return (int) SessionManager.Holder.INSTANCE.getCurrentSession().getDuration();
                case 8: {
                    // Only the exact strings "mobile" and "wifi" pass through. A null or any other
                    // type, for example "ethernet", yields "other".
                    String type = CacheHolder.getConnectionInfo(context).getType();
                    if (type == null) {
                        return "other";
                    }
                    if (type.equals("mobile")) {
                        return "mobile";
                    }
                    if (type.equals("wifi")) {
                        return "wifi";
                    }
                    return "other";
                }
                case 9:
                    return contextProvider.customValue;
                default:
                    return contextProvider.defaultValue;
            }
        } catch (Throwable throwable) {
            // Rethrows checked exceptions such as NameNotFoundException unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * T is inferred at the call site as RuntimeException, so no throws clause is needed. The
     * unchecked cast lets the original throwable be thrown as is, and the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
