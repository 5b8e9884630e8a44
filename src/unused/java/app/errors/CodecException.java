/*
 * Checked exception carrying just a message, with no cause or extra fields.
 */
package app.errors;

public final class CodecException extends Exception {
    public CodecException(String msg) {
        super(msg);
    }
}
