/*
 * Holds three nullable values (a name, an Integer and a picture string), set at construction, with
 * value-based equality, hashing and printing.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class LevelItem {
    public final String name;

    public final Integer exp;

    public final String picture;

    /**
     * The parameters come exp first, then name, then picture, which differs from the field order
     * that equals, hashCode and toString follow.
     */
    public LevelItem(Integer exp, String name, String picture) {
        this.name = name;
        this.exp = exp;
        this.picture = picture;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LevelItem) {
                LevelItem other = (LevelItem)object;
                if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.exp, other.exp) && Intrinsics.areEqual(this.picture, other.picture)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Worked example: name null, exp 5 and picture null give 0, then 0 * 31 + 5 = 5, then 5 * 31 +
     * 0 = 155.
     */
    @Override
    public final int hashCode() {
        int result = this.name == null ? 0 : this.name.hashCode();
        result = result * 31 + (this.exp == null ? 0 : this.exp.hashCode());
        result = result * 31 + (this.picture == null ? 0 : this.picture.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "LevelItem(name=" + this.name + ", exp=" + this.exp + ", picture=" + this.picture + ')';
    }
}
