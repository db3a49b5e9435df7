/*
 * Room message with two shared instances; equality is object identity.
 */
package app.room.action;

import androidx.annotation.NonNull;

public final class SimpleEvent extends
        RoomMessage {
    @NonNull
    public static final SimpleEvent FIRST = new SimpleEvent();
    @NonNull
    public static final SimpleEvent SECOND = new SimpleEvent();
}
