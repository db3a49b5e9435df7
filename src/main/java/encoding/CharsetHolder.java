package encoding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets the decompiled code reads. */
public final class CharsetHolder {
    private CharsetHolder() {
    }

    /**
     * The very StandardCharsets.UTF_8 instance, so identity comparisons hold.
     */
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
