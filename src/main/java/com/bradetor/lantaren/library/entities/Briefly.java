/*
 * Holds eight association strings in an object that cannot change, compares and hashes by all of
 * them, and prints them in constructor order. The static copy builds a new instance from an
 * existing one under a bit mask: a set bit keeps the original field, and a clear bit takes a
 * supplied argument or null. associationId is the one field that copy checks and that hashCode
 * reads without a null test; the other seven may be null.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class Briefly {
    public final String associationAdvantage;
    public final String associationAvatarKey;
    public final String associationAvatarUrl;
    public final String associationBrief;
    public final String associationId;
    public final String associationName;
    public final String associationNo;
    public final String associationResource;

    /**
     * Bits map to fields in constructor order: 1 id, 2 no, 4 name, 8 avatarKey, 16 avatarUrl, 32
     * brief, 64 advantage, 128 resource. Only name, brief, advantage and resource have arguments
     * (str, str2, str3, str4); for the other four fields a clear bit yields null. Mask 255 keeps
     * every field, so the result equals the original. Mask 251 (255 minus 4) replaces only
     * associationName, with str.
     */
    public static Briefly copy(Briefly briefly, String str, String str2, String str3, String str4, int i11) {
        String str5;
        String str6;
        String str7;
        String str8;
        String str9;
        String str10;
        String str11;
        if ((i11 & 1) != 0) {
            str5 = briefly.associationId;
        } else {
            str5 = null;
        }
        if ((i11 & 2) != 0) {
            str6 = briefly.associationNo;
        } else {
            str6 = null;
        }
        if ((i11 & 4) != 0) {
            str7 = briefly.associationName;
        } else {
            str7 = str;
        }
        if ((i11 & 8) != 0) {
            str8 = briefly.associationAvatarKey;
        } else {
            str8 = null;
        }
        if ((i11 & 16) != 0) {
            str9 = briefly.associationAvatarUrl;
        } else {
            str9 = null;
        }
        if ((i11 & 32) != 0) {
            str10 = briefly.associationBrief;
        } else {
            str10 = str2;
        }
        if ((i11 & 64) != 0) {
            str11 = briefly.associationAdvantage;
        } else {
            str11 = str3;
        }
        // str4 doubles as the resource value, so it is overwritten only when bit 128 is set and
        // otherwise passes through as given.
        if ((i11 & 128) != 0) {
            str4 = briefly.associationResource;
        }
        // Callers must set bit 1: with it clear, str5 is null here and checkNotNullParameter
        // throws before any object is built.
        Intrinsics.checkNotNullParameter(str5, "associationId");
        return new Briefly(str5, str6, str7, str8, str9, str10, str11, str4);
    }

    /**
     * Getters exist for only five fields; associationName and the two avatar fields are read
     * through the public fields.
     */
    public final String getAssociationAdvantage() {
        return this.associationAdvantage;
    }

    public final String getAssociationBrief() {
        return this.associationBrief;
    }

    public final String getAssociationId() {
        return this.associationId;
    }

    public final String getAssociationNo() {
        return this.associationNo;
    }

    public final String getAssociationResource() {
        return this.associationResource;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Briefly(associationId=");
        sb2.append(this.associationId);
        sb2.append(", associationNo=");
        sb2.append(this.associationNo);
        sb2.append(", associationName=");
        sb2.append(this.associationName);
        sb2.append(", associationAvatarKey=");
        sb2.append(this.associationAvatarKey);
        sb2.append(", associationAvatarUrl=");
        sb2.append(this.associationAvatarUrl);
        sb2.append(", associationBrief=");
        sb2.append(this.associationBrief);
        sb2.append(", associationAdvantage=");
        sb2.append(this.associationAdvantage);
        sb2.append(", associationResource=");
        return sb2.append(this.associationResource).append(")").toString();
    }

    /**
     * All eight arguments are Strings bound by position, so a swapped pair compiles silently; the
     * order is id, no, name, avatarKey, avatarUrl, brief, advantage, resource. Nothing is checked
     * here, not even associationId.
     */
    public Briefly(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        this.associationId = str;
        this.associationNo = str2;
        this.associationName = str3;
        this.associationAvatarKey = str4;
        this.associationAvatarUrl = str5;
        this.associationBrief = str6;
        this.associationAdvantage = str7;
        this.associationResource = str8;
    }

    /**
     * Walks the fields in constructor order and returns false at the first mismatch;
     * Intrinsics.areEqual counts two nulls as equal and otherwise calls equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Briefly)) {
            return false;
        }
        Briefly briefly = (Briefly) obj;
        if (!Intrinsics.areEqual(this.associationId, briefly.associationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.associationNo, briefly.associationNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.associationName, briefly.associationName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.associationAvatarKey, briefly.associationAvatarKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.associationAvatarUrl, briefly.associationAvatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.associationBrief, briefly.associationBrief)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.associationAdvantage, briefly.associationAdvantage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.associationResource, briefly.associationResource)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i11;
        int i12;
        int i13;
        int i14;
        int i15;
        int i16;
        int i17;
        // A null associationId throws NullPointerException here. Each later step adds the next
        // field's hash, with 0 for null, then multiplies the running total by 31. If only
        // associationId is set, with hash h, the result is h·31^7, wrapping on int overflow.
        int hashCode = this.associationId.hashCode() * 31;
        String str = this.associationNo;
        if (str == null) {
            i11 = 0;
        } else {
            i11 = str.hashCode();
        }
        int i19 = (hashCode + i11) * 31;
        String str2 = this.associationName;
        if (str2 == null) {
            i12 = 0;
        } else {
            i12 = str2.hashCode();
        }
        int i20 = (i19 + i12) * 31;
        String str3 = this.associationAvatarKey;
        if (str3 == null) {
            i13 = 0;
        } else {
            i13 = str3.hashCode();
        }
        int i21 = (i20 + i13) * 31;
        String str4 = this.associationAvatarUrl;
        if (str4 == null) {
            i14 = 0;
        } else {
            i14 = str4.hashCode();
        }
        int i22 = (i21 + i14) * 31;
        String str5 = this.associationBrief;
        if (str5 == null) {
            i15 = 0;
        } else {
            i15 = str5.hashCode();
        }
        int i23 = (i22 + i15) * 31;
        String str6 = this.associationAdvantage;
        if (str6 == null) {
            i16 = 0;
        } else {
            i16 = str6.hashCode();
        }
        int i24 = (i23 + i16) * 31;
        String str7 = this.associationResource;
        // The last field is added without a final multiply by 31.
        if (str7 != null) {
            i17 = str7.hashCode();
        } else {
            i17 = 0;
        }
        return i24 + i17;
    }
}
