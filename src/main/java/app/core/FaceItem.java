package app.core;

import java.util.List;
import java.util.Objects;

/**
 * One face (sticker) of the face picker: its id and its name (sent as MessageData$Face(id, name)).
 */
public final class FaceItem {
    /** The faces the face pickers offer (the room's FaceDialog; the private chat's panel lists the same). */
    public static final List<FaceItem> FACES = List.of(new FaceItem("1", "微笑"), new FaceItem("2", "大笑"), new FaceItem("3", "爱心"), new FaceItem("4", "点赞"));

    public final String faceId;
    public final String name;

    /**
     * Both fields may be null; equals and hashCode handle that.
     */
    public FaceItem(String faceId, String name) {
        this.faceId = faceId;
        this.name = name;
    }

    /**
     * Two faces are equal when both id and name match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceItem)) {
            return false;
        }
        FaceItem other = (FaceItem) obj;
        return Objects.equals(faceId, other.faceId) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, e.g. ("1", null) gives 49 * 31 = 1519.
        return Objects.hashCode(faceId) * 31 + Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "FaceItem(faceId=" + faceId + ", name=" + name + ")";
    }
}
