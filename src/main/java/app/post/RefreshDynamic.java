package app.post;

import java.util.Objects;

/** Loads the first page of a post's likers again (DynamicViewModel); dynamicId may be null. */
public final class RefreshDynamic extends AttentionEvent {
    public final String dynamicId;

    public RefreshDynamic(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal by dynamicId alone, and null-safe, so two refreshes of the same post, or two null
        // ones, are equal.
        return obj instanceof RefreshDynamic && Objects.equals(dynamicId, ((RefreshDynamic) obj).dynamicId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(dynamicId);
    }

    @Override
    public String toString() {
        // Prints as Refresh(...), not RefreshDynamic.
        return "Refresh(dynamicId=" + dynamicId + ")";
    }
}
