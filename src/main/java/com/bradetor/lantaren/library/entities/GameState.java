/*
 * Holds a nullable type, name and status, with equality, hashing and a readable string form over
 * all three. Every field is final and set once in the constructor, so an instance never changes.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class GameState {
    public final Integer type;
    public final String name;
    public final Integer status;

    public GameState(Integer type, String name, Integer status) {
        this.type = type;
        this.name = name;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameState)) {
            return false;
        }
        GameState gameState = (GameState) other;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal and a null never
        // equals a non-null value.
        if (!Intrinsics.areEqual(this.type, gameState.type) || !Intrinsics.areEqual(this.name, gameState.name) || !Intrinsics.areEqual(this.status, gameState.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer type = this.type;
        int result = 0;
        // Each field folds in as h = (h + field)*31 and a null adds 0, so type 1, name null and
        // status 2 give (1*31+0)*31+2 = 963.
        int i = (type == null ? 0 : type.hashCode()) * 31;
        String name = this.name;
        int hashCode = (i + (name == null ? 0 : name.hashCode())) * 31;
        Integer status = this.status;
        if (status != null) {
            result = status.hashCode();
        }
        return hashCode + result;
    }

    @Override
    public final String toString() {
        return "GameState(type=" + this.type + ", name=" + this.name + ", status=" + this.status + ")";
    }
}
