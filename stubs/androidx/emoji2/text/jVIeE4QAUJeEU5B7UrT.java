// Replacement for emoji2's background-loader callback: passes the loaded font or a failure on, then shuts the loading executor down.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.internal.yFg0t9QbQnZRq6l2ieyO4y7k6c81w;

public class jVIeE4QAUJeEU5B7UrT extends yFg0t9QbQnZRq6l2ieyO4y7k6c81w {
    private final yFg0t9QbQnZRq6l2ieyO4y7k6c81w callback;
    private final ThreadPoolExecutor executor;

    public jVIeE4QAUJeEU5B7UrT(yFg0t9QbQnZRq6l2ieyO4y7k6c81w callback, ThreadPoolExecutor executor) {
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
    public void oMbbLLXxCqUJpLSGJOhVl(Throwable throwable) {
        try {
            callback.oMbbLLXxCqUJpLSGJOhVl(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
