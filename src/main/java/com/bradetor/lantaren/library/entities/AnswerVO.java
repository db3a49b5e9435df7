/*
 * Immutable value object for one comment entry that holds a list of further entries of the same
 * type, forming a reply tree. equals, hashCode and toString all recurse through that list, so
 * comparing, hashing or printing one node walks its whole subtree.
 */
package com.bradetor.lantaren.library.entities;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerVO {
  /**
   * The constructor accepts only an ArrayList but the field is typed List. Only the reference is
   * stored, so changing that list later changes this object's equality and hash.
   */
  public final List<AnswerVO> answerVO;
  public final String comment;
  public final String id;
  public final String nickname;
  public final String profileUrl;
  public final String type;
  public final String userId;

  public AnswerVO(String id, String userId, String profileUrl, String nickname, String comment, String type, ArrayList<AnswerVO> answerVO) {
    this.id = id;
    this.userId = userId;
    this.profileUrl = profileUrl;
    this.nickname = nickname;
    this.comment = comment;
    this.type = type;
    this.answerVO = answerVO;
  }

  @Override
  public final String toString() {
    return "AnswerVO(id=" + this.id + ", userId=" + this.userId + ", profileUrl=" + this.profileUrl + ", nickname=" + this.nickname + ", comment=" + this.comment + ", type=" + this.type + ", answerVO=" + this.answerVO + ")";
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AnswerVO)) {
      return false;
    }
    AnswerVO other = (AnswerVO) obj;
    // The last check delegates to List.equals, which compares element by element and so calls
    // AnswerVO.equals on every nested reply. The recursion is as deep as the reply tree.
    if (!Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.userId, other.userId) || !Intrinsics.areEqual(this.profileUrl, other.profileUrl) || !Intrinsics.areEqual(this.nickname, other.nickname) || !Intrinsics.areEqual(this.comment, other.comment) || !Intrinsics.areEqual(this.type, other.type) || !Intrinsics.areEqual(this.answerVO, other.answerVO)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int userIdHash;
    int profileUrlHash;
    int nicknameHash;
    int commentHash;
    int typeHash;
    // id is dereferenced directly, so hashCode needs a non-null id, while the other six fields
    // fall back to 0 when null.
    int idPart = this.id.hashCode() * 31;
    String userId = this.userId;
    int answerVOHash = 0;
    if (userId != null) {
      userIdHash = userId.hashCode();
    } else {
      userIdHash = 0;
    }
    int userIdPart = (idPart + userIdHash) * 31;
    String profileUrl = this.profileUrl;
    if (profileUrl != null) {
      profileUrlHash = profileUrl.hashCode();
    } else {
      profileUrlHash = 0;
    }
    int profileUrlPart = (userIdPart + profileUrlHash) * 31;
    String nickname = this.nickname;
    if (nickname != null) {
      nicknameHash = nickname.hashCode();
    } else {
      nicknameHash = 0;
    }
    int nicknamePart = (profileUrlPart + nicknameHash) * 31;
    String comment = this.comment;
    if (comment != null) {
      commentHash = comment.hashCode();
    } else {
      commentHash = 0;
    }
    int commentPart = (nicknamePart + commentHash) * 31;
    String type = this.type;
    if (type != null) {
      typeHash = type.hashCode();
    } else {
      typeHash = 0;
    }
    int typePart = (commentPart + typeHash) * 31;
    List<AnswerVO> answerVO = this.answerVO;
    if (answerVO != null) {
      answerVOHash = answerVO.hashCode();
    }
    // List.hashCode combines the element hashes, so this value depends on each nested reply's
    // hashCode in turn. An empty list adds 1 and a null list adds 0, so the two cases hash
    // differently, just as equals tells them apart.
    return typePart + answerVOHash;
  }
}
