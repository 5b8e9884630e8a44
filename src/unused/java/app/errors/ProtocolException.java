/*
 * Checked exception holding only the message given when it is constructed.
 */
package app.errors;

public final class ProtocolException extends Exception {
    public ProtocolException(String msg) {
        super(msg);
    }
}
