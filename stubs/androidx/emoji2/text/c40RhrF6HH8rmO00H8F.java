// Replacement for emoji2's font-request metadata loader: reads the emoji font from its provider on the set executor.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.yFg0t9QbQnZRq6l2ieyO4y7k6c81w;

public class c40RhrF6HH8rmO00H8F {
    /** Guards the executor. */
    public final Object O1WLpbcTwWmgdD = new Object();
    /** The executor loading runs on. */
    public Executor uIyf5OLsYP;
    private final Context context;
    private final Uri uri;

    c40RhrF6HH8rmO00H8F(Context context, String authority) {
        this.context = context;
        this.uri = Uri.parse("content://" + authority + "/emojicompat-emoji-font");
    }

    /** Starts loading on the executor; the font's bytes or a failure go to the callback. */
    public void gnQulWcsiXEML(yFg0t9QbQnZRq6l2ieyO4y7k6c81w callback) {
        Executor executor;
        synchronized (O1WLpbcTwWmgdD) {
            executor = uIyf5OLsYP;
        }
        executor.execute(() -> {
            byte[] font;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                font = in.readAllBytes();
            } catch (Throwable t) {
                callback.oMbbLLXxCqUJpLSGJOhVl(t);
                return;
            }
            callback.onLoaded(font);
        });
    }
}
