/*
 * Five shared instances serve as distinct states; with no fields and no equals override, they are
 * told apart only by reference.
 */
package app.room.data;

public final class UiState extends RoomEvent {
    public static final UiState DEFAULT = new UiState();
    public static final UiState LOADING = new UiState();
    public static final UiState EMPTY = new UiState();
    public static final UiState ERROR = new UiState();
    public static final UiState CLOSED = new UiState();

    public UiState() {
    }
}
