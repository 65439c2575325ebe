// Replacement for the document store's event error.
package errors;

public class EventException extends Exception {
    public EventException(String message) {
        super(message);
    }
}
