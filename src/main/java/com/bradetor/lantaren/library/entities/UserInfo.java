/*
 * Holds thirty-two nullable values about a user, fixed at construction, compared by value and
 * copied by one helper. equals, hashCode and toString each walk all thirty-two fields in
 * declaration order. withFollow rebuilds an instance through the constructor with one value
 * replaced. The constructor takes thirty-two positional arguments, many of them adjacent Strings
 * or Integers. A new field must therefore be added in five places in matching order: the
 * constructor, equals, hashCode, toString and withFollow. Otherwise equal objects may hash apart
 * and copies may drop the field.
 */
package com.bradetor.lantaren.library.entities;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfo {
    /**
     * Compared and hashed first, but equality still needs every other field to match. Two records
     * with the same userId and different nicknames are not equal.
     */
    public final Long userId;
    public final String account;
    public final String profileUrl;
    public final String avatarFrameUrl;

    /** The avatar (profileUrl), under the name the red packet's and the profile's callers read. */
    public final String getAvatar() {
        return profileUrl;
    }

    public final String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    /**
     * mountUrl, mountName and wheatPositionUrl take constructor positions 5 to 7 and are all
     * Strings. Swapping two of them at a call site compiles without error.
     */
    public final String mountUrl;
    public final String mountName;
    public final String wheatPositionUrl;


    /**
     * Returns the stored list itself, so a caller's edits to it reach this object's equals and
     * hashCode.
     */
    public final List getPhotosUrl() {
        return photosUrl;
    }

    public final String getProfileUrl() {
        // Reads the same field as getAvatar, so the two getters always return the same value.
        return this.profileUrl;
    }

    public final String getArea() {
        return this.area;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getHobbies() {
        return this.hobbies;
    }

    /**
     * A raw List, so the element type is not checked at compile time. Equality uses List.equals,
     * which depends on element order.
     */
    public final List photosUrl;
    public final String nickname;
    public final String birthday;
    public final Integer ages;
    public final Integer gender;
    public final String area;
    public final String signature;
    public final String hobbies;
    public final String phone;
    public final String level;
    public final String wealthLevel;
    public final String charmLevel;
    public final Integer certification;
    public final Integer recharge;
    public final Integer redEnvelope;
    /**
     * A Boolean rather than boolean, so true, false and null are three distinct states for equals
     * and hashCode. withFollow is the only member that produces a copy with this value changed.
     */
    public final Boolean follow;
    /**
     * Compared through Double.equals, so NaN equals NaN and 0.0 differs from -0.0.
     */
    public final Double gold;
    public final Integer diamond;
    public final Integer friendNum;
    public final Integer followNum;
    public final Integer fansNum;
    public final Integer visitorNum;
    public final Integer recentFansNum;
    public final Integer recentVisitorNum;

    public final Integer getGender() {
        return this.gender;
    }

    public final String getNickname() {
        return this.nickname;
    }

    /**
     * Returns the boxed value. A caller that unboxes it to int gets a NullPointerException when it
     * is null.
     */
    public final Integer getRedEnvelope() {
        return this.redEnvelope;
    }

    public final String getSignature() {
        return this.signature;
    }

    /**
     * Last in every field walk. Its own equals and hashCode decide how it affects this class's
     * equality and hash.
     */
    public final Association association;

    /**
     * Arguments bind by position only. The list and association references are stored as given, so
     * they are shared with the caller.
     */
    public UserInfo(Long userId, String account, String profileUrl,String avatarFrameUrl, String mountUrl , String mountName , String wheatPositionUrl, List photosUrl, String nickname, String birthday, Integer ages, Integer gender, String area, String signature, String hobbies, String phone, String level, String wealthLevel, String charmLevel, Integer certification, Integer recharge, Integer redEnvelope, Boolean follow, Double gold, Integer diamond, Integer friendNum, Integer followNum, Integer fansNum, Integer visitorNum, Integer recentFansNum, Integer recentVisitorNum, Association association) {
        this.userId = userId;
        this.account = account;
        this.profileUrl = profileUrl;
        this.avatarFrameUrl = avatarFrameUrl;
        this.mountUrl = mountUrl;
        this.mountName = mountName;

        this.wheatPositionUrl = wheatPositionUrl;
        this.photosUrl = photosUrl;
        this.nickname = nickname;
        this.birthday = birthday;
        this.ages = ages;
        this.gender = gender;
        this.area = area;
        this.signature = signature;
        this.hobbies = hobbies;
        this.phone = phone;
        this.level = level;
        this.wealthLevel = wealthLevel;
        this.charmLevel = charmLevel;
        this.certification = certification;
        this.recharge = recharge;
        this.redEnvelope = redEnvelope;
        this.follow = follow;
        this.gold = gold;
        this.diamond = diamond;
        this.friendNum = friendNum;
        this.followNum = followNum;
        this.fansNum = fansNum;
        this.visitorNum = visitorNum;
        this.recentFansNum = recentFansNum;
        this.recentVisitorNum = recentVisitorNum;
        this.association = association;
    }

    @Override
    public final boolean equals(Object other) {
        // CHECKSTYLE:OFF
        if (this != other) {
            // Any argument that is not a UserInfo, null included, gives false. After that each
            // field is tested in declaration order, and the first mismatch returns false.
            if (other instanceof UserInfo) {
                UserInfo info = (UserInfo) other;
                if (!Intrinsics.areEqual(this.userId, info.userId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.account, info.account)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.profileUrl, info.profileUrl)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.avatarFrameUrl, info.avatarFrameUrl)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.mountUrl, info.mountUrl)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.mountName, info.mountName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.wheatPositionUrl, info.wheatPositionUrl)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.photosUrl, info.photosUrl)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.nickname, info.nickname)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.birthday, info.birthday)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.ages, info.ages)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.gender, info.gender)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.area, info.area)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.signature, info.signature)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.hobbies, info.hobbies)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.phone, info.phone)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.level, info.level)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.wealthLevel, info.wealthLevel)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.charmLevel, info.charmLevel)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.certification, info.certification)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.recharge, info.recharge)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.redEnvelope, info.redEnvelope)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.follow, info.follow)) {
                    return false;
                }
                // The cast to Object makes this call resolve to areEqual(Object, Object), so gold
                // is compared with Double.equals.
                if (!Intrinsics.areEqual((Object) this.gold, info.gold)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.diamond, info.diamond)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.friendNum, info.friendNum)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.followNum, info.followNum)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.fansNum, info.fansNum)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.visitorNum, info.visitorNum)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.recentFansNum, info.recentFansNum)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.recentVisitorNum, info.recentVisitorNum)) {
                    return false;
                }
                // Reached only when the other thirty-one fields match, so association decides the
                // result.
                if (Intrinsics.areEqual(this.association, info.association)) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
        // CHECKSTYLE:ON
    }

    @Override
    public final int hashCode() {
        Long id = this.userId;
        // Uses the same fold as the other entities: multiply the running value by 31, then add the
        // next field's hash, or 0 for null. With all fields null the result is 0. With more fields
        // set the product wraps on int overflow, which still gives equal objects the same value.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String text = this.account;
        // account is hashed with a null guard, like the fields around it.
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.profileUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.avatarFrameUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.mountUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.mountName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.wheatPositionUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        List photos = this.photosUrl;
        result = (result + (photos != null ? photos.hashCode() : 0)) * 31;
        text = this.nickname;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.birthday;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Integer number = this.ages;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.gender;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        text = this.area;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.signature;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.hobbies;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.phone;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.level;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.wealthLevel;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.charmLevel;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        number = this.certification;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.recharge;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.redEnvelope;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so changing follow changes the
        // hash even when nothing else changes.
        Boolean followed = this.follow;
        result = (result + (followed != null ? followed.hashCode() : 0)) * 31;
        Double goldAmount = this.gold;
        result = (result + (goldAmount != null ? goldAmount.hashCode() : 0)) * 31;
        number = this.diamond;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.friendNum;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.followNum;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.fansNum;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.visitorNum;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.recentFansNum;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.recentVisitorNum;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        Association group = this.association;
        return result + (group != null ? group.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // userId is printed under the label id=. The list and association print through their own
        // toString, and null fields print as null.
        return "UserInfo(id=" + this.userId + ", account=" + this.account + ", profileUrl=" + this.profileUrl + ", avatarFrameUrl=" + this.avatarFrameUrl + ", mountUrl=" + this.mountUrl + ", mountName=" + this.mountName + ", wheatPositionUrl=" + this.wheatPositionUrl + ", photosUrl=" + this.photosUrl + ", nickname=" + this.nickname + ", birthday=" + this.birthday + ", ages=" + this.ages + ", gender=" + this.gender + ", area=" + this.area + ", signature=" + this.signature + ", hobbies=" + this.hobbies + ", phone=" + this.phone + ", level=" + this.level + ", wealthLevel=" + this.wealthLevel + ", charmLevel=" + this.charmLevel + ", certification=" + this.certification + ", recharge=" + this.recharge + ", redEnvelope=" + this.redEnvelope + ", follow=" + this.follow + ", gold=" + this.gold + ", diamond=" + this.diamond + ", friendNum=" + this.friendNum + ", followNum=" + this.followNum + ", fansNum=" + this.fansNum + ", visitorNum=" + this.visitorNum + ", recentFansNum=" + this.recentFansNum + ", recentVisitorNum=" + this.recentVisitorNum + ", association=" + this.association + ")";
    }

    /**
     * Copies the given user info, replacing only the follow state.
     */
    public static UserInfo withFollow(UserInfo info, Boolean follow) {
        // Reads every field of info, so a null info throws NullPointerException here before
        // anything is built.
        Long userId = info.userId;
        String account = info.account;
        String profileUrl = info.profileUrl;
        String avatarFrame = info.avatarFrameUrl;
        String mountUrl = info.mountUrl;
        String mountName = info.mountName;
        String wheatPositionUrl = info.wheatPositionUrl;
        List photosUrl = info.photosUrl;
        String nickname = info.nickname;
        String birthday = info.birthday;
        Integer ages = info.ages;
        Integer gender = info.gender;
        String area = info.area;
        String signature = info.signature;
        String hobbies = info.hobbies;
        String phone = info.phone;
        String level = info.level;
        String wealthLevel = info.wealthLevel;
        String charmLevel = info.charmLevel;
        Integer certification = info.certification;
        Integer recharge = info.recharge;
        Integer redEnvelope = info.redEnvelope;
        Double gold = info.gold;
        Integer diamond = info.diamond;
        Integer friendNum = info.friendNum;
        Integer followNum = info.followNum;
        Integer fansNum = info.fansNum;
        Integer visitorNum = info.visitorNum;
        Integer recentFansNum = info.recentFansNum;
        Integer recentVisitorNum = info.recentVisitorNum;
        Association association = info.association;
        // The argument order must mirror the constructor, with follow in position 23 between
        // redEnvelope and gold. For an info with follow = false, withFollow(info, true) gives an
        // object that is not equal to info. withFollow(info, info.follow) gives one that is equal
        // to info and has the same hash. References such as photosUrl and association are shared,
        // not duplicated.
        return new UserInfo(userId, account, profileUrl,avatarFrame, mountUrl,mountName,wheatPositionUrl, photosUrl, nickname, birthday, ages, gender, area, signature, hobbies, phone, level, wealthLevel, charmLevel, certification, recharge, redEnvelope, follow, gold, diamond, friendNum, followNum, fansNum, visitorNum, recentFansNum, recentVisitorNum, association);
    }
}
