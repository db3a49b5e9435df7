/*
 * Post action naming one dynamic by id; two actions are equal only when their ids match.
 */
package app.post;

import app.ui.samples.Intrinsics;

public final class DeleteDynamic extends PostAction {

    public final String dynamicId;

    public DeleteDynamic(String id) {
        super();
        // The id must be non-null, which hashCode relies on.
        Intrinsics.checkNotNullParameter("id", id);
        this.dynamicId = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteDynamic)) {
            return false;
        }
        return Intrinsics.areEqual(this.dynamicId, ((DeleteDynamic) obj).dynamicId);
    }

    @Override
    public final int hashCode() {
        return this.dynamicId.hashCode();
    }

    @Override
    public final String toString() {
        // Passes a builder holding DeleteDynamic(id=, the id and a closing parenthesis to a shared
        // helper, so the text labels the field as id.
        return android.support.v4.media.SharedHelpers.appendValueClosing(new StringBuilder("DeleteDynamic(id="), this.dynamicId, ")");
    }
}
