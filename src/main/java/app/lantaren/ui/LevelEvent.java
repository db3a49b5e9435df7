/*
 * Three field-less singletons, told apart only by identity; the store matches incoming events
 * against them.
 */
package app.lantaren.ui;

public final class LevelEvent extends BaseEvent {

    public static final LevelEvent LOAD_THIRD = new LevelEvent();

    public static final LevelEvent LOAD_SECOND = new LevelEvent();

    public static final LevelEvent LOAD_FIRST = new LevelEvent();
}
