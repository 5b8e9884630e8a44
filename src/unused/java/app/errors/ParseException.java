/*
 * Checked exception whose only data is the message handed to Exception.
 */
package app.errors;

public final class ParseException extends Exception {
    public ParseException(String msg) {
        super(msg);
    }
}
