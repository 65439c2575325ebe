// Replacement for emoji2's font-request metadata loader: reads the emoji font from its provider on the set executor.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.EmojiLoaderCallback;

public class FontRequestMetadataLoader {
    /** Guards the executor. */
    public final Object lock = new Object();
    /** The executor loading runs on. */
    public Executor executor;
    private final Context context;
    private final Uri uri;

    FontRequestMetadataLoader(Context context, String authority) {
        this.context = context;
        this.uri = Uri.parse("content://" + authority + "/emojicompat-emoji-font");
    }

    /** Starts loading on the executor; the font's bytes or a failure go to the callback. */
    public void load(EmojiLoaderCallback callback) {
        Executor loadExecutor;
        synchronized (lock) {
            loadExecutor = this.executor;
        }
        // A null executor throws here in this stub; emoji2 makes its own background one instead.
        loadExecutor.execute(() -> {
            byte[] font;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                font = in.readAllBytes();
            } catch (Throwable t) {
                callback.onFailed(t);
                return;
            }
            callback.onLoaded(font);
        });
    }
}
