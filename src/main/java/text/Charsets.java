package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The character sets (Kotlin's kotlin.text.Charsets) under the name the Java scenes import. */
public final class Charsets {
    /**
     * The same instance as StandardCharsets.UTF_8, so identity comparisons hold.
     */
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
