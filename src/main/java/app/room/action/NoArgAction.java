/*
 * Room event with three shared instances; without an equals override they compare by identity.
 */
package app.room.action;

import androidx.annotation.NonNull;

/** 三个可以无参数触发的Action */
public final class NoArgAction extends RoomEvent {
    @NonNull
    public static final NoArgAction FIRST = new NoArgAction();
    @NonNull
    public static final NoArgAction SECOND = new NoArgAction();
    @NonNull
    public static final NoArgAction THIRD = new NoArgAction();
}
