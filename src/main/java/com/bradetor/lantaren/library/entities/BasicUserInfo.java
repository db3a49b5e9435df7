/*
 * Immutable value object for a user profile: account, avatar and nickname strings, nullable
 * Integer values, a FlagValue follow state and two time strings. withFollow builds a new instance
 * that differs only in follow and leaves its source untouched, so a change of follow state always
 * yields a fresh object. equals, hashCode and toString span all ten fields, and hashCode needs
 * both account and follow to be non-null.
 */
package com.bradetor.lantaren.library.entities;

import app.core.FlagValue;

import kotlin.jvm.internal.Intrinsics;

public final class BasicUserInfo {
  public final String account;
  public final Integer age;
  public final String avatarFrameUrl;
  public final String avatarUrl;
  public final Integer gender;
  public final FlagValue follow;
  public final String nickname;
  public final String signature;
  public final String time;
  public final String visitorTime;


    public BasicUserInfo(String account, String avatarUrl, String avatarFrameUrl, String nickname, Integer gender, Integer age, String signature, FlagValue follow, String visitorTime, String time) {
        // Intrinsics.checkNotNullParameter is called with follow and its name before the fields are set. hashCode later
        // dereferences follow with no null fallback, so follow must be non-null.
        Intrinsics.checkNotNullParameter(follow, "follow");
        this.account = account;
        this.avatarUrl = avatarUrl;
        this.avatarFrameUrl = avatarFrameUrl;
        this.nickname = nickname;
        this.gender = gender;
        this.age = age;
        this.signature = signature;
        this.follow = follow;
        this.visitorTime = visitorTime;
        this.time = time;
    }

    /**
     * The constructor's check on follow applies here too, so a null follow argument throws before
     * any instance is made. A null basicUserInfo fails on the first field read.
     */
    public static BasicUserInfo withFollow(BasicUserInfo basicUserInfo, FlagValue follow) {
        String avatarUrl = basicUserInfo.avatarUrl;
        String avatarFrameUrl = basicUserInfo.avatarFrameUrl;
        String nickname = basicUserInfo.nickname;
        Integer gender = basicUserInfo.gender;
        Integer age = basicUserInfo.age;
        String signature = basicUserInfo.signature;
        String visitorTime = basicUserInfo.visitorTime;
        String time = basicUserInfo.time;
        String account = basicUserInfo.account;
        // account is checked with Intrinsics.checkNotNullParameter before the copy, because hashCode dereferences account
        // without a null fallback.
        Intrinsics.checkNotNullParameter(account, "account");
        // Every field except follow is carried over by reference, so the copy equals its source
        // exactly when the old and new follow values are equal.
        return new BasicUserInfo(account, avatarUrl, avatarFrameUrl, nickname, gender, age, signature, follow, visitorTime, time);
    }

  @Override
  public final String toString() {
    return "BasicUserInfo(account=" + this.account + ", avatarUrl=" + this.avatarUrl + ", avatarFrameUrl=" + this.avatarFrameUrl + ", nickname=" + this.nickname + ", gender=" + this.gender + ", age=" + this.age + ", signature=" + this.signature + ", follow=" + this.follow + ", visitorTime=" + this.visitorTime + ", time=" + this.time + ")";
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BasicUserInfo)) {
      return false;
    }
    BasicUserInfo basicUserInfo = (BasicUserInfo) obj;
    // Fields are compared in constructor order and the first mismatch returns false. follow is
    // compared through FlagValue's own equals by way of Intrinsics.areEqual.
    if (!Intrinsics.areEqual(this.account, basicUserInfo.account) || !Intrinsics.areEqual(this.avatarUrl, basicUserInfo.avatarUrl) || !Intrinsics.areEqual(this.avatarFrameUrl, basicUserInfo.avatarFrameUrl) || !Intrinsics.areEqual(this.nickname, basicUserInfo.nickname) || !Intrinsics.areEqual(this.gender, basicUserInfo.gender) || !Intrinsics.areEqual(this.age, basicUserInfo.age) || !Intrinsics.areEqual(this.signature, basicUserInfo.signature) || !Intrinsics.areEqual(this.follow, basicUserInfo.follow) || !Intrinsics.areEqual(this.visitorTime, basicUserInfo.visitorTime) || !Intrinsics.areEqual(this.time, basicUserInfo.time)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int avatarUrlHash;
    int avatarFrameUrlHash;
    int nicknameHash;
    int genderHash;
    // account here and follow below are the only fields hashed without a null fallback, matching
    // the two non-null checks made in the constructor and in withFollow.
    int accountPart = this.account.hashCode() * 31;
    String avatarUrl = this.avatarUrl;
    // timeHash starts at 0 and stays 0 when time is null. time is added last with no multiply, so
    // a change in time alone shifts the hash by the difference of the two time hashes.
    int timeHash = 0;
    if (avatarUrl != null) {
      avatarUrlHash = avatarUrl.hashCode();
    } else {
      avatarUrlHash = 0;
    }
    int avatarUrlPart = (accountPart + avatarUrlHash) * 31;
    String avatarFrameUrl = this.avatarFrameUrl;
    if (avatarFrameUrl != null) {
      avatarFrameUrlHash = avatarFrameUrl.hashCode();
    } else {
      avatarFrameUrlHash = 0;
    }
    int avatarFrameUrlPart = (avatarUrlPart + avatarFrameUrlHash) * 31;
    String nickname = this.nickname;
    if (nickname != null) {
      nicknameHash = nickname.hashCode();
    } else {
      nicknameHash = 0;
    }
    int nicknamePart = (avatarFrameUrlPart + nicknameHash) * 31;
    Integer gender = this.gender;
    if (gender != null) {
      genderHash = gender.hashCode();
    } else {
      genderHash = 0;
    }
    int genderPart = (nicknamePart + genderHash) * 31;
    Integer age = this.age;
    int agePart = (genderPart + (age != null ? age.hashCode() : 0)) * 31;
    String signature = this.signature;
    // Two fields are folded in on this line. signature (0 when null) is added and the sum
    // multiplied by 31, then follow's hash is added with no null fallback and the sum multiplied
    // by 31 again.
    int followPart = (((agePart + (signature != null ? signature.hashCode() : 0)) * 31) + this.follow.hashCode()) * 31;
    String visitorTime = this.visitorTime;
    int visitorTimePart = (followPart + (visitorTime != null ? visitorTime.hashCode() : 0)) * 31;
    String time = this.time;
    if (time != null) {
      timeHash = time.hashCode();
    }
    return visitorTimePart + timeHash;
  }
}
