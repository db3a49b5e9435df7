/*
 * Profile event carrying a user's base info, compared and hashed by that value.
 */
package app.post;

import app.ui.samples.Intrinsics;

public final class UpdateUser extends ProfileEvent {

    public final UserBaseInfo userBaseInfo;

    public UpdateUser(UserBaseInfo userBaseInfo) {
        // No null check is made on the value.
        this.userBaseInfo = userBaseInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateUser)) {
            return false;
        }
        return Intrinsics.areEqual(this.userBaseInfo, ((UpdateUser) obj).userBaseInfo);
    }

    @Override
    public final int hashCode() {
        // hashCode calls the stored value directly, while equals goes through areEqual.
        return this.userBaseInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateUser(userBaseInfo=" + this.userBaseInfo + ")";
    }
}
