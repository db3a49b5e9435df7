/*
 * Immutable notice entry holding eight values that the constructor sets once. equals, hashCode and
 * toString are built over all eight in declaration order.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class UserNotice {
    /**
     * 公告ID
     */
    public final String id;

    /**
     * 类型
     */
    public final Integer type;


    public final String content;
    /**
     * 头像
     */
    public final String portraitUrl;
    /**
     * 昵称
     */
    public final String nickname;
    public final String noticeObjId;

    /**
     * 状态标识
     */
    public final Integer status;

    /**
     *创建时间
     */
    public final String createTime;

    /**
     * Copies the eight arguments into the fields as given, with no validation.
     */
    public UserNotice(String id, Integer type, String content, String portraitUrl, String nickname, String noticeObjId, Integer status, String createTime) {
        this.id = id;
        this.type = type;
        this.content = content;
        this.portraitUrl = portraitUrl;
        this.nickname = nickname;
        this.noticeObjId = noticeObjId;
        this.status = status;
        this.createTime = createTime;
    }

    @Override
    public final String toString() {
        // Prints every field by name in declaration order, and a null field appears as null.
        return "UserNotice(id=" + this.id + ", type=" + this.type + ", content=" + this.content + ", portraitUrl=" + this.portraitUrl + ", nickname=" + this.nickname + ", noticeObjId=" + this.noticeObjId + ", status=" + this.status + ", createTime=" + this.createTime + ")";
    }

    @Override
    public final boolean equals(Object o) {
        // Checks the reference first. Then the argument must be a UserNotice whose fields are each
        // equal under Intrinsics.areEqual, which treats two nulls as equal; the first differing
        // field returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserNotice)) {
            return false;
        }
        UserNotice notice = (UserNotice) o;
        if (!Intrinsics.areEqual(id, notice.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, notice.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, notice.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(portraitUrl, notice.portraitUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(nickname, notice.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(noticeObjId, notice.noticeObjId)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, notice.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(createTime, notice.createTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id is expected to be non-null
        int result = id.hashCode();
        // Each further field is mixed in as result * 31 plus its hash, with 0 for null. Example:
        // id "a" hashes to 97, and with type 2 this step gives 97 * 31 + 2 = 3009. With the
        // remaining fields null, that value is then multiplied by 31 six more times, wrapping in
        // int arithmetic.
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (content == null ? 0 : content.hashCode());
        result = result * 31 + (portraitUrl == null ? 0 : portraitUrl.hashCode());
        result = result * 31 + (nickname == null ? 0 : nickname.hashCode());
        result = result * 31 + (noticeObjId == null ? 0 : noticeObjId.hashCode());
        result = result * 31 + (status == null ? 0 : status.hashCode());
        return result * 31 + (createTime == null ? 0 : createTime.hashCode());
    }
}
