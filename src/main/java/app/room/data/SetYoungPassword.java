package app.room.data;

/** Turns young mode on with this password (saved under MMKV `young_password`). */
public final class SetYoungPassword extends RoomEvent {
    /**
     * The password as typed in the young-password scene, from YoungModeCallback's kind 0.
     */
    public final String password;

    public SetYoungPassword(String password) {
        this.password = password;
    }
}
