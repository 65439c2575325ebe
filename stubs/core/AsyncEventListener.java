// Replacement for the document store's mutable listener wrapper.
package core;

public class AsyncEventListener {
    public final EventListener listener;
    /** While set, events are dropped. */
    public volatile boolean muted;

    public AsyncEventListener(EventListener listener) {
        this.listener = listener;
    }
}
