/*
 * Marker type for screen states such as MoreRoomState. It declares no members.
 */
package app.core;

public interface UiState {
}
