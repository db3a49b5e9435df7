/*
 * Wraps one raw-typed list and gives the wrapper value equality and hashing that delegate to the
 * list itself.
 */
package com.bradetor.lantaren.library.entities;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VoList {
    public final List list;

    /**
     * Stores the given ArrayList itself as the raw List field, without copying it.
     */
    public VoList(ArrayList list) {
        this.list = list;
    }

    /**
     * Same reference returns true at once; otherwise the lists must match via Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VoList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.list, ((VoList) obj).list)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.list;
        // A null list hashes to 0; otherwise the result is the list's own hash.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        return "VoList(list=" + this.list + ")";
    }
}
