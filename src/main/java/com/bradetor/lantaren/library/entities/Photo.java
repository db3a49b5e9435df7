/*
 * Immutable pair of two nullable strings, with value equality and hashing.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class Photo
{
    public final String
    key,
    url;

    public Photo(String key,String url)
    {
        this.key = key;
        this.url = url;
    }

    @Override
    public boolean equals(final Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof Photo))
            return false;

        final Photo entity = (Photo) other;
        return ((Intrinsics.areEqual(key,entity.key)) &&
                (Intrinsics.areEqual(url,entity.url)));
    }

    @Override
    public int hashCode()
    {
        // Field order matters: key null and url "a" give 0 * 31 + 97 = 97, while key "a" and url
        // null give 97 * 31 = 3007.
        return (((key == null) ? (0) : (key.hashCode())) * 31) + ((url == null) ? (0) : (url.hashCode()));
    }

    @Override
    public String toString()
    {
        return ("Photo(key=" + key + ", url=" + url + ')');
    }
}
