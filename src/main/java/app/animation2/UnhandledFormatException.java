/*
 * Checked exception; its message appends the FormatInfo via String.valueOf, so a null shows as
 * "null".
 */
package app.animation2;

public final class UnhandledFormatException extends Exception {
    public UnhandledFormatException(FormatInfo format) {
        super("Unhandled format: " + String.valueOf(format));
    }
}
