/*
 * Lets a reflective Type act as a hash key, with its raw class resolved once and kept in rawClass;
 * construction does all the work, so equals, hashCode and toString only read final fields.
 */
package app.reflect;

import java.lang.reflect.Type;
import java.util.Objects;

import app.ui.samples.Intrinsics;

/**
 * 以规范化后的 [Type] 作为比较依据的类型键.
 *
 * 构造时先用 Intrinsics.canonicalize 规范化类型,
 * 之后按结构比较 (Intrinsics.typesEqual),哈希值取规范化类型的 hashCode.
 */
public final class TypeKey {

    public final Type resolvedType;
    public final Class<?> rawClass;
    public final int cachedHash;

    public TypeKey(Type type) {
        // A null type fails here with NullPointerException before canonicalize runs.
        Objects.requireNonNull(type);
        // 把可能的 ParameterizedType 等实现规范化为统一形态
        this.resolvedType = Intrinsics.canonicalize(type);
        this.rawClass = Intrinsics.getRawType(resolvedType);
        this.cachedHash = resolvedType.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypeKey) {
            Type that = ((TypeKey) obj).resolvedType;
            // Only another TypeKey can be equal; rawClass and cachedHash take no part in the
            // comparison.
            return Intrinsics.typesEqual(resolvedType, that);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return cachedHash;
    }

    @Override
    public final String toString() {
        return Intrinsics.typeToString(resolvedType);
    }
}
