/*
 * Holds one post as 22 public final fields with value semantics. equals and hashCode walk every
 * field in constructor parameter order, so two posts built from the same arguments are equal and
 * hash alike. The static copy method builds a new post from an existing one: it keeps the fields
 * picked by a bit mask, takes likeCount, likeSize and follow from its arguments, and sets every
 * other cleared field to null. Lists are held by reference, so a copy shares them with its source.
 * The Kotlin runtime's Intrinsics supplies the null check and the null-safe comparisons.
 */
package com.bradetor.lantaren.library.entities;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class Post {
    /**
     * Fields are declared in a different order from the constructor. toString, hashCode and equals
     * all follow the constructor order, so a new field must go into the constructor, copy and all
     * three of those methods at the same position.
     */
    public final List pictureList;
    public final String postId;
    public final String time;
    public final Integer seat;
    public final Long userId;
    public final Integer likeSize;
    public final Integer commentSize;
    public final Long roomId;
    public final List likeNicknameList;
    public final String account;
    public final Integer likeCount;
    public final Integer age;
    public final String avatarUrl;
    public final String avatarFrameUrl;
    public final Integer type;
    public final Integer gender;
    public final Boolean follow;
    public final List topicNameList;
    public final String nickname;
    public final String headline;
    public final String signature;
    public final String hobbies;

    /**
     * Stores each argument as given with no checks, so any field can be null here, postId
     * included. hashCode dereferences postId, though, and copy rejects a null one.
     */
    public Post(final String postId, final Integer likeCount, final String headline, final Integer type, final List topicNameList, final List pictureList, final Integer likeSize, final List likeNicknameList, final Integer commentSize, final Integer gender, final Integer age, final String signature, final Boolean follow, final String time, final Long userId, final String account, final String avatarUrl, final String avatarFrameUrl, final String nickname, final String hobbies, final Integer seat, final Long roomId) {
        super();
        this.postId = postId;
        this.likeCount = likeCount;
        this.headline = headline;
        this.type = type;
        this.topicNameList = topicNameList;
        this.pictureList = pictureList;
        this.likeSize = likeSize;
        this.likeNicknameList = likeNicknameList;
        this.commentSize = commentSize;
        this.gender = gender;
        this.age = age;
        this.signature = signature;
        this.follow = follow;
        this.time = time;
        this.userId = userId;
        this.account = account;
        this.avatarUrl = avatarUrl;
        this.avatarFrameUrl = avatarFrameUrl;
        this.nickname = nickname;
        this.hobbies = hobbies;
        this.seat = seat;
        this.roomId = roomId;
    }

    // Each set bit in mask keeps the field of post; a clear bit takes the argument, or null where there is none.
    public static Post copy(Post post, Integer likeCount, Integer likeSize, Boolean follow, int mask) {
        // The bit for each field doubles in constructor parameter order, from 1 for postId up to
        // 2097152 for roomId, so all 22 bits together are 4194303. To replace only the three
        // fields that have arguments, clear bits 2, 64 and 4096: 4194303 - 2 - 64 - 4096 =
        // 4190141, which keeps every other field and takes likeCount, likeSize and follow from the
        // call.
        String newPostId = (mask & 1) != 0 ? post.postId : null;
        // likeCount, likeSize and follow are the only fields a caller can set to a new value;
        // clearing the bit of any other field can only make it null.
        Integer newLikeCount = (mask & 2) != 0 ? post.likeCount : likeCount;
        String newHeadline = (mask & 4) != 0 ? post.headline : null;
        Integer newType = (mask & 8) != 0 ? post.type : null;
        List newTopicNameList = (mask & 16) != 0 ? post.topicNameList : null;
        List newPictureList = (mask & 32) != 0 ? post.pictureList : null;
        Integer newLikeSize = (mask & 64) != 0 ? post.likeSize : likeSize;
        List newLikeNicknameList = (mask & 128) != 0 ? post.likeNicknameList : null;
        Integer newCommentSize = (mask & 256) != 0 ? post.commentSize : null;
        Integer newGender = (mask & 512) != 0 ? post.gender : null;
        Integer newAge = (mask & 1024) != 0 ? post.age : null;
        String newSignature = (mask & 2048) != 0 ? post.signature : null;
        Boolean newFollow = (mask & 4096) != 0 ? post.follow : follow;
        String newTime = (mask & 8192) != 0 ? post.time : null;
        Long newUserId = (mask & 16384) != 0 ? post.userId : null;
        String newAccount = (mask & 32768) != 0 ? post.account : null;
        String newAvatarUrl = (mask & 65536) != 0 ? post.avatarUrl : null;
        String newAvatarFrameUrl = (mask & 131072) != 0 ? post.avatarFrameUrl : null;
        String newNickname = (mask & 262144) != 0 ? post.nickname : null;
        String newHobbies = (mask & 524288) != 0 ? post.hobbies : null;
        Integer newSeat = (mask & 1048576) != 0 ? post.seat : null;
        Long newRoomId = (mask & 2097152) != 0 ? post.roomId : null;
        // The null check runs after all fields are picked, so a mask with bit 1 clear always
        // yields a null id and fails here, reporting the name id; callers must keep bit 1 set.
        Intrinsics.checkNotNullParameter(newPostId, "id");
        // Kept lists are passed on as the same objects rather than new lists, so changes made
        // through one post show in the other.
        return new com.bradetor.lantaren.library.entities.Post(newPostId, newLikeCount, newHeadline, newType, newTopicNameList, newPictureList, newLikeSize, newLikeNicknameList, newCommentSize, newGender, newAge, newSignature, newFollow, newTime, newUserId, newAccount, newAvatarUrl, newAvatarFrameUrl, newNickname, newHobbies, newSeat, newRoomId);
    }

    @java.lang.Override()
    public java.lang.String toString() {
        // Labels postId as id and likeCount as like; every other field appears under its own name,
        // and null fields print as null.
        return "Post(id=" + postId + ", like=" + likeCount + ", headline=" + headline + ", type=" + type
                + ", topicNameList=" + topicNameList + ", pictureList=" + pictureList + ", likeSize=" + likeSize
                + ", likeNicknameList=" + likeNicknameList + ", commentSize=" + commentSize + ", gender=" + gender
                + ", age=" + age + ", signature=" + signature + ", follow=" + follow + ", time=" + time
                + ", userId=" + userId + ", account=" + account + ", avatarUrl=" + avatarUrl
                + ", avatarFrameUrl=" + avatarFrameUrl + ", nickname=" + nickname + ", hobbies=" + hobbies
                + ", seat=" + seat + ", roomId=" + roomId + ")";
    }

    @java.lang.Override()
    public int hashCode() {
        // Folds each field into result as result * 31 + hash, starting from postId's hash, with a
        // null field adding 0; int overflow wraps silently. postId's hashCode is called directly,
        // so hashing a post whose postId is null throws a NullPointerException. With only postId
        // set, the result is postId.hashCode() times 31 to the 21st power, wrapped to int.
        int result = 0;
        result = (((postId.hashCode()) * 31) + ((likeCount == null) ? 0 : likeCount.hashCode()));
        result = ((result * 31) + ((headline == null) ? 0 : headline.hashCode()));
        result = ((result * 31) + ((type == null) ? 0 : type.hashCode()));
        result = ((result * 31) + ((topicNameList == null) ? 0 : topicNameList.hashCode()));
        result = ((result * 31) + ((pictureList == null) ? 0 : pictureList.hashCode()));
        result = ((result * 31) + ((likeSize == null) ? 0 : likeSize.hashCode()));
        result = ((result * 31) + ((likeNicknameList == null) ? 0 : likeNicknameList.hashCode()));
        result = ((result * 31) + ((commentSize == null) ? 0 : commentSize.hashCode()));
        result = ((result * 31) + ((gender == null) ? 0 : gender.hashCode()));
        result = ((result * 31) + ((age == null) ? 0 : age.hashCode()));
        result = ((result * 31) + ((signature == null) ? 0 : signature.hashCode()));
        result = ((result * 31) + ((follow == null) ? 0 : follow.hashCode()));
        result = ((result * 31) + ((time == null) ? 0 : time.hashCode()));
        result = ((result * 31) + ((userId == null) ? 0 : userId.hashCode()));
        result = ((result * 31) + ((account == null) ? 0 : account.hashCode()));
        result = ((result * 31) + ((avatarUrl == null) ? 0 : avatarUrl.hashCode()));
        result = ((result * 31) + ((avatarFrameUrl == null) ? 0 : avatarFrameUrl.hashCode()));
        result = ((result * 31) + ((nickname == null) ? 0 : nickname.hashCode()));
        result = ((result * 31) + ((hobbies == null) ? 0 : hobbies.hashCode()));
        result = ((result * 31) + ((seat == null) ? 0 : seat.hashCode()));
        result = ((result * 31) + ((roomId == null) ? 0 : roomId.hashCode()));
        return result;
    }

    @java.lang.Override()
    public boolean equals(java.lang.Object o) {
        // Identity skips the field walk. The instanceof check also rejects null, and because the
        // class is final, only another Post can pass it.
        if ((this) == o) return true;

        if (!(o instanceof com.bradetor.lantaren.library.entities.Post)) return false;

        com.bradetor.lantaren.library.entities.Post post = (com.bradetor.lantaren.library.entities.Post) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so lists
        // compare element by element in order; the first differing field ends the walk.
        if (!Intrinsics.areEqual(this.postId, post.postId)) return false;

        if (!Intrinsics.areEqual(this.likeCount, post.likeCount)) return false;

        if (!Intrinsics.areEqual(this.headline, post.headline)) return false;

        if (!Intrinsics.areEqual(this.type, post.type)) return false;

        if (!Intrinsics.areEqual(this.topicNameList, post.topicNameList)) return false;

        if (!Intrinsics.areEqual(this.pictureList, post.pictureList)) return false;

        if (!Intrinsics.areEqual(this.likeSize, post.likeSize)) return false;

        if (!Intrinsics.areEqual(this.likeNicknameList, post.likeNicknameList)) return false;

        if (!Intrinsics.areEqual(this.commentSize, post.commentSize)) return false;

        if (!Intrinsics.areEqual(this.gender, post.gender)) return false;

        if (!Intrinsics.areEqual(this.age, post.age)) return false;

        if (!Intrinsics.areEqual(this.signature, post.signature)) return false;

        if (!Intrinsics.areEqual(this.follow, post.follow)) return false;

        if (!Intrinsics.areEqual(this.time, post.time)) return false;

        if (!Intrinsics.areEqual(this.userId, post.userId)) return false;

        if (!Intrinsics.areEqual(this.account, post.account)) return false;

        if (!Intrinsics.areEqual(this.avatarUrl, post.avatarUrl)) return false;

        if (!Intrinsics.areEqual(this.avatarFrameUrl, post.avatarFrameUrl)) return false;

        if (!Intrinsics.areEqual(this.nickname, post.nickname)) return false;

        if (!Intrinsics.areEqual(this.hobbies, post.hobbies)) return false;

        if (!Intrinsics.areEqual(this.seat, post.seat)) return false;

        if (!Intrinsics.areEqual(this.roomId, post.roomId)) return false;

        return true;
    }
}
