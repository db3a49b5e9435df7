/*
 * Field-less ChatAction kept as one shared INSTANCE; with no equals override, comparisons fall
 * back to identity.
 */
package app.room.data;

public final class Empty extends ChatAction {

    public static final Empty INSTANCE = new Empty();
}
