/*
 * Immutable value object holding one user id string, two Double amounts and three gold String
 * values, all set once in the constructor. Equality, hashing and the text form all use all six
 * fields, so two instances built from the same values can stand in for each other as map keys or
 * set members.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class AccountResult {
  public final Double associationResidueGold;
  public final Double diamondNum;
  public final String goldDay;
  public final String goldNum;
  public final String goldWeek;
  public final String userId;

  /**
   * Arguments come in a different order from toString's: callers pass diamondNum first and userId
   * third, so swapping positions silently stores values in the wrong fields.
   */
  public AccountResult(Double diamondNum, Double associationResidueGold, String userId, String goldNum, String goldDay, String goldWeek) {
    this.userId = userId;
    this.diamondNum = diamondNum;
    this.goldNum = goldNum;
    this.goldDay = goldDay;
    this.goldWeek = goldWeek;
    this.associationResidueGold = associationResidueGold;
  }

  public final String getGoldDay() {
    return this.goldDay;
  }

  public final String getGoldNum() {
    return this.goldNum;
  }

  public final String getGoldWeek() {
    return this.goldWeek;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AccountResult)) {
      return false;
    }
    AccountResult accountResult = (AccountResult) obj;
    // Fields are compared in the order toString prints them, and the first mismatch returns false.
    // The Double fields go through Double.equals, so two NaN amounts count as equal while 0.0 and
    // -0.0 do not.
    if (!Intrinsics.areEqual(this.userId, accountResult.userId) || !Intrinsics.areEqual(this.diamondNum, accountResult.diamondNum) || !Intrinsics.areEqual(this.goldNum, accountResult.goldNum) || !Intrinsics.areEqual(this.goldDay, accountResult.goldDay) || !Intrinsics.areEqual(this.goldWeek, accountResult.goldWeek) || !Intrinsics.areEqual(this.associationResidueGold, accountResult.associationResidueGold)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int diamondNumHash;
    // userId is hashed without a null check, so hashCode throws a NullPointerException if userId
    // is null, while every other field is null-tolerant. equals stays consistent because it
    // compares with Intrinsics.areEqual.
    int userIdPart = this.userId.hashCode() * 31;
    Double diamondNum = this.diamondNum;
    // Starts at 0 so that a null last field adds nothing to the final sum.
    int associationResidueGoldHash = 0;
    if (diamondNum != null) {
      diamondNumHash = diamondNum.hashCode();
    } else {
      diamondNumHash = 0;
    }
    // Each step adds a field hash and then multiplies by 31, so field order matters and int
    // overflow wraps. For example, with userId "a" (hash 97) and every other field null, the
    // result is 97 * 31^5 = 2,777,027,647, which wraps to -1,517,939,649.
    int diamondNumPart = (userIdPart + diamondNumHash) * 31;
    String goldNum = this.goldNum;
    int goldNumPart = (diamondNumPart + (goldNum != null ? goldNum.hashCode() : 0)) * 31;
    String goldDay = this.goldDay;
    int goldDayPart = (goldNumPart + (goldDay != null ? goldDay.hashCode() : 0)) * 31;
    String goldWeek = this.goldWeek;
    int goldWeekPart = (goldDayPart + (goldWeek != null ? goldWeek.hashCode() : 0)) * 31;
    Double associationResidueGold = this.associationResidueGold;
    if (associationResidueGold != null) {
      associationResidueGoldHash = associationResidueGold.hashCode();
    }
    return goldWeekPart + associationResidueGoldHash;
  }

  @Override
  public final String toString() {
    return "AccountResult(userId=" + this.userId + ", diamondNum=" + this.diamondNum + ", goldNum=" + this.goldNum + ", goldDay=" + this.goldDay + ", goldWeek=" + this.goldWeek + ", associationResidueGold=" + this.associationResidueGold + ")";
  }
}
