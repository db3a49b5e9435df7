/*
 * Immutable address of province, city and area, all non-null. It offers a copy helper that takes
 * some fields from an existing address, plus value-based equality, hashing and toString.
 */
package app.json2;

import checks.Checks;

public final class UserAddress {

    public final String province;

    public final String city;

    public final String area;

    public UserAddress(final String province, final String city, final String area) {
        Checks.requireParameter("province", province);
        Checks.requireParameter("city", city);
        Checks.requireParameter("area", area);
        this.province = province;
        this.city = city;
        this.area = area;
    }

    /**
     * A set bit in changes keeps the existing value: bit 1 for province, bit 2 for city, bit 4 for
     * area. Example: changes 5 keeps province and area from userAddress and takes city from the
     * argument. Arguments whose bit is clear must not be null.
     */
    public static UserAddress copy(
            UserAddress userAddress,
            String province, String city, String area,
            int changes
    ) {
        if ((changes & 1) != 0) {
            province = userAddress.province;
        }
        if ((changes & 2) != 0) {
            city = userAddress.city;
        }
        if ((changes & 4) != 0) {
            area = userAddress.area;
        }
        Checks.requireParameter("province", province);
        Checks.requireParameter("city", city);
        Checks.requireParameter("area", area);
        return new UserAddress(province, city, area);
    }

    @Override
    public final boolean equals(final Object other) {
        // Compares province, then city, then area, and stops at the first mismatch.
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserAddress)) {
            return false;
        }
        UserAddress userAddress = (UserAddress) other;
        String province = userAddress.province;
        if (!Checks.areEqual(this.province, province)) {
            return false;
        }
        if (!Checks.areEqual(city, userAddress.city)) {
            return false;
        }
        return Checks.areEqual(area, userAddress.area);
    }

    @Override
    public final int hashCode() {
        // Folds the province hash with city, then adds the area hash, so all three fields
        // contribute.
        return android.support.v4.media.SharedHelpers.hashFold(
                city, province.hashCode() * 31, 31
        ) + area.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("UserAddress(province=");
        stringBuilder.append(province);
        stringBuilder.append(", city=");
        stringBuilder.append(city);
        stringBuilder.append(", area=");
        return android.support.v4.media.SharedHelpers.appendValueClosing(stringBuilder, area, ")");
    }
}
