// Replacement for the document store's client, holding its sync engine.
package core;

public class FirestoreClient {
    public final SyncEngine syncEngine;

    public FirestoreClient(SyncEngine syncEngine) {
        this.syncEngine = syncEngine;
    }
}
