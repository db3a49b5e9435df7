/*
 * Holds an id, association number, name, avatar and two nullable Double amounts named for today
 * and yesterday. Equality, hashing and toString all cover the six fields.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class GuildLeader {
    public final String id;
    public final String associationNo;
    public final String name;
    public final String avatar;
    public final Double diamondToday;
    public final Double diamondYesterday;

    /**
     * The two Double amounts come first in the parameter list although they are declared last, so
     * positional calls must follow this order. Each argument is assigned to the field of the same
     * name.
     */
    public GuildLeader(Double diamondToday, Double diamondYesterday, String id, String associationNo, String name, String avatar) {
        this.id = id;
        this.associationNo = associationNo;
        this.name = name;
        this.avatar = avatar;
        this.diamondToday = diamondToday;
        this.diamondYesterday = diamondYesterday;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuildLeader)) {
            return false;
        }
        GuildLeader guildLeader = (GuildLeader) other;
        // Amounts are compared with Double.equals, so NaN matches NaN and 0.0 does not match -0.0.
        // A null amount only equals another null.
        if (!Intrinsics.areEqual(this.id, guildLeader.id) || !Intrinsics.areEqual(this.associationNo, guildLeader.associationNo) || !Intrinsics.areEqual(this.name, guildLeader.name) || !Intrinsics.areEqual(this.avatar, guildLeader.avatar) || !Intrinsics.areEqual((Object) this.diamondToday, guildLeader.diamondToday) || !Intrinsics.areEqual((Object) this.diamondYesterday, guildLeader.diamondYesterday)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from id.hashCode() with no null check, so id must be non-null here even
        // though equals and toString accept null.
        int result = this.id.hashCode();
        String associationNo = this.associationNo;
        int i = 0;
        int hashCode = (result * 31) + (associationNo == null ? 0 : associationNo.hashCode());
        String name = this.name;
        int h2 = (hashCode * 31) + (name == null ? 0 : name.hashCode());
        String avatar = this.avatar;
        int h3 = (h2 * 31) + (avatar == null ? 0 : avatar.hashCode());
        Double diamondToday = this.diamondToday;
        int h4 = (h3 * 31) + (diamondToday == null ? 0 : diamondToday.hashCode());
        Double diamondYesterday = this.diamondYesterday;
        if (diamondYesterday != null) {
            i = diamondYesterday.hashCode();
        }
        return (h4 * 31) + i;
    }

    @Override
    public final String toString() {
        return "GuildLeader(id=" + this.id + ", associationNo=" + this.associationNo + ", name=" + this.name + ", avatar=" + this.avatar + ", diamondToday=" + this.diamondToday + ", diamondYesterday=" + this.diamondYesterday + ")";
    }
}
