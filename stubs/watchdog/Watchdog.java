// Replacement for the watchdog that the deferred shutdown cancels.
package watchdog;

public class Watchdog {
    /** True once the watchdog was cancelled. */
    public volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
