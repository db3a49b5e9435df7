/*
 * Value holder for an entry event made of two nullable strings, mount and name. Equality compares
 * both fields null-safely. hashCode is hash(mount)*31 + hash(name), with 0 standing in for null,
 * and toString prints them as Enter(mount=..., name=...).
 */
package com.bradetor.lantaren.library.share;


import app.login.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MessageData$Enter extends JsonUtils {
    public final String mount;
    public final String name;

    /**
     * The second argument becomes name, and neither argument is null-checked.
     */
    public MessageData$Enter(String mount, String str) {
        this.mount = mount;
        this.name = str;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageData$Enter)) {
            return false;
        }

        MessageData$Enter enter = (MessageData$Enter) o;
        if (!Intrinsics.areEqual(mount, enter.mount)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, enter.name)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // i3 starts at 0, so a null name adds nothing. Example: a null mount and name "b" give
        // 0*31 + 98 = 98.
        int i3 = 0;
        String str = mount;
        int i;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i5 = i * 31;
        String str2 = name;
        if (str2 != null) {
            i3 = str2.hashCode();
        }
        return i5 + i3;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder =  new StringBuilder("Enter(mount=");
        stringBuilder.append(mount);
        stringBuilder.append(", name=");
       return stringBuilder.append(name).append(")").toString();

    }
}
