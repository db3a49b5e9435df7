/*
 * Immutable JsonUtils subtype holding a path and a list, with value equality and hashing over
 * both.
 */
package app.room.data;

import app.login.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public final class Image extends JsonUtils {
    public final String path;
    public final List list;

    /**
     * Keeps the caller's ArrayList reference as given, so later changes to that list show through
     * list, equals and hashCode.
     */
    public Image(String str, ArrayList arrayList) {
        this.path = str;
        this.list = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Image)) {
            return false;
        }
        Image image = (Image) obj;
        String str = image.path;
        if (!ve.l_2.K(this.path, str)) {
            return false;
        }
        if (!ve.l_2.K(this.list, image.list)) {
            return false;
        }
        return true;
    }

    /**
     * A null path counts as 0, but list is dereferenced and must be non-null; with path null and
     * an empty list the result is 1 + 0 = 1, since an empty List hashes to 1.
     */
    public final int hashCode() {
        String str = this.path;
        return this.list.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        return "Image(path=" + this.path + ", list=" + this.list + ")";
    }
}
