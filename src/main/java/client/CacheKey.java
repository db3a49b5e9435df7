/*
 * Value key built from a descriptor, an options object and a string tag. Equality compares the
 * three fields one by one, and the hash is fixed at construction, so instances can serve as keys
 * in hash-based maps.
 */
package client;

import java.util.Arrays;

import api.ApiOptions;

import converters.StringConverters;

import descriptors.ApiDescriptor;

public final class CacheKey {
    public final ApiDescriptor scope;
    public final ApiOptions type;
    public final String tag;
    public final int hash;

    public CacheKey(ApiDescriptor scope, ApiOptions type, String tag) {
        this.scope = scope;
        this.type = type;
        this.tag = tag;
        // Computed once, since all three fields are final. Arrays.hashCode accepts null elements,
        // so any of them may be null here.
        this.hash = Arrays.hashCode(new Object[]{scope, type, tag});
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) o;
        return StringConverters.areEqual(this.scope, other.scope)
                && StringConverters.areEqual(this.type, other.type)
                && StringConverters.areEqual(this.tag, other.tag);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
