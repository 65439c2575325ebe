// Replacement for the session controller that the deferred shutdown stops.
package session;

public class SessionController {
    /** True once the session was stopped. */
    public volatile boolean stopped;

    public void stop() {
        stopped = true;
    }
}
