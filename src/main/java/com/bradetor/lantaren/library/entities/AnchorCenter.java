/*
 * Immutable value object for one user entry keyed by a primitive long userId, with string profile
 * fields and two nullable Long values. equals and hashCode both cover all eight fields, in the
 * order toString prints them, so instances work as hash keys. Four getters expose the display
 * strings.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class AnchorCenter {
  public final Long gender;
  public final String headImageUrl;
  public final String duration;
  public final String nickname;
  public final String profileUrl;
  public final String userAccount;
  public final long userId;
  public final Long wear;

  /**
   * Only userId is primitive and can never be null. The other seven arguments are stored as passed
   * and may be null, and equals and hashCode both accept null for them.
   */
  public AnchorCenter(long userId, String userAccount, String profileUrl, String nickname, Long gender, Long wear, String headImageUrl, String duration) {
    this.userId = userId;
    this.userAccount = userAccount;
    this.profileUrl = profileUrl;
    this.nickname = nickname;
    this.gender = gender;
    this.wear = wear;
    this.headImageUrl = headImageUrl;
    this.duration = duration;
  }

  public final String getDuration() {
    return this.duration;
  }

  public final String getHeadImageUrl() {
    return this.headImageUrl;
  }

  public final String getNickname() {
    return this.nickname;
  }

  public final String getUserAccount() {
    return this.userAccount;
  }

  @Override
  public final String toString() {
    return "AnchorCenter(userId=" + this.userId + ", userAccount=" + this.userAccount + ", profileUrl=" + this.profileUrl + ", nickname=" + this.nickname + ", gender=" + this.gender + ", wear=" + this.wear + ", headImageUrl=" + this.headImageUrl + ", duration=" + this.duration + ")";
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AnchorCenter)) {
      return false;
    }
    AnchorCenter anchorCenter = (AnchorCenter) obj;
    // The primitive userId is checked first with a cheap numeric comparison. The remaining fields
    // go through Intrinsics.areEqual, which handles the nullable ones.
    if (this.userId != anchorCenter.userId || !Intrinsics.areEqual(this.userAccount, anchorCenter.userAccount) || !Intrinsics.areEqual(this.profileUrl, anchorCenter.profileUrl) || !Intrinsics.areEqual(this.nickname, anchorCenter.nickname) || !Intrinsics.areEqual(this.gender, anchorCenter.gender) || !Intrinsics.areEqual(this.wear, anchorCenter.wear) || !Intrinsics.areEqual(this.headImageUrl, anchorCenter.headImageUrl) || !Intrinsics.areEqual(this.duration, anchorCenter.duration)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int userAccountHash;
    // Long.hashCode folds the 64-bit id into 32 bits as (int)(value ^ (value >>> 32)). For
    // example, userId 7 gives 7, so this part is 217, while ids 2^32 and 1 both fold to 1 and
    // differ only through the later fields.
    int userIdPart = Long.hashCode(this.userId) * 31;
    String userAccount = this.userAccount;
    // durationHash starts at 0 and stays 0 when duration is null, because duration is the last
    // field added.
    int durationHash = 0;
    if (userAccount != null) {
      userAccountHash = userAccount.hashCode();
    } else {
      userAccountHash = 0;
    }
    int userAccountPart = (userIdPart + userAccountHash) * 31;
    String profileUrl = this.profileUrl;
    int profileUrlPart = (userAccountPart + (profileUrl != null ? profileUrl.hashCode() : 0)) * 31;
    String nickname = this.nickname;
    int nicknamePart = (profileUrlPart + (nickname != null ? nickname.hashCode() : 0)) * 31;
    Long gender = this.gender;
    int genderPart = (nicknamePart + (gender != null ? gender.hashCode() : 0)) * 31;
    Long wear = this.wear;
    int wearPart = (genderPart + (wear != null ? wear.hashCode() : 0)) * 31;
    String headImageUrl = this.headImageUrl;
    int headImageUrlPart = (wearPart + (headImageUrl != null ? headImageUrl.hashCode() : 0)) * 31;
    String duration = this.duration;
    if (duration != null) {
      durationHash = duration.hashCode();
    }
    // With every nullable field null, the result is Long.hashCode(userId) multiplied by 31 seven
    // times with int wraparound. Two entries with the same id and all-null details therefore hash
    // alike, as their equality requires.
    return headImageUrlPart + durationHash;
  }
}
