/*
 * Carries optional profile fields for a profile update, each of which may be null.
 * ProfileEventHandler reads one from UpdateUser and copies only fields with content into its
 * request map, so a null field is not sent.
 */
package app.post;

public final class UserBaseInfo {
    public final String nickname;
    public final String birthday;
    public final Integer gender;
    public final String area;
    public final String signature;
    public final String hobbies;

    /**
     * Set mask bits null the matching arguments before storing: 1 nickname, 2 birthday, 4 gender,
     * 8 area, 16 signature, 32 hobbies. For example mask 62 keeps only nickname, so
     * ProfileEventHandler can put at most that field in its map.
     */
    public UserBaseInfo(String nickname, String birthday, Integer gender, String area, String signature, String hobbies, int mask) {
        nickname = (mask & 1) != 0 ? null : nickname;
        birthday = (mask & 2) != 0 ? null : birthday;
        gender = (mask & 4) != 0 ? null : gender;
        area = (mask & 8) != 0 ? null : area;
        signature = (mask & 16) != 0 ? null : signature;
        hobbies = (mask & 32) != 0 ? null : hobbies;
        this.nickname = nickname;
        this.birthday = birthday;
        this.gender = gender;
        this.area = area;
        this.signature = signature;
        this.hobbies = hobbies;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserBaseInfo)) {
            return false;
        }
        UserBaseInfo userBaseInfo = (UserBaseInfo) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!ve.l_2.K(this.nickname, userBaseInfo.nickname)) {
            return false;
        }
        if (!ve.l_2.K(this.birthday, userBaseInfo.birthday)) {
            return false;
        }
        if (!ve.l_2.K(this.gender, userBaseInfo.gender)) {
            return false;
        }
        if (!ve.l_2.K(this.area, userBaseInfo.area)) {
            return false;
        }
        if (!ve.l_2.K(this.signature, userBaseInfo.signature)) {
            return false;
        }
        if (!ve.l_2.K(this.hobbies, userBaseInfo.hobbies)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.nickname;
        // A null field adds 0, and the running sum is multiplied by 31 between fields, wrapping on
        // int overflow. With only nickname set and its hash 1, the result is 31^5 = 28629151.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.birthday;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.gender;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        String str3 = this.area;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.signature;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.hobbies;
        return iHashCode5 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("UserBaseInfo(nickname=");
        // StringBuilder.append writes a null field as the text null, so absent fields still show
        // in the output.
        sb2.append(this.nickname);
        sb2.append(", birthday=");
        sb2.append(this.birthday);
        sb2.append(", gender=");
        sb2.append(this.gender);
        sb2.append(", area=");
        sb2.append(this.area);
        sb2.append(", signature=");
        sb2.append(this.signature);
        sb2.append(", hobbies=");
        return android.support.v4.media.SharedHelpers.appendValueClosing(sb2, this.hobbies, ")");
    }
}
