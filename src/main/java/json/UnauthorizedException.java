package json;

/**
 * A response with code 401 (the session is no longer valid); the message is the server's msg.
 */
public class UnauthorizedException extends ApiException {
    public UnauthorizedException(String msg) {
        // A subclass of ApiException, so a catch for it must come before any catch of
        // ApiException.
        super(msg);
    }
}
