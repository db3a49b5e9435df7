/*
 * Room UI event carrying a long id and a password, with value equality so two events with the same
 * id and password compare equal.
 */
package app.room.data;

public final class ClickRoomEvent extends RoomEvent {

    public final long id;
    public final String password;

    public ClickRoomEvent(long id, String password) {
        this.id = id;
        this.password = password;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ClickRoomEvent) &&
                    this.id == ((ClickRoomEvent) obj).id &&
                    ve.l_2.K(this.password, ((ClickRoomEvent) obj).password);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the id hash times 31 plus the password hash, using 0 for a null password; id
        // 5 with no password gives 5 * 31 = 155.
        int result = Long.hashCode(this.id) * 31;
        String str = this.password;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ClickRoom(id=")
                .append(this.id)
                .append(", password=")
                .append(this.password)
                .append(')');
        return builder.toString();
    }
}
