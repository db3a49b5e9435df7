/*
 * Immutable four-field value object with equals, hashCode and toString over id, account, diamond
 * and status. They use the constructor's parameter order rather than the declaration order.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class RedPacketInfo {

    public final String id;

    public final Integer status;

    public final String account;

    public final Integer diamond;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof RedPacketInfo))
            return false;
        RedPacketInfo redPacketInfo = (RedPacketInfo) o;
        // Null-tolerant Intrinsics.areEqual is used for each field, so two instances with all four
        // fields null compare equal.
        if (!Intrinsics.areEqual(this.id, redPacketInfo.id))
            return false;
        if (!Intrinsics.areEqual(this.account, redPacketInfo.account))
            return false;
        if (!Intrinsics.areEqual(this.diamond, redPacketInfo.diamond))
            return false;
        if (!Intrinsics.areEqual(this.status, redPacketInfo.status))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        // For example, id, account and diamond null with status 2 hashes to ((0*31+0)*31+0)*31+2 =
        // 2. status is added last with no trailing *31.
        int i = ((str != null) ? str.hashCode() : 0) * 31;
        str = this.account;
        int j = (i + ((str != null) ? str.hashCode() : 0)) * 31;
        Integer integer = this.diamond;
        i = (j + ((integer != null) ? integer.hashCode() : 0)) * 31;
        integer = this.status;
        j = 0;
        if (integer != null)
            j = integer.hashCode();
        return i + j;
    }

    @Override
    public String toString() {
        return "RedPacketInfo(id=" + this.id + ", account=" + this.account + ", diamond=" + this.diamond + ", status=" + this.status + ')';
    }

    /**
     * No argument is checked for null.
     */
    public RedPacketInfo(String id, String account, Integer diamond, Integer status) {
        this.id = id;
        this.account = account;
        this.diamond = diamond;
        this.status = status;
    }
}
