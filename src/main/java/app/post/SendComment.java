/*
 * An immutable event with a required dynamicId, required comment text and an optional
 * replyAccount, compared and hashed over all three fields.
 */
package app.post;

import app.ui.samples.Checks;

public final class SendComment extends TippingEvent {
    public final String dynamicId;
    public final String comment;
    public final String replyAccount;

    public SendComment(String dynamicId, String comment, String replyAccount) {
        Checks.checkNotNull("dynamicId", dynamicId);
        // Only dynamicId and comment are checked. replyAccount may be null; it then hashes as 0
        // and prints as "null".
        Checks.checkNotNull("comment", comment);
        this.dynamicId = dynamicId;
        this.comment = comment;
        this.replyAccount = replyAccount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SendComment)) return false;
        SendComment sendComment = (SendComment) obj;
        if (!Checks.areEqual(this.dynamicId, sendComment.dynamicId)) return false;
        if (!Checks.areEqual(this.comment, sendComment.comment)) return false;
        if (!Checks.areEqual(this.replyAccount, sendComment.replyAccount)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: dynamicId hash 2, comment hash 3 and replyAccount null give (3 + 2*31) * 31 + 0
        // = 2015.
        int e = (this.comment.hashCode() + this.dynamicId.hashCode() * 31) * 31;
        String str = this.replyAccount;
        return e + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SendComment(dynamicId=");
        sb2.append(this.dynamicId);
        sb2.append(", comment=");
        sb2.append(this.comment);
        sb2.append(", replyAccount=");
        return sb2.append(this.replyAccount).append(")").toString();
    }
}
