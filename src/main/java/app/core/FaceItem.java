package app.core;

import java.util.Objects;

/**
 * One face (sticker) of the face picker: its id and its name (sent as MessageData$Face(id, name)).
 */
public final class FaceItem {
    public final String faceId;
    public final String name;

    public FaceItem(String faceId, String name) {
        this.faceId = faceId;
        this.name = name;
    }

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
        return Objects.hashCode(faceId) * 31 + Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "FaceItem(faceId=" + faceId + ", name=" + name + ")";
    }
}
