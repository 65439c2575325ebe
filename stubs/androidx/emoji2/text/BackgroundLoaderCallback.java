// Replacement for emoji2's background-loader callback: passes the loaded font or a failure on, then shuts the loading executor down.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.internal.EmojiLoaderCallback;

public class BackgroundLoaderCallback extends EmojiLoaderCallback {
    private final EmojiLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public BackgroundLoaderCallback(EmojiLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(byte[] font) {
        try {
            callback.onLoaded(font);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
