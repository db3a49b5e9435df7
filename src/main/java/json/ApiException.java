package json;

/**
 * A response whose code is not 200 (see BaseResult.getDataOrThrow); the message is the server's msg.
 */
public class ApiException extends Exception {
    public ApiException(String msg) {
        // This is a checked exception, so callers of getDataOrThrow must catch or declare it.
        super(msg);
    }
}
