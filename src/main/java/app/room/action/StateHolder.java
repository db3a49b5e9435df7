/*
 * Holds one RoomPresenter reference, set once at construction.
 */
package app.room.action;

import androidx.annotation.NonNull;

public final class StateHolder {
    @NonNull
    public final RoomPresenter state;

    public StateHolder(@NonNull RoomPresenter state) {
        this.state = state;
    }
}
