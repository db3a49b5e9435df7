package codec;

/**
 * Raised when a value does not have the expected type.
 */
public final class TypeMismatchException extends RuntimeException {

    /**
     * @param message Description of exception
     * @param cause Root cause of exception
     */
    public TypeMismatchException(final String message, final ClassCastException cause) {
       // The ClassCastException is kept as the cause, so the failed cast stays in the stack trace.
       super(message, cause);
    }
}
