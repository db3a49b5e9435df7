/*
 * Holds a post's full view as 23 public final fields, with value semantics like the other
 * entities: equals and hashCode walk every field in constructor parameter order, and toString
 * prints them in that order. The constructor takes ArrayList arguments for the four list fields
 * but stores them as plain List references without copying. Unlike Post, userId is a String here,
 * and the record carries both like and likeSize values along with video keys.
 */
package com.bradetor.lantaren.library.entities;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class PostDetail {
    public final String postId;
    public final Integer commentSize;
    public final String videoCoverKey;
    public final List likeUserList;
    public final String headImageUrl;
    public final String account;
    public final Integer age;
    public final List commentList;
    public final Integer like;
    public final Integer attention;
    public final String hobbies;
    public final String nickname;
    public final Integer wear;

    public final List pictureList;
    public final String profileUrl;
    public final String createTime;
    public final String headline;
    /**
     * Filled from the constructor parameter named topicId; toString prints it under that shorter
     * name.
     */
    public final List topicIdList;
    public final String userId;
    public final String videoKey;
    public final Integer likeSize;
    public final Integer gender;
    public final Integer type;

    /**
     * Takes the list fields as ArrayList, so callers must pass that concrete type even though the
     * fields are typed only as List. Any argument may be null here, postId included.
     */
    public PostDetail(final String postId, final String userId, final String profileUrl, final String nickname, final Integer gender, final Integer age, final String hobbies, final String headline, final Integer type, final ArrayList topicId, final ArrayList pictureList, final String createTime, final String videoKey, final Integer likeSize, final Integer commentSize, final ArrayList likeUserList, final ArrayList commentList, final String videoCoverKey, final String account, final Integer attention, final Integer wear, final String headImageUrl, final Integer like) {
        super();
        this.postId = postId;
        this.userId = userId;
        this.profileUrl = profileUrl;
        this.nickname = nickname;
        this.gender = gender;
        this.age = age;
        this.hobbies = hobbies;
        this.headline = headline;
        this.type = type;
        this.topicIdList = topicId;
        this.pictureList = pictureList;
        this.createTime = createTime;
        this.videoKey = videoKey;
        this.likeSize = likeSize;
        this.commentSize = commentSize;
        this.likeUserList = likeUserList;
        this.commentList = commentList;
        this.videoCoverKey = videoCoverKey;
        this.account = account;
        this.attention = attention;
        this.wear = wear;
        this.headImageUrl = headImageUrl;
        this.like = like;
    }

    @java.lang.Override()
    public java.lang.String toString() {
        // Labels postId as id and topicIdList as topicId; all other fields print under their own
        // names.
        return "PostDetail(id=" + postId + ", userId=" + userId + ", profileUrl=" + profileUrl + ", nickname="
                + nickname + ", gender=" + gender + ", age=" + age + ", hobbies=" + hobbies + ", headline="
                + headline + ", type=" + type + ", topicId=" + topicIdList + ", pictureList=" + pictureList
                + ", createTime=" + createTime + ", videoKey=" + videoKey + ", likeSize=" + likeSize
                + ", commentSize=" + commentSize + ", likeUserList=" + likeUserList + ", commentList="
                + commentList + ", videoCoverKey=" + videoCoverKey + ", account=" + account + ", attention="
                + attention + ", wear=" + wear + ", headImageUrl=" + headImageUrl + ", like=" + like + ")";
    }

    @java.lang.Override()
    public int hashCode() {
        // postId's hash seeds the fold and is called without a null check, so a null postId makes
        // hashCode throw. Every later field adds result * 31 + hash, with 0 for null and silent
        // int wrap-around. The four lists hash by content, so two details with equal list contents
        // hash alike even when the list objects differ, and changing a stored list afterwards
        // changes the hash.
        int result = 0;
        result = (((postId.hashCode()) * 31) + ((userId == null) ? 0 : userId.hashCode()));
        result = ((result * 31) + ((profileUrl == null) ? 0 : profileUrl.hashCode()));
        result = ((result * 31) + ((nickname == null) ? 0 : nickname.hashCode()));
        result = ((result * 31) + ((gender == null) ? 0 : gender.hashCode()));
        result = ((result * 31) + ((age == null) ? 0 : age.hashCode()));
        result = ((result * 31) + ((hobbies == null) ? 0 : hobbies.hashCode()));
        result = ((result * 31) + ((headline == null) ? 0 : headline.hashCode()));
        result = ((result * 31) + ((type == null) ? 0 : type.hashCode()));
        result = ((result * 31) + ((topicIdList == null) ? 0 : topicIdList.hashCode()));
        result = ((result * 31) + ((pictureList == null) ? 0 : pictureList.hashCode()));
        result = ((result * 31) + ((createTime == null) ? 0 : createTime.hashCode()));
        result = ((result * 31) + ((videoKey == null) ? 0 : videoKey.hashCode()));
        result = ((result * 31) + ((likeSize == null) ? 0 : likeSize.hashCode()));
        result = ((result * 31) + ((commentSize == null) ? 0 : commentSize.hashCode()));
        result = ((result * 31) + ((likeUserList == null) ? 0 : likeUserList.hashCode()));
        result = ((result * 31) + ((commentList == null) ? 0 : commentList.hashCode()));
        result = ((result * 31) + ((videoCoverKey == null) ? 0 : videoCoverKey.hashCode()));
        result = ((result * 31) + ((account == null) ? 0 : account.hashCode()));
        result = ((result * 31) + ((attention == null) ? 0 : attention.hashCode()));
        result = ((result * 31) + ((wear == null) ? 0 : wear.hashCode()));
        result = ((result * 31) + ((headImageUrl == null) ? 0 : headImageUrl.hashCode()));
        result = ((result * 31) + ((like == null) ? 0 : like.hashCode()));
        return result;
    }

    @java.lang.Override()
    public boolean equals(java.lang.Object o) {
        // Identity returns early; instanceof rejects null and anything that is not a PostDetail.
        if ((this) == o) return true;

        if (!(o instanceof PostDetail)) return false;

        PostDetail detail = (PostDetail) o;
        // Each field compares through Intrinsics.areEqual, which treats two nulls as equal. Lists
        // therefore compare by content in order, and the walk returns false at the first mismatch.
        if (!Intrinsics.areEqual(this.postId, detail.postId)) return false;

        // userId is a String, so the same number written differently, such as 7 and 07, counts as
        // a different detail.
        if (!Intrinsics.areEqual(this.userId, detail.userId)) return false;

        if (!Intrinsics.areEqual(this.profileUrl, detail.profileUrl)) return false;

        if (!Intrinsics.areEqual(this.nickname, detail.nickname)) return false;

        if (!Intrinsics.areEqual(this.gender, detail.gender)) return false;

        if (!Intrinsics.areEqual(this.age, detail.age)) return false;

        if (!Intrinsics.areEqual(this.hobbies, detail.hobbies)) return false;

        if (!Intrinsics.areEqual(this.headline, detail.headline)) return false;

        if (!Intrinsics.areEqual(this.type, detail.type)) return false;

        if (!Intrinsics.areEqual(this.topicIdList, detail.topicIdList)) return false;

        if (!Intrinsics.areEqual(this.pictureList, detail.pictureList)) return false;

        if (!Intrinsics.areEqual(this.createTime, detail.createTime)) return false;

        if (!Intrinsics.areEqual(this.videoKey, detail.videoKey)) return false;

        if (!Intrinsics.areEqual(this.likeSize, detail.likeSize)) return false;

        if (!Intrinsics.areEqual(this.commentSize, detail.commentSize)) return false;

        if (!Intrinsics.areEqual(this.likeUserList, detail.likeUserList)) return false;

        if (!Intrinsics.areEqual(this.commentList, detail.commentList)) return false;

        if (!Intrinsics.areEqual(this.videoCoverKey, detail.videoCoverKey)) return false;

        if (!Intrinsics.areEqual(this.account, detail.account)) return false;

        if (!Intrinsics.areEqual(this.attention, detail.attention)) return false;

        if (!Intrinsics.areEqual(this.wear, detail.wear)) return false;

        if (!Intrinsics.areEqual(this.headImageUrl, detail.headImageUrl)) return false;

        if (!Intrinsics.areEqual(this.like, detail.like)) return false;

        return true;
    }
}
