package builders;

/** String building for the room events' toString. */
public final class RequestBuilder {
    private RequestBuilder() {
    }

    /** sb + value + suffix, as a string. */
    public static String appendAndBuild(StringBuilder sb, int value, String suffix) {
        // Appends to the caller's builder, so sb keeps the added text after the call.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
