// Replacement for the document store's remote store: the batches handed on for sending.
package core;

import java.util.Set;
import java.util.TreeSet;

import local.LocalStore;

public class RemoteStore {
    private final LocalStore localStore;
    /** Ids of the batches in the write pipeline. */
    public final Set<Integer> writePipeline = new TreeSet<>();

    public RemoteStore(LocalStore localStore) {
        this.localStore = localStore;
    }

    /** Adds every pending local batch to the pipeline. */
    public void fillWritePipeline() {
        writePipeline.addAll(localStore.mutationQueue.keySet());
    }
}
