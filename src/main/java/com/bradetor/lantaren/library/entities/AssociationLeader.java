/*
 * Immutable value object with six string properties of one group, including an avatar key
 * alongside an avatar URL and a brief text. It offers only value-based equals, hashCode and
 * toString over those six fields, with no getters, so callers read the public final fields
 * directly.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class AssociationLeader {
  public final String associationAvatarKey;
  public final String associationAvatarUrl;
  public final String associationBrief;
  public final String associationId;
  public final String associationName;
  public final String associationNo;

  @Override
  public final String toString() {
    return "AssociationLeader(associationId=" + this.associationId + ", associationNo=" + this.associationNo + ", associationName=" + this.associationName + ", associationAvatarKey=" + this.associationAvatarKey + ", associationAvatarUrl=" + this.associationAvatarUrl + ", associationBrief=" + this.associationBrief + ")";
  }

  /**
   * All six arguments are stored as given with no checks. Only associationId must be non-null for
   * hashCode to succeed.
   */
  public AssociationLeader(String associationId, String associationNo, String associationName, String associationAvatarKey, String associationAvatarUrl, String associationBrief) {
    this.associationId = associationId;
    this.associationNo = associationNo;
    this.associationName = associationName;
    this.associationAvatarKey = associationAvatarKey;
    this.associationAvatarUrl = associationAvatarUrl;
    this.associationBrief = associationBrief;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AssociationLeader)) {
      return false;
    }
    AssociationLeader associationLeader = (AssociationLeader) obj;
    // associationId is checked first and the first differing field returns false. Each check
    // treats two nulls as equal, so a null field only matches another null.
    if (!Intrinsics.areEqual(this.associationId, associationLeader.associationId) || !Intrinsics.areEqual(this.associationNo, associationLeader.associationNo) || !Intrinsics.areEqual(this.associationName, associationLeader.associationName) || !Intrinsics.areEqual(this.associationAvatarKey, associationLeader.associationAvatarKey) || !Intrinsics.areEqual(this.associationAvatarUrl, associationLeader.associationAvatarUrl) || !Intrinsics.areEqual(this.associationBrief, associationLeader.associationBrief)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int associationNoHash;
    int associationNameHash;
    int associationAvatarKeyHash;
    int associationAvatarUrlHash;
    // associationId has no null fallback here, unlike the five fields after it, each of which adds
    // 0 when null.
    int associationIdPart = this.associationId.hashCode() * 31;
    String associationNo = this.associationNo;
    // associationBriefHash starts at 0 and stays 0 when the brief is null. It is added last with
    // no further multiply, so changing only the brief shifts the hash by exactly the difference
    // between the two brief hashes.
    int associationBriefHash = 0;
    if (associationNo != null) {
      associationNoHash = associationNo.hashCode();
    } else {
      associationNoHash = 0;
    }
    int associationNoPart = (associationIdPart + associationNoHash) * 31;
    String associationName = this.associationName;
    if (associationName != null) {
      associationNameHash = associationName.hashCode();
    } else {
      associationNameHash = 0;
    }
    int associationNamePart = (associationNoPart + associationNameHash) * 31;
    String associationAvatarKey = this.associationAvatarKey;
    if (associationAvatarKey != null) {
      associationAvatarKeyHash = associationAvatarKey.hashCode();
    } else {
      associationAvatarKeyHash = 0;
    }
    int associationAvatarKeyPart = (associationNamePart + associationAvatarKeyHash) * 31;
    String associationAvatarUrl = this.associationAvatarUrl;
    if (associationAvatarUrl != null) {
      associationAvatarUrlHash = associationAvatarUrl.hashCode();
    } else {
      associationAvatarUrlHash = 0;
    }
    int associationAvatarUrlPart = (associationAvatarKeyPart + associationAvatarUrlHash) * 31;
    String associationBrief = this.associationBrief;
    if (associationBrief != null) {
      associationBriefHash = associationBrief.hashCode();
    }
    // For example, with associationId "A" (hash 65) and the other five fields null, the result is
    // 65 * 31^5 = 1,860,894,815, which still fits in a positive int.
    return associationAvatarUrlPart + associationBriefHash;
  }
}
