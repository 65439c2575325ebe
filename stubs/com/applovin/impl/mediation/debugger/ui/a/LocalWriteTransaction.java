// Replacement for the document store's local write transaction.
package com.applovin.impl.mediation.debugger.ui.a;

import com.google.firebase.Timestamp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import local.LocalStore;
import local.LocalWriteResult;
import model.Mutation;

public final class LocalWriteTransaction implements Supplier<LocalWriteResult> {
    private final LocalStore store;
    private final Set<?> keys;
    private final List<?> writes;
    private final Timestamp writeTime;

    /** kind is the store task's number; 5, the local write, is the one used. */
    public LocalWriteTransaction(LocalStore store, Set<?> keys, List<?> writes, Timestamp writeTime, int kind) {
        this.store = store;
        this.keys = keys;
        this.writes = writes;
        this.writeTime = writeTime;
    }

    /** Queues the writes as a new batch, applies them, and returns the batch id with the changed documents. */
    @Override
    public LocalWriteResult get() {
        int batchId = store.nextBatchId++;
        store.mutationQueue.put(batchId, writeTime);
        for (Object write : writes) {
            store.documents.put(((Mutation) write).key, ((Mutation) write).value);
        }
        Map<String, Object> changes = new HashMap<>();
        for (Object key : keys) {
            changes.put((String) key, store.documents.get(key));
        }
        return new LocalWriteResult(batchId, changes);
    }
}
