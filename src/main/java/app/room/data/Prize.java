/*
 * Immutable JsonUtils subtype describing a prize by name, game, award, count and price, with value
 * equality and hashing over all five.
 */
package app.room.data;

import app.login.JsonUtils;

public final class Prize extends JsonUtils {
    public final String name;

    public final String game;

    public final String award;

    public final int count;

    public final double price;

    public Prize(String name, String game, String award, int count, double price) {
        this.name = name;
        this.game = game;
        this.award = award;
        this.count = count;
        this.price = price;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Prize)) {
            return false;
        }
        Prize prize = (Prize) obj;
        String str = prize.name;
        if (!ve.l_2.K(this.name, str)) {
            return false;
        }
        if (!ve.l_2.K(this.game, prize.game)) {
            return false;
        }
        if (!ve.l_2.K(this.award, prize.award)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals in line with Double.hashCode in hashCode.
        if (this.count == prize.count && Double.compare(this.price, prize.price) == 0) {
            return true;
        }
        return false;
    }

    /**
     * Chains name, game, award and count through StringUtils.combineHash and combineIntHash with
     * 31 as the factor, then adds Double.hashCode of price; name is dereferenced directly, so it
     * must be non-null.
     */
    public final int hashCode() {
        int countHash = app.util.StringUtils.combineIntHash(this.count, app.util.StringUtils.combineHash(this.award, app.util.StringUtils.combineHash(this.game, this.name.hashCode() * 31, 31), 31), 31);
        return Double.hashCode(this.price) + countHash;
    }

    public final String toString() {
        return "Prize(name=" + this.name + ", game=" + this.game + ", award=" + this.award + ", count=" + this.count + ", price=" + this.price + ")";
    }
}
