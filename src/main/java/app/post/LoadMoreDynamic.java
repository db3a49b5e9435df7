/*
 * AttentionEvent carrying a dynamicId that may be null, with equality, hashing and text based on
 * that id alone.
 */
package app.post;

public final class LoadMoreDynamic extends AttentionEvent {
    public final String dynamicId;

    public LoadMoreDynamic(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadMoreDynamic)) {
            return false;
        }
        if (ve.l_2.K(this.dynamicId, ((LoadMoreDynamic) obj).dynamicId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.dynamicId;
        // A null id hashes to 0 instead of throwing, so events built without an id can still be
        // hashed.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OutlinedHelpers.appendStringAndBuild(new StringBuilder("LoadMore(dynamicId="), this.dynamicId, ")");
    }
}
