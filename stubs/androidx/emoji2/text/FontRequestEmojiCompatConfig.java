// Replacement for emoji2's font-request config: the installed emoji font provider and its loader.
package androidx.emoji2.text;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public class FontRequestEmojiCompatConfig {
    /** The loader that reads the emoji font from the provider. */
    public final FontRequestMetadataLoader metadataLoader;

    FontRequestEmojiCompatConfig(FontRequestMetadataLoader loader) {
        metadataLoader = loader;
    }

    public static final class Factory {
        /** The config for the first content provider that serves the emoji font; null when none is installed. */
        public static FontRequestEmojiCompatConfig create(Context context) {
            List<ResolveInfo> providers = context.getPackageManager().queryIntentContentProviders(
                    new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
            if (providers.isEmpty()) {
                return null;
            }
            return new FontRequestEmojiCompatConfig(
                    new FontRequestMetadataLoader(context, providers.get(0).providerInfo.authority));
        }
    }
}
