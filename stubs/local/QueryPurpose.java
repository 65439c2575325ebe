// Replacement for the document store's reason for listening to a target.
package local;

public enum QueryPurpose {
    LISTEN
}
