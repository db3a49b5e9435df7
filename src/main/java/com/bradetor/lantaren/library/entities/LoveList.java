/*
 * Immutable value holder for one user entry: a Long id, profile strings, two Integer values, a
 * Boolean follow flag and a time string. All of these are public final and may be null. The
 * constructor stores each argument as given, with no checks. equals, hashCode and toString all
 * read the same eleven fields, so instances behave as values in sets, maps and log output.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class LoveList
{
    public final Long
    userId;
    public final String
    account,
    avatarUrl,
    avatarFrameUrl,
    nickname;
    public final Integer
    gender,
    age;
    public final String
    signature,
    hobbies;
    public final Boolean
    follow;
    public final String
    time;

    /**
     * Arguments are stored in declaration order with no null or range check, so a partly filled
     * entry is accepted and a null simply reads back as null.
     */
    public LoveList(final Long userId, final String account, final String avatarUrl, final String avatarFrameUrl, final String nickname, final Integer gender, final Integer age, final String signature, final String hobbies, final Boolean follow, final String time)
    {
        this.userId = userId;
        this.account = account;
        this.avatarUrl = avatarUrl;
        this.avatarFrameUrl = avatarFrameUrl;
        this.nickname = nickname;
        this.gender = gender;
        this.age = age;
        this.signature = signature;
        this.hobbies = hobbies;
        this.follow = follow;
        this.time = time;
    }

    /**
     * Two instances are equal only when all eleven fields match under Intrinsics.areEqual, so two entries for
     * the same userId with a different time or follow are not equal.
     */
    @Override
    public boolean equals(final Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof LoveList))
            return false;

        final LoveList entity = (LoveList) other;
        return ((Intrinsics.areEqual(userId, entity.userId)) &&
                (Intrinsics.areEqual(account, entity.account)) &&
                (Intrinsics.areEqual(avatarUrl, entity.avatarUrl)) &&
                (Intrinsics.areEqual(avatarFrameUrl, entity.avatarFrameUrl)) &&
                (Intrinsics.areEqual(nickname, entity.nickname)) &&
                (Intrinsics.areEqual(gender, entity.gender)) &&
                (Intrinsics.areEqual(age, entity.age)) &&
                (Intrinsics.areEqual(signature, entity.signature)) &&
                (Intrinsics.areEqual(hobbies, entity.hobbies)) &&
                (Intrinsics.areEqual(follow, entity.follow)) &&
                (Intrinsics.areEqual(time, entity.time)));
    }

    @Override
    public int hashCode()
    {
        // Folds the eleven fields left to right as h = h * 31 + fieldHash, where a null field adds
        // 0 and int overflow wraps silently. For example, an instance with every field null except
        // time = "a" hashes to 97, and an all-null instance hashes to 0. Because it uses the same
        // fields as equals, equal instances always hash alike.
        return ((((((((((((((((((((((userId == null) ? (0) : (userId.hashCode())) * 31) + ((account == null) ? (0) : (account.hashCode()))) * 31) + ((avatarUrl == null) ? (0) : (avatarUrl.hashCode()))) * 31) + ((avatarFrameUrl == null) ? (0) : (avatarFrameUrl.hashCode()))) * 31) + ((nickname == null) ? (0) : (nickname.hashCode()))) * 31) + ((gender == null) ? (0) : (gender.hashCode()))) * 31) + ((age == null) ? (0) : (age.hashCode()))) * 31) + ((signature == null) ? (0) : (signature.hashCode()))) * 31) + ((hobbies == null) ? (0) : (hobbies.hashCode()))) * 31) + ((follow == null) ? (0) : (follow.hashCode()))) * 31) + ((time == null) ? (0) : (time.hashCode())));
    }

    @Override
    public String toString()
    {
        // Prints every field in declaration order, with null fields shown as the text null.
        return ("LoveList(userId=" + userId + ", account=" + account + ", avatarUrl=" + avatarUrl + ", avatarFrameUrl=" + avatarFrameUrl + ", nickname=" + nickname + ", gender=" + gender + ", age=" + age + ", signature=" + signature + ", hobbies=" + hobbies + ", follow=" + follow + ", time=" + time + ')');
    }
}
