/*
 * Holds one comment as nine public final fields with value semantics: equals and hashCode walk all
 * fields in constructor order, and toString prints them in that same order.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class PostComment {
    public final String commentId;
    public final Long userId;
    public final String account;
    public final String comment;
    public final String avatarUrl;
    public final String avatarFrameUrl;
    public final String createTime;
    public final String replyNickname;
    public final String nickname;


    /**
     * Stores each argument as given without checks; commentId may be null here even though
     * hashCode dereferences it.
     */
    public PostComment(final String commentId, final String replyNickname, final String comment, final String createTime, final Long userId, final String account, final String avatarUrl, final String avatarFrameUrl, final String nickname) {
        super();
        this.commentId = commentId;
        this.replyNickname = replyNickname;
        this.comment = comment;
        this.createTime = createTime;
        this.userId = userId;
        this.account = account;
        this.avatarUrl = avatarUrl;
        this.avatarFrameUrl = avatarFrameUrl;
        this.nickname = nickname;
    }


    @java.lang.Override()
    public java.lang.String toString() {
        // commentId prints under the label id; all other fields use their own names, and nulls
        // print as null.
        return "PostComment(id=" + commentId + ", replyNickname=" + replyNickname + ", comment=" + comment
                + ", createTime=" + createTime + ", userId=" + userId + ", account=" + account + ", avatarUrl="
                + avatarUrl + ", avatarFrameUrl=" + avatarFrameUrl + ", nickname=" + nickname + ")";
    }

    @java.lang.Override()
    public int hashCode() {
        // The seed is commentId's hash, called directly, so a null commentId makes hashCode throw.
        // Each later field is folded in as result * 31 + hash, with null adding 0 and overflow
        // wrapping. For a comment with only commentId set, the result is that hash times 31 to the
        // eighth power, wrapped to int.
        int result = 0;
        result = (((commentId.hashCode()) * 31) + ((replyNickname == null) ? 0 : replyNickname.hashCode()));
        result = ((result * 31) + ((comment == null) ? 0 : comment.hashCode()));
        result = ((result * 31) + ((createTime == null) ? 0 : createTime.hashCode()));
        result = ((result * 31) + ((userId == null) ? 0 : userId.hashCode()));
        result = ((result * 31) + ((account == null) ? 0 : account.hashCode()));
        result = ((result * 31) + ((avatarUrl == null) ? 0 : avatarUrl.hashCode()));
        result = ((result * 31) + ((avatarFrameUrl == null) ? 0 : avatarFrameUrl.hashCode()));
        result = ((result * 31) + ((nickname == null) ? 0 : nickname.hashCode()));
        return result;
    }

    @java.lang.Override()
    public boolean equals(java.lang.Object o) {
        // Identity returns early; instanceof rejects null and anything that is not a PostComment.
        if ((this) == o) return true;

        if (!(o instanceof com.bradetor.lantaren.library.entities.PostComment)) return false;

        com.bradetor.lantaren.library.entities.PostComment other = (com.bradetor.lantaren.library.entities.PostComment) o;
        // Fields compare null-safely through Intrinsics.areEqual, in constructor order, stopping
        // at the first mismatch.
        if (!Intrinsics.areEqual(this.commentId, other.commentId)) return false;

        if (!Intrinsics.areEqual(this.replyNickname, other.replyNickname)) return false;

        if (!Intrinsics.areEqual(this.comment, other.comment)) return false;

        if (!Intrinsics.areEqual(this.createTime, other.createTime)) return false;

        if (!Intrinsics.areEqual(this.userId, other.userId)) return false;

        if (!Intrinsics.areEqual(this.account, other.account)) return false;

        if (!Intrinsics.areEqual(this.avatarUrl, other.avatarUrl)) return false;

        if (!Intrinsics.areEqual(this.avatarFrameUrl, other.avatarFrameUrl)) return false;

        if (!Intrinsics.areEqual(this.nickname, other.nickname)) return false;

        return true;
    }
}
