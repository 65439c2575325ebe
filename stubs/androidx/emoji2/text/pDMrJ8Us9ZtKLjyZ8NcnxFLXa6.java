// Replacement for emoji2's font-request config: the installed emoji font provider and its loader.
package androidx.emoji2.text;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public class pDMrJ8Us9ZtKLjyZ8NcnxFLXa6 {
    /** The loader that reads the emoji font from the provider. */
    public final c40RhrF6HH8rmO00H8F gnQulWcsiXEML;

    pDMrJ8Us9ZtKLjyZ8NcnxFLXa6(c40RhrF6HH8rmO00H8F loader) {
        gnQulWcsiXEML = loader;
    }

    public static final class x2JThmd9moq6S4YE9 {
        /** The config for the first content provider that serves the emoji font; null when none is installed. */
        public static pDMrJ8Us9ZtKLjyZ8NcnxFLXa6 uIyf5OLsYP(Context context) {
            List<ResolveInfo> providers = context.getPackageManager().queryIntentContentProviders(
                    new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
            if (providers.isEmpty()) {
                return null;
            }
            return new pDMrJ8Us9ZtKLjyZ8NcnxFLXa6(
                    new c40RhrF6HH8rmO00H8F(context, providers.get(0).providerInfo.authority));
        }
    }
}
