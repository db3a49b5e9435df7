/*
 * Immutable pair of an id string and a value string, with value-based equals, hashCode and
 * toString.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class ReportType {

    public final String id;

    public final String value;

    @Override
    public String toString() {
        return "ReportType(id=" + this.id + ", value=" + this.value + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ReportType))
            return false;
        ReportType reportType = (ReportType) o;
        if (!Intrinsics.areEqual(this.id, reportType.id))
            return false;
        if(!Intrinsics.areEqual(value, reportType.value)){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // id is hashed without a null check, so hashCode on an instance with a null id throws
        // NullPointerException. For example, id "a" with a null value gives 97*31 + 0 = 3007.
        int i = this.id.hashCode() * 31;
        String str = this.value;
        return i + (str != null ? str.hashCode() : 0);
    }

    public ReportType(String id, String value) {
        this.id = id;
        this.value = value;
    }
}
