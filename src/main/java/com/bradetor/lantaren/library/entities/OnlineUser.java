/*
 * Immutable snapshot of one user with twenty-three public final fields, mostly nullable strings,
 * Integers and a Boolean, plus an Association and a raw list. The constructor stores every
 * argument as given. equals, hashCode and toString all cover the same twenty-three fields. The
 * static copy method builds a new instance from an existing one, choosing each field by a bit
 * mask. For each field it takes either the source value, a passed-in replacement (offered for five
 * fields), or null.
 */
package com.bradetor.lantaren.library.entities;

import java.util.List;

import user.UserProfile;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineUser implements UserProfile
{
    /**
     * account must be non-null for hashCode, which calls account.hashCode() with no null branch.
     * copy checks this before building an instance; the constructor does not.
     */
    public final String
    account;
    public final String
    profileUrl,
    avatarFrameUrl,
    mountUrl,
    mountName,
    wheatPositionUrl;
    public final String
    nickname;
    public final Integer
    gender;
    public final String
    level,
    wealthLevel;
    public final String
    charmLevel;
    public final Boolean
    follow;
    /**
     * Compared and hashed through Association's own equals and hashCode.
     */
    public final Association
    association;
    /**
     * This is a raw List, so element types are not checked here, and comparisons rely on the
     * elements' own equals.
     */
    public final List
    showroomVOList;
    public final Integer
    recharge,
    certification;
    public final Integer
    role,
    seat,
    seatNumber;
    /**
     * mutedTime is the only Long field. Like follow, role, seat and voluntarily, copy can replace
     * it from an argument.
     */
    public final Long
    mutedTime;
    public final Integer
    closeWheat,
    voluntarily;
    public final String
    heartValue;

    /**
     * Ten getters return the stored fields unchanged. Every field is also public, so the remaining
     * ones are read directly.
     */
    public String getAccount()
    {
        return account;
    }

    public String getProfileUrl()
    {
        return profileUrl;
    }

    public String getAvatarFrameUrl()
    {
        return avatarFrameUrl;
    }

    public Integer getGender()
    {
        return gender;
    }

    public String getNickname()
    {
        return nickname;
    }

    public String getWealthLevel()
    {
        return wealthLevel;
    }

    public String getCharmLevel()
    {
        return charmLevel;
    }

    public Boolean getFollow()
    {
        return follow;
    }

    public Association getAssociation()
    {
        return association;
    }

    public List getShowroomVOList()
    {
        return showroomVOList;
    }

    /**
     * Parameters follow field order exactly, and copy passes its values by this position.
     * Reordering parameters here shifts which value lands in which field unless copy is changed to
     * match.
     */
    public OnlineUser(final String account, final String profileUrl, final String avatarFrameUrl, final String mountUrl, final String mountName, final String wheatPositionUrl, final String nickname, final Integer gender, final String level, final String wealthLevel, final String charmLevel, final Boolean follow, final Association association, final List showroomVOList, final Integer recharge, final Integer certification, final Integer role, final Integer seat, final Integer seatNumber, final Long mutedTime, final Integer closeWheat, final Integer voluntarily, final String heartValue)
    {
        this.account = account;
        this.profileUrl = profileUrl;
        this.avatarFrameUrl = avatarFrameUrl;
        this.mountUrl = mountUrl;
        this.mountName = mountName;
        this.wheatPositionUrl = wheatPositionUrl;
        this.nickname = nickname;
        this.gender = gender;
        this.level = level;
        this.wealthLevel = wealthLevel;
        this.charmLevel = charmLevel;
        this.follow = follow;
        this.association = association;
        this.showroomVOList = showroomVOList;
        this.recharge = recharge;
        this.certification = certification;
        this.role = role;
        this.seat = seat;
        this.seatNumber = seatNumber;
        this.mutedTime = mutedTime;
        this.closeWheat = closeWheat;
        this.voluntarily = voluntarily;
        this.heartValue = heartValue;
    }

    @Override
    public boolean equals(final Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof OnlineUser))
            return false;

        final OnlineUser onlineUser = (OnlineUser) other;
        // Fields are compared in declaration order, and the && chain stops at the first mismatch.
        // Every field counts, so two snapshots of the same account that differ only in seat or
        // mutedTime are not equal.
        return ((Intrinsics.areEqual(account, onlineUser.account)) &&
                (Intrinsics.areEqual(profileUrl, onlineUser.profileUrl)) &&
                (Intrinsics.areEqual(avatarFrameUrl, onlineUser.avatarFrameUrl)) &&
                (Intrinsics.areEqual(mountUrl, onlineUser.mountUrl)) &&
                (Intrinsics.areEqual(mountName, onlineUser.mountName)) &&
                (Intrinsics.areEqual(wheatPositionUrl, onlineUser.wheatPositionUrl)) &&
                (Intrinsics.areEqual(nickname, onlineUser.nickname)) &&
                (Intrinsics.areEqual(gender, onlineUser.gender)) &&
                (Intrinsics.areEqual(level, onlineUser.level)) &&
                (Intrinsics.areEqual(wealthLevel, onlineUser.wealthLevel)) &&
                (Intrinsics.areEqual(charmLevel, onlineUser.charmLevel)) &&
                (Intrinsics.areEqual(follow, onlineUser.follow)) &&
                (Intrinsics.areEqual(association, onlineUser.association)) &&
                (Intrinsics.areEqual(showroomVOList, onlineUser.showroomVOList)) &&
                (Intrinsics.areEqual(recharge, onlineUser.recharge)) &&
                (Intrinsics.areEqual(certification, onlineUser.certification)) &&
                (Intrinsics.areEqual(role, onlineUser.role)) &&
                (Intrinsics.areEqual(seat, onlineUser.seat)) &&
                (Intrinsics.areEqual(seatNumber, onlineUser.seatNumber)) &&
                (Intrinsics.areEqual(mutedTime, onlineUser.mutedTime)) &&
                (Intrinsics.areEqual(closeWheat, onlineUser.closeWheat)) &&
                (Intrinsics.areEqual(voluntarily, onlineUser.voluntarily)) &&
                (Intrinsics.areEqual(heartValue, onlineUser.heartValue)));
    }

    @Override
    public int hashCode()
    {
        // Starts from account.hashCode() and folds each later field as h = h * 31 + fieldHash,
        // with null fields adding 0 and overflow wrapping. For example, account "a" with every
        // other field null gives 97 multiplied by 31 twenty-two times, wrapped to an int.
        return ((((((((((((((((((((((((((((((((((((((((((((account.hashCode() * 31) + ((profileUrl == null) ? (0) : (profileUrl.hashCode()))) * 31) + ((avatarFrameUrl == null) ? (0) : (avatarFrameUrl.hashCode()))) * 31) + ((mountUrl == null) ? (0) : (mountUrl.hashCode()))) * 31) + ((mountName == null) ? (0) : (mountName.hashCode()))) * 31) + ((wheatPositionUrl == null) ? (0) : (wheatPositionUrl.hashCode()))) * 31) + ((nickname == null) ? (0) : (nickname.hashCode()))) * 31) + ((gender == null) ? (0) : (gender.hashCode()))) * 31) + ((level == null) ? (0) : (level.hashCode()))) * 31) + ((wealthLevel == null) ? (0) : (wealthLevel.hashCode()))) * 31) + ((charmLevel == null) ? (0) : (charmLevel.hashCode()))) * 31) + ((follow == null) ? (0) : (follow.hashCode()))) * 31) + ((association == null) ? (0) : (association.hashCode()))) * 31) + ((showroomVOList == null) ? (0) : (showroomVOList.hashCode()))) * 31) + ((recharge == null) ? (0) : (recharge.hashCode()))) * 31) + ((certification == null) ? (0) : (certification.hashCode()))) * 31) + ((role == null) ? (0) : (role.hashCode()))) * 31) + ((seat == null) ? (0) : (seat.hashCode()))) * 31) + ((seatNumber == null) ? (0) : (seatNumber.hashCode()))) * 31) + ((mutedTime == null) ? (0) : (mutedTime.hashCode()))) * 31) + ((closeWheat == null) ? (0) : (closeWheat.hashCode()))) * 31) + ((voluntarily == null) ? (0) : (voluntarily.hashCode()))) * 31) + ((heartValue == null) ? (0) : (heartValue.hashCode())));
    }

    @Override
    public String toString()
    {
        // Includes every field, so the string can be long; the association and the list appear
        // through their own toString.
        return ("OnlineUser(account=" + account + ", profileUrl=" + profileUrl + ", avatarFrameUrl=" + avatarFrameUrl + ", mountUrl=" + mountUrl + ", mountName=" + mountName + ", wheatPositionUrl=" + wheatPositionUrl + ", nickname=" + nickname + ", gender=" + gender + ", level=" + level + ", wealthLevel=" + wealthLevel + ", charmLevel=" + charmLevel + ", follow=" + follow + ", association=" + association + ", showroomVOList=" + showroomVOList + ", recharge=" + recharge + ", certification=" + certification + ", role=" + role + ", seat=" + seat + ", seatNumber=" + seatNumber + ", mutedTime=" + mutedTime + ", closeWheat=" + closeWheat + ", voluntarily=" + voluntarily + ", heartValue=" + heartValue + ')');
    }

    /**
     * Copies the given user; each bit of {@code mask} that is set keeps the source field,
     * a cleared bit takes the matching argument or null.
     **/
    public static OnlineUser copy(final OnlineUser onlineUser, final Boolean follow, final Integer role, final Integer seat, final Long mutedTime, final Integer voluntarily, final int mask)
    {
        // Bit 0 keeps account; there is no account argument, so with bit 0 clear account is null
        // and the checkNotNullParameter check below runs on null.
        final String account = ((mask & 1) != 0) ? (onlineUser.account) : null;

        // The check runs before any other field is chosen, so a copy without bit 0 fails here and
        // no partial object is built.
        Intrinsics.checkNotNullParameter(account, "account");

        // Bit n of mask selects the n-th constructor argument counted from zero; bits 0 to 22 are
        // used and higher bits are ignored. mask = (1 << 23) - 1 = 8388607 keeps every source
        // field. Clearing bit 16 gives 8323071, which takes role from the argument instead. mask =
        // 1 keeps only account, takes follow, role, seat, mutedTime and voluntarily from the
        // arguments, and leaves the other seventeen fields null.
        return new OnlineUser(account,
                /*profileUrl*/       ((mask & 1 << 1) != 0) ? (onlineUser.profileUrl) : null,
                /*avatarFrameUrl*/   ((mask & 1 << 2) != 0) ? (onlineUser.avatarFrameUrl) : null,
                /*mountUrl*/         ((mask & 1 << 3) != 0) ? (onlineUser.mountUrl) : null,
                /*mountName*/        ((mask & 1 << 4) != 0) ? (onlineUser.mountName) : null,
                /*wheatPositionUrl*/ ((mask & 1 << 5) != 0) ? (onlineUser.wheatPositionUrl) : null,
                /*nickname*/         ((mask & 1 << 6) != 0) ? (onlineUser.nickname) : null,
                /*gender*/           ((mask & 1 << 7) != 0) ? (onlineUser.gender) : null,
                /*level*/            ((mask & 1 << 8) != 0) ? (onlineUser.level) : null,
                /*wealthLevel*/      ((mask & 1 << 9) != 0) ? (onlineUser.wealthLevel) : null,
                /*charmLevel*/       ((mask & 1 << 10) != 0) ? (onlineUser.charmLevel) : null,
                /*follow*/           ((mask & 1 << 11) != 0) ? (onlineUser.follow) : follow,
                /*association*/      ((mask & 1 << 12) != 0) ? (onlineUser.association) : null,
                /*showroomVOList*/   ((mask & 1 << 13) != 0) ? (onlineUser.showroomVOList) : null,
                /*recharge*/         ((mask & 1 << 14) != 0) ? (onlineUser.recharge) : null,
                /*certification*/    ((mask & 1 << 15) != 0) ? (onlineUser.certification) : null,
                /*role*/             ((mask & 1 << 16) != 0) ? (onlineUser.role) : role,
                /*seat*/             ((mask & 1 << 17) != 0) ? (onlineUser.seat) : seat,
                /*seatNumber*/       ((mask & 1 << 18) != 0) ? (onlineUser.seatNumber) : null,
                /*mutedTime*/        ((mask & 1 << 19) != 0) ? (onlineUser.mutedTime) : mutedTime,
                /*closeWheat*/       ((mask & 1 << 20) != 0) ? (onlineUser.closeWheat) : null,
                /*voluntarily*/      ((mask & 1 << 21) != 0) ? (onlineUser.voluntarily) : voluntarily,
                /*heartValue*/       ((mask & 1 << 22) != 0) ? (onlineUser.heartValue) : null);
    }
}
