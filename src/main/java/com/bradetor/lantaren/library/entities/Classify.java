/*
 * Pairs a nullable Long id with a nullable String value, with equality, hashing and text output
 * over both fields.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class Classify {
    public final Long id;
    public final String value;

    public Classify(Long l11, String str) {
        this.id = l11;
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Classify)) {
            return false;
        }
        Classify classify = (Classify) obj;
        if (!Intrinsics.areEqual(this.id, classify.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, classify.value)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is idHash·31 + valueHash, with 0 for a null field; id 1L with a null value gives
     * 31, since Long.hashCode(1) is 1.
     */
    @Override
    public final int hashCode() {
        int i11;
        int i12;
        Long l11 = this.id;
        if (l11 == null) {
            i11 = 0;
        } else {
            i11 = l11.hashCode();
        }
        int i14 = i11 * 31;
        String str = this.value;
        if (str != null) {
            i12 = str.hashCode();
        } else {
            i12 = 0;
        }
        return i14 + i12;
    }

    @Override
    public final String toString() {
        return "Classify(id=" + this.id + ", value=" + this.value + ")";
    }
}
