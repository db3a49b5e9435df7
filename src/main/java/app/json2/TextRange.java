/*
 * Immutable record of a text string and two int positions, start and end, which are stored as
 * given.
 */
package app.json2;

public final class TextRange {
    public final String text;
    public final int start;
    public final int end;

    public TextRange(String text, int start, int end) {
        super();
        ve.l_2.W("text", text);
        this.text = text;
        this.start = start;
        this.end = end;
    }
}
