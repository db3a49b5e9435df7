/*
 * Holds a saved list of URLs and a checked value as an immutable pair; equality, hashing and the
 * text form are all built from those two fields.
 */
package com.bradetor.lantaren.library.base;

import java.util.ArrayList;
import java.util.List;

import app.ui.samples.Intrinsics;

/**
 * 用户保存的配置数据
 */
public final class UserSavedConfig {
    public final List urlList;
    public final Integer checked;

    public UserSavedConfig(Integer checked, ArrayList urlList) {
        this.urlList = urlList;
        this.checked = checked;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof UserSavedConfig)) return false;
        final UserSavedConfig config = (UserSavedConfig)o;
        final List otherUrlList = config.urlList;
        // The lists are compared before the checked value, and both must match for the objects to
        // be equal.
        if (!Intrinsics.areEqual(this.urlList, otherUrlList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checked, config.checked)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        List urlList = this.urlList;
        // A null field counts as 0, so a null list with checked 3 gives 0 * 31 + 3 = 3.
        int result = (urlList == null ? 0 : urlList.hashCode()) * 31;
        Integer checked = this.checked;
        return result + (checked != null ? checked.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UserSavedConfig(urlList=" + this.urlList + ", checked=" + this.checked + ")";
    }
}
