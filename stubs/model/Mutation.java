// Replacement for the document store's write: sets a document's value.
package model;

public class Mutation {
    public final String key;
    public final Object value;

    public Mutation(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
