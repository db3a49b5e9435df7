/*
 * Holds a guild member's profile: account, avatar and frame URLs, nickname, nullable gender, age
 * and signature, and two Integer values named homeowner and president. Value equality and hashing
 * use all nine fields. Every field is final, so withHomeowner builds a new instance rather than
 * changing one.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class GuildMember {
    public final String account;
    public final String avatarUrl;
    public final String avatarFrameUrl;
    public final String nickname;
    public final Integer gender;
    public final Integer age;
    public final String signature;
    public final Integer homeowner;
    public final Integer president;

    /**
     * Arguments are stored as given. homeowner is eighth, between signature and president, which
     * matches the order withHomeowner passes them in.
     */
    public GuildMember(String account, String avatarUrl, String avatarFrameUrl, String nickname, Integer gender, Integer age, String signature, Integer homeowner, Integer president) {
        this.account = account;
        this.avatarUrl = avatarUrl;
        this.avatarFrameUrl = avatarFrameUrl;
        this.nickname = nickname;
        this.gender = gender;
        this.age = age;
        this.signature = signature;
        this.homeowner = homeowner;
        this.president = president;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GuildMember)) {
            return false;
        }
        GuildMember guildMember = (GuildMember) o;
        // Fields are compared in declaration order with null-safe Intrinsics.areEqual, and the
        // chain stops at the first mismatch.
        if (!Intrinsics.areEqual(this.account, guildMember.account) || !Intrinsics.areEqual(this.avatarUrl, guildMember.avatarUrl) || !Intrinsics.areEqual(this.avatarFrameUrl, guildMember.avatarFrameUrl) || !Intrinsics.areEqual(this.nickname, guildMember.nickname) || !Intrinsics.areEqual(this.gender, guildMember.gender) || !Intrinsics.areEqual(this.age, guildMember.age) || !Intrinsics.areEqual(this.signature, guildMember.signature) || !Intrinsics.areEqual(this.homeowner, guildMember.homeowner) || !Intrinsics.areEqual(this.president, guildMember.president)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String account = this.account;
        int i = 0;
        // This hash starts from a nullable account with a null check, so no field needs to be
        // non-null and an all-null member hashes to 0.
        int hashCode = (account == null ? 0 : account.hashCode()) * 31;
        String avatarUrl = this.avatarUrl;
        int h2 = (hashCode + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
        String avatarFrameUrl = this.avatarFrameUrl;
        int h3 = (h2 + (avatarFrameUrl == null ? 0 : avatarFrameUrl.hashCode())) * 31;
        String nickname = this.nickname;
        int h4 = (h3 + (nickname == null ? 0 : nickname.hashCode())) * 31;
        Integer gender = this.gender;
        int h5 = (h4 + (gender == null ? 0 : gender.hashCode())) * 31;
        Integer age = this.age;
        int h6 = (h5 + (age == null ? 0 : age.hashCode())) * 31;
        String signature = this.signature;
        int h7 = (h6 + (signature == null ? 0 : signature.hashCode())) * 31;
        Integer homeowner = this.homeowner;
        int h8 = (h7 + (homeowner == null ? 0 : homeowner.hashCode())) * 31;
        Integer president = this.president;
        if (president != null) {
            i = president.hashCode();
        }
        // president, the last field, is added without a further *31, which ends the nine-step
        // polynomial h = (h + field)*31.
        return h8 + i;
    }

    @Override
    public final String toString() {
        return "GuildMember(account=" + this.account + ", avatarUrl=" + this.avatarUrl + ", avatarFrameUrl=" + this.avatarFrameUrl + ", nickname=" + this.nickname + ", gender=" + this.gender + ", age=" + this.age + ", signature=" + this.signature + ", homeowner=" + this.homeowner + ", president=" + this.president + ")";
    }

    // Returns a copy of the member with only the homeowner value replaced.
    public static GuildMember withHomeowner(GuildMember member, Integer homeowner) {
        // member is dereferenced at once, so a null member throws NullPointerException before
        // anything is built.
        String account = member.account;
        String avatarUrl = member.avatarUrl;
        String avatarFrameUrl = member.avatarFrameUrl;
        String nickname = member.nickname;
        Integer gender = member.gender;
        Integer age = member.age;
        String signature = member.signature;
        Integer president = member.president;
        // The copy shares the original's String and Integer references and leaves member
        // unchanged. Passing the same homeowner gives an instance equal to member but not the same
        // object.
        return new GuildMember(account, avatarUrl, avatarFrameUrl, nickname, gender, age, signature, homeowner, president);
    }
}
