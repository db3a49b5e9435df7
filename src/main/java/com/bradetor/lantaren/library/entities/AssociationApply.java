/*
 * Immutable value object grouping one group's identity strings with two lists of untyped elements
 * and a nullable Integer. equals and hashCode defer to List.equals and List.hashCode for the two
 * lists. Their results therefore depend on each element's own equals and hashCode, and on element
 * order.
 */
package com.bradetor.lantaren.library.entities;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AssociationApply {
  public final String associationAvatar;
  public final String associationId;
  public final String associationName;
  public final String associationNo;
  /**
   * The elements are typed only as Object, so nothing here limits what the lists may contain.
   */
  public final List<? extends Object> liveStreamList;
  public final Integer type;
  public final List<? extends Object> userList;

  /**
   * Both lists are stored by reference, so changing one afterwards changes this object's equality
   * and hash, and can strand it inside a hash-based collection it was already added to.
   */
  public AssociationApply(String associationId, String associationNo, String associationName, String associationAvatar, List<? extends Object> userList, List<? extends Object> liveStreamList, Integer type) {
    this.associationId = associationId;
    this.associationNo = associationNo;
    this.associationName = associationName;
    this.associationAvatar = associationAvatar;
    this.userList = userList;
    this.liveStreamList = liveStreamList;
    this.type = type;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AssociationApply)) {
      return false;
    }
    AssociationApply associationApply = (AssociationApply) obj;
    // Each check treats two nulls as equal. The list checks compare element by element in order,
    // so the same elements in a different order make the objects unequal.
    if (!Intrinsics.areEqual(this.associationId, associationApply.associationId) || !Intrinsics.areEqual(this.associationNo, associationApply.associationNo) || !Intrinsics.areEqual(this.associationName, associationApply.associationName) || !Intrinsics.areEqual(this.associationAvatar, associationApply.associationAvatar) || !Intrinsics.areEqual(this.userList, associationApply.userList) || !Intrinsics.areEqual(this.liveStreamList, associationApply.liveStreamList) || !Intrinsics.areEqual(this.type, associationApply.type)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int associationNoHash;
    int associationNameHash;
    int associationAvatarHash;
    int userListHash;
    int liveStreamListHash;
    // associationId is dereferenced without a null fallback, so hashCode needs it non-null. Every
    // later field adds 0 when null.
    int associationIdPart = this.associationId.hashCode() * 31;
    String associationNo = this.associationNo;
    int typeHash = 0;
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
    String associationAvatar = this.associationAvatar;
    if (associationAvatar != null) {
      associationAvatarHash = associationAvatar.hashCode();
    } else {
      associationAvatarHash = 0;
    }
    int associationAvatarPart = (associationNamePart + associationAvatarHash) * 31;
    List<? extends Object> userList = this.userList;
    if (userList != null) {
      userListHash = userList.hashCode();
    } else {
      userListHash = 0;
    }
    // An empty userList adds 1, the List.hashCode of no elements, while a null one adds 0. The two
    // cases hash differently, consistent with equals telling them apart.
    int userListPart = (associationAvatarPart + userListHash) * 31;
    List<? extends Object> liveStreamList = this.liveStreamList;
    if (liveStreamList != null) {
      liveStreamListHash = liveStreamList.hashCode();
    } else {
      liveStreamListHash = 0;
    }
    // liveStreamList follows the same empty-versus-null rule as userList.
    int liveStreamListPart = (userListPart + liveStreamListHash) * 31;
    Integer type = this.type;
    if (type != null) {
      typeHash = type.hashCode();
    }
    // For example, with associationId "A" (hash 65) and every other field null, the sum is 65 *
    // 31^6 = 57,687,739,265, which wraps in int arithmetic to 1,853,164,417.
    return liveStreamListPart + typeHash;
  }

  @Override
  public final String toString() {
    return "AssociationApply(associationId=" + this.associationId + ", associationNo=" + this.associationNo + ", associationName=" + this.associationName + ", associationAvatar=" + this.associationAvatar + ", userList=" + this.userList + ", liveStreamList=" + this.liveStreamList + ", type=" + this.type + ")";
  }
}
