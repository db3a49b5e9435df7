/*
 * Immutable value object for one request record: account and association identifiers, profile
 * strings, four nullable Integer values and a creation time string. All eleven fields are set in
 * the constructor and feed equals, hashCode and toString in the same order. The class has value
 * semantics and no other behaviour.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class Apply {
  public final String account;
  public final Integer age;
  public final String associationId;
  public final String avatarFrameUrl;
  public final String avatarUrl;
  public final String createTime;
  public final Integer gender;
  public final Integer homeowner;
  public final String nickname;
  public final Integer president;
  public final String signature;

  @Override
  public final String toString() {
    return "Apply(account=" + this.account + ", associationId=" + this.associationId + ", avatarUrl=" + this.avatarUrl + ", avatarFrameUrl=" + this.avatarFrameUrl + ", nickname=" + this.nickname + ", gender=" + this.gender + ", age=" + this.age + ", signature=" + this.signature + ", homeowner=" + this.homeowner + ", president=" + this.president + ", createTime=" + this.createTime + ")";
  }

  /**
   * Arguments are stored as passed with no checks. hashCode later needs account to be non-null,
   * while the other ten fields may be null.
   */
  public Apply(String account, String associationId, String avatarUrl, String avatarFrameUrl, String nickname, Integer gender, Integer age, String signature, Integer homeowner, Integer president, String createTime) {
    this.account = account;
    this.associationId = associationId;
    this.avatarUrl = avatarUrl;
    this.avatarFrameUrl = avatarFrameUrl;
    this.nickname = nickname;
    this.gender = gender;
    this.age = age;
    this.signature = signature;
    this.homeowner = homeowner;
    this.president = president;
    this.createTime = createTime;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Apply)) {
      return false;
    }
    Apply apply = (Apply) obj;
    // The Integer fields compare by value through Integer.equals, so two separately boxed values
    // such as 300 count as equal here even where == on the boxes would not. The first mismatch
    // ends the comparison.
    if (!Intrinsics.areEqual(this.account, apply.account) || !Intrinsics.areEqual(this.associationId, apply.associationId) || !Intrinsics.areEqual(this.avatarUrl, apply.avatarUrl) || !Intrinsics.areEqual(this.avatarFrameUrl, apply.avatarFrameUrl) || !Intrinsics.areEqual(this.nickname, apply.nickname) || !Intrinsics.areEqual(this.gender, apply.gender) || !Intrinsics.areEqual(this.age, apply.age) || !Intrinsics.areEqual(this.signature, apply.signature) || !Intrinsics.areEqual(this.homeowner, apply.homeowner) || !Intrinsics.areEqual(this.president, apply.president) || !Intrinsics.areEqual(this.createTime, apply.createTime)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int associationIdHash;
    int avatarUrlHash;
    int avatarFrameUrlHash;
    int nicknameHash;
    int genderHash;
    // account is the only field hashed without a null fallback, so a null account makes hashCode
    // throw NullPointerException even though equals still handles it.
    int accountPart = this.account.hashCode() * 31;
    String associationId = this.associationId;
    // createTimeHash starts at 0 so that a null createTime adds nothing to the final sum.
    int createTimeHash = 0;
    if (associationId != null) {
      associationIdHash = associationId.hashCode();
    } else {
      associationIdHash = 0;
    }
    int associationIdPart = (accountPart + associationIdHash) * 31;
    String avatarUrl = this.avatarUrl;
    if (avatarUrl != null) {
      avatarUrlHash = avatarUrl.hashCode();
    } else {
      avatarUrlHash = 0;
    }
    int avatarUrlPart = (associationIdPart + avatarUrlHash) * 31;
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
    // From here on each nullable field is folded with an inline conditional instead of an if/else,
    // but the rule is the same: add the hash, or 0 for null, then multiply by 31.
    int genderPart = (nicknamePart + genderHash) * 31;
    Integer age = this.age;
    int agePart = (genderPart + (age != null ? age.hashCode() : 0)) * 31;
    String signature = this.signature;
    int signaturePart = (agePart + (signature != null ? signature.hashCode() : 0)) * 31;
    Integer homeowner = this.homeowner;
    int homeownerPart = (signaturePart + (homeowner != null ? homeowner.hashCode() : 0)) * 31;
    Integer president = this.president;
    int presidentPart = (homeownerPart + (president != null ? president.hashCode() : 0)) * 31;
    String createTime = this.createTime;
    if (createTime != null) {
      createTimeHash = createTime.hashCode();
    }
    // The result is a base-31 polynomial over the eleven field hashes with int wraparound.
    // createTime is added last with no multiply, so two records that differ only in createTime
    // have hashes that differ by exactly the difference of the two createTime hashes.
    return presidentPart + createTimeHash;
  }
}
