/*
 * Immutable value object for one group: string id, number, name and avatar, plus three nullable
 * Integer values. equals, hashCode and toString all use the seven fields in constructor order, and
 * getId exposes the id.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class Association {
  public final Integer anchorNum;
  public final String avatar;
  public final String id;
  public final String associationNo;
  public final String name;
  public final Integer president;
  public final Integer userNum;

  public final String getId() {
    return this.id;
  }

  public Association(String id, String associationNo, String name, String avatar, Integer userNum, Integer anchorNum, Integer president) {
    this.id = id;
    this.associationNo = associationNo;
    this.name = name;
    this.avatar = avatar;
    this.userNum = userNum;
    this.anchorNum = anchorNum;
    this.president = president;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Association)) {
      return false;
    }
    Association association = (Association) obj;
    // Intrinsics.areEqual treats two nulls as equal, so two instances whose fields are all null
    // are equal to each other, which matches their shared hash of 0.
    if (!Intrinsics.areEqual(this.id, association.id) || !Intrinsics.areEqual(this.associationNo, association.associationNo) || !Intrinsics.areEqual(this.name, association.name) || !Intrinsics.areEqual(this.avatar, association.avatar) || !Intrinsics.areEqual(this.userNum, association.userNum) || !Intrinsics.areEqual(this.anchorNum, association.anchorNum) || !Intrinsics.areEqual(this.president, association.president)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int idHash;
    int associationNoHash;
    int nameHash;
    int avatarHash;
    // Every field, id included, falls back to 0 when null, so hashCode never throws on missing
    // values, and an instance with all seven fields null hashes to 0.
    String id = this.id;
    int presidentHash = 0;
    if (id != null) {
      idHash = id.hashCode();
    } else {
      idHash = 0;
    }
    int idPart = idHash * 31;
    String associationNo = this.associationNo;
    if (associationNo != null) {
      associationNoHash = associationNo.hashCode();
    } else {
      associationNoHash = 0;
    }
    int associationNoPart = (idPart + associationNoHash) * 31;
    String name = this.name;
    if (name != null) {
      nameHash = name.hashCode();
    } else {
      nameHash = 0;
    }
    int namePart = (associationNoPart + nameHash) * 31;
    String avatar = this.avatar;
    if (avatar != null) {
      avatarHash = avatar.hashCode();
    } else {
      avatarHash = 0;
    }
    int avatarPart = (namePart + avatarHash) * 31;
    Integer userNum = this.userNum;
    int userNumPart = (avatarPart + (userNum != null ? userNum.hashCode() : 0)) * 31;
    Integer anchorNum = this.anchorNum;
    int anchorNumPart = (userNumPart + (anchorNum != null ? anchorNum.hashCode() : 0)) * 31;
    Integer president = this.president;
    if (president != null) {
      presidentHash = president.hashCode();
    }
    // The same value hashes differently in different positions. With only anchorNum = 2 set,
    // anchorNumPart is 2 * 31 = 62 and the result is 62. With only president = 2 set, the result
    // is 2.
    return anchorNumPart + presidentHash;
  }

  @Override
  public final String toString() {
    return "Association(id=" + this.id + ", associationNo=" + this.associationNo + ", name=" + this.name + ", avatar=" + this.avatar + ", userNum=" + this.userNum + ", anchorNum=" + this.anchorNum + ", president=" + this.president + ")";
  }
}
