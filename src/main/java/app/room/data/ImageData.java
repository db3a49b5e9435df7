/*
 * Describes one image: its id, a numeric type, pixel width and height, and a URL. Instances
 * compare, hash and print by value over all five fields.
 */
package app.room.data;

public final class ImageData {
    public final String id;
    public final int type;
    public final int width;
    public final int height;
    public final String url;

    /**
     * The argument order is type, width, height, id, url, which differs from the field order.
     * Callers must pass id fourth and url last.
     */
    public ImageData(int type, int width, int height, String id, String url) {
        this.id = id;
        this.type = type;
        this.width = width;
        this.height = height;
        this.url = url;
    }

    /**
     * id is compared first, then the three ints, then url, and the first difference returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageData)) {
            return false;
        }
        ImageData imageData = (ImageData) obj;
        if (!ve.l_2.K(this.id, imageData.id)) {
            return false;
        }

        if (this.type != imageData.type) {
            return false;
        }
        if (this.width != imageData.width) {
            return false;
        }
        if (this.height != imageData.height) {
            return false;
        }
        if (!ve.l_2.K(this.url, imageData.url)) {
            return false;
        }

        return true;
    }

    /**
     * The chain folds id, type, width, height and then url, the same order equals uses.
     */
    @Override
    public final int hashCode() {
        // A null id or url hashes as 0, as equals handles nulls.
        return (this.url != null ? this.url.hashCode() : 0) + app.util.StringUtils.combineIntHash(this.height, app.util.StringUtils.combineIntHash(this.width, app.util.StringUtils.combineIntHash(this.type, (this.id != null ? this.id.hashCode() : 0) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder StringBuilder = new StringBuilder("ImageData(id=");
        StringBuilder.append(this.id);
        StringBuilder.append(", type=");
        StringBuilder.append(this.type);
        StringBuilder.append(", width=");
        StringBuilder.append(this.width);
        StringBuilder.append(", height=");
        StringBuilder.append(this.height);
        StringBuilder.append(", url=");
        // The url and the closing text go to StringUtils.appendField, whose returned string is the
        // result.
        return app.util.StringUtils.appendField(StringBuilder, this.url, ")");
    }
}
