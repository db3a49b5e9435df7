/*
 * An immutable post draft: a required headline, a numeric type, a topic id and an optional file
 * list, with value equality over all four.
 */
package app.post;

import app.ui.samples.Checks;
import snapshots.MessageList;

import java.util.List;

public final class PostEntity {
    public final String headline;
    public final int type;
    /**
     * FeedHost leaves the topic out of its request when this value, narrowed to int, is -1.
     */
    public final long topicId;
    /**
     * Declared as List but filled from a MessageList, and it may be null. FeedHost reads its items
     * as LocalMedia when type is 2 or 3.
     */
    public final List fileList;

    public PostEntity(String headline, int type, long topicId, MessageList fileList) {
        Checks.checkNotNull("headline", headline);
        this.headline = headline;
        this.type = type;
        this.topicId = topicId;
        this.fileList = fileList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PostEntity)) return false;
        PostEntity msgEntity = (PostEntity) obj;
        if (!Checks.areEqual(this.headline, msgEntity.headline)) return false;
        if (this.type != msgEntity.type) return false;
        if (this.topicId != msgEntity.topicId) return false;
        if (!Checks.areEqual(this.fileList, msgEntity.fileList)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: type 2, headline hash 10, topicId 0 and fileList null give ((2 + 10*31) * 31 +
        // 0) * 31 + 0 = 299832.
        int d = (this.type + this.headline.hashCode() * 31) * 31;
        long j = this.topicId;
        int c9 = (d + Long.hashCode(j)) * 31;
        List list = this.fileList;
        return c9 + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("PostEntity(headline=");
        sb2.append(this.headline);
        sb2.append(", type=");
        sb2.append(this.type);
        sb2.append(", topicId=");
        sb2.append(this.topicId);
        sb2.append(", fileList=");
        sb2.append(this.fileList);
        sb2.append(")");
        return sb2.toString();
    }
}
