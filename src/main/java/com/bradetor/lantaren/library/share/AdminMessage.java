/*
 * Value holder for a single list, whose equality, hash code and string form all defer to that
 * list's own methods.
 */
package com.bradetor.lantaren.library.share;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdminMessage {
    public final List list;

    public AdminMessage(List list) {
        // Kotlin's check throws at construction when list is null, which is why hashCode can call
        // list.hashCode() with no null guard.
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdminMessage)) {
            return false;
        } else if (!Intrinsics.areEqual(list, ((AdminMessage) other).list)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return list.hashCode();
    }

    @Override
    public final String toString() {
        return "AdminMessage(list=" + list + ')';
    }
}
