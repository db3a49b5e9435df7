package com.bradetor.lantaren.library.share;


import app.login.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for a face item identified by a non-null id and name. Both are checked at
 * construction, so equals, hashCode and toString can use them directly. The hash is hash(id)*31 +
 * hash(name).
 */
public final class MessageData$Face extends JsonUtils {
    public final String id;
    public final String name;

    public MessageData$Face(String id, String name) {

        // These checks throw on a null argument, which is what lets hashCode call id.hashCode()
        // and name.hashCode() without guards.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageData$Face)) {
            return false;
        } else {
            MessageData$Face face =  (MessageData$Face) other;
            if (!Intrinsics.areEqual(id, face.id)) {
                return false;
            } else if (!Intrinsics.areEqual(name, face.name)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The order is the same as hash(id)*31 + hash(name). Example: id "a" and name "b" give
        // 97*31 + 98 = 3105.
        return name.hashCode() + id.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder =  new StringBuilder("Face(id=");
        stringBuilder.append(id);
        stringBuilder.append(", name=");
        return stringBuilder.append(name).append(")").toString();
    }
}
