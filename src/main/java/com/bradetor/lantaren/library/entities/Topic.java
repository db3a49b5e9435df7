/*
 * Pairs a primitive long id with a nullable string, and compares, hashes and prints instances by
 * both values.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class Topic {
    public final long topicId;
    public final String topicValue;

    public Topic(long topicId, String topicValue) {
        this.topicId = topicId;
        this.topicValue = topicValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Topic) {
                Topic topic = (Topic) other;
                // The ids are compared as primitives, and the text through Intrinsics.areEqual.
                if (this.topicId == topic.topicId && Intrinsics.areEqual(this.topicValue, topic.topicValue)) {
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

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits. So topicId = 5 gives 5, times 31 gives 155,
        // and a null topicValue adds 0 for a result of 155.
        int result = Long.hashCode(this.topicId);
        result *= 31;
        String text = this.topicValue;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Topic(id=" + this.topicId + ", value=" + this.topicValue + ")";
    }
}
