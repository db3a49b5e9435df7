/*
 * Immutable JsonUtils subtype wrapping one text string, with equality, hashing and printing based
 * on it.
 */
package app.room.data;

import app.login.JsonUtils;

public final class Text extends JsonUtils {
    public final String text;

    public Text(String text) {
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Text)) {
            return false;
        }
        if (!ve.l_2.K(this.text, ((Text) obj).text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null text hashes as 0, as equals handles null.
        return this.text != null ? this.text.hashCode() : 0;
    }

    /**
     * StringUtils.appendField gets the builder already holding the "Text(text=" prefix, then the
     * value and the closing ")" suffix, and its result is returned directly.
     */
    public final String toString() {
        return app.util.StringUtils.appendField(new StringBuilder("Text(text="), this.text, ")");
    }
}
