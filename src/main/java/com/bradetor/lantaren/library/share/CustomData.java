/*
 * Value holder for a message with a type, a command, an arbitrary payload and a list of accounts.
 * Equality compares all four fields null-safely in that order. hashCode folds them with multiplier
 * 31, using 0 for any null field, and toString prints them in the same order.
 */
package com.bradetor.lantaren.library.share;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomData {
    public final String type;
    public final String cmd;
    public final Object data;
    public final List accountList;

    /**
     * The parameters are narrower than the fields: data must be Serializable and the list an
     * ArrayList, but they are stored as Object and List. No argument is null-checked.
     */
    public CustomData(String type, String cmd, Serializable data, ArrayList arrayList) {
        this.type = type;
        this.cmd = cmd;
        this.data = data;
        this.accountList = arrayList;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CustomData(type=");
        stringBuilder.append(type);
        stringBuilder.append(", cmd=");
        stringBuilder.append(cmd);
        stringBuilder.append(", data=");
        stringBuilder.append(data);
        stringBuilder.append(", accountList=");
        return stringBuilder.append(accountList).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomData)) {
            return false;
        }
        CustomData customData = (CustomData) o;
        if (!Intrinsics.areEqual(type, customData.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(cmd, customData.cmd)) {
            return false;
        }
        // Payload equality depends on the runtime class's own equals, so two payloads with
        // identity-based equals match only when they are the same object.
        if (!Intrinsics.areEqual(data, customData.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(accountList, customData.accountList)) {
            return false;
        }
        return true;
    }

    /**
     * Example: with type "a" (hash 97) and every other field null, the sum goes 97*31=3007, then
     * 3007*31=93217, then 93217*31=2889727, and adding 0 for the list gives 2889727.
     */
    @Override
    public final int hashCode() {
        int i9;
        String str = type;
        int i5 = 0;
        int i;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i7 = i * 31;
        String str3 = cmd;
        int i2;
        if (str3 == null) {
            i2 = 0;
        } else {
            i2 = str3.hashCode();
        }
        int i8 = (i7 + i2) * 31;
        Object localObject = data;
        int i3;
        if (localObject == null) {
            i3 = 0;
        } else {
            i3 = localObject.hashCode();
        }
        i9 = (i8 + i3) * 31;
        List list1 = accountList;
        if (list1 == null) {
            i5 = 0;
        } else {
            i5 = list1.hashCode();
        }
        // The last field is added without a final multiply by 31, matching the usual fold.
        return i9 + i5;
    }
}
