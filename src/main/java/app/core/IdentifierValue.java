package app.core;

/** An id that the server sends either as a number or as a string, kept as its text. */
public final class IdentifierValue {
    /**
     * Holds a number's text, such as "12", or the string as sent.
     */
    public final String value;

    public IdentifierValue(String value) {
        this.value = value;
    }
}
