/*
 * Holds five nullable notice values that are fixed at construction and compare by value. equals,
 * hashCode and toString all use them in the order noticeId, noticeContent, noticeTitle,
 * noticeStatus, createTime.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class SystemNotice {
    public final String noticeId;
    public final String noticeContent;
    public final String noticeTitle;
    public final Integer noticeStatus;
    public final String createTime;

    @Override
    public final String toString() {
        // The labels are shorter than the field names: id= prints noticeId, content=
        // noticeContent, title= noticeTitle and status= noticeStatus.
        return "SystemNotice(id=" + this.noticeId + ", content=" + this.noticeContent + ", title=" + this.noticeTitle + ", status=" + this.noticeStatus + ", createTime=" + this.createTime + ")";
    }

    /**
     * Every argument may be null. createTime is kept as the string given and is not parsed.
     */
    public SystemNotice(String noticeId, String noticeContent, String noticeTitle, Integer noticeStatus, String createTime) {
        this.noticeId = noticeId;
        this.noticeContent = noticeContent;
        this.noticeTitle = noticeTitle;
        this.noticeStatus = noticeStatus;
        this.createTime = createTime;
    }

    @Override
    public final boolean equals(Object other) {
        // CHECKSTYLE:OFF
        if (this != other) {
            // Any argument that is not a SystemNotice, null included, returns false. Otherwise the
            // fields are compared one at a time, and the first mismatch returns false.
            if (other instanceof SystemNotice) {
                SystemNotice notice = (SystemNotice) other;
                if (!Intrinsics.areEqual(this.noticeId, notice.noticeId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.noticeContent, notice.noticeContent)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.noticeTitle, notice.noticeTitle)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.noticeStatus, notice.noticeStatus)) {
                    return false;
                }

                // Reached only when the first four fields match, so the createTime comparison
                // decides the result.
                if (Intrinsics.areEqual(this.createTime, notice.createTime)) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
        // CHECKSTYLE:ON
    }

    @Override
    public final int hashCode() {
        // Like the other fields, a null noticeId adds 0.
        int result = this.noticeId != null ? this.noticeId.hashCode() : 0;
        // Each later field is added after the running value is multiplied by 31. For example, with
        // only noticeStatus = 1 set, the steps give 0, 0, 0, then (0 + 1) * 31 = 31, plus 0 for
        // createTime, so the result is 31.
        result *= 31;
        String text = this.noticeContent;
        int partial = ((result + (text != null ? text.hashCode() : 0)) * 31);
        text = this.noticeTitle;
        result = ((partial + (text != null ? text.hashCode() : 0)) * 31);
        Integer status = this.noticeStatus;
        partial = ((result + (status != null ? status.hashCode() : 0)) * 31);
        text = this.createTime;
        return partial + (text != null ? text.hashCode() : 0);
    }
}
