// Replacement for the document store's sync engine: local writes, per-user write callbacks, snapshots.
package core;

import java.util.HashMap;
import java.util.Map;

import local.LocalStore;

public class SyncEngine {
    public final LocalStore localStore;
    public final RemoteStore remoteStore;
    /** Per user: the completion source of each pending write batch, by batch id. */
    public final Map<Object, Map<Object, Object>> mutationCallbacks = new HashMap<>();
    public String currentUser;
    /** Gets the changed documents of each snapshot. */
    public EventListener callback;

    public SyncEngine(LocalStore localStore, RemoteStore remoteStore, String currentUser) {
        this.localStore = localStore;
        this.remoteStore = remoteStore;
        this.currentUser = currentUser;
    }

    /** Fails when no callback was set yet. */
    public void assertCallback(String method) {
        if (callback == null) {
            throw new IllegalStateException("Trying to call " + method + " before setting callback");
        }
    }

    /** Hands the changed documents to the callback. */
    public void emitNewSnapshots(Map<String, Object> changes, Object remoteEvent) {
        callback.onEvent(changes, null);
    }
}
