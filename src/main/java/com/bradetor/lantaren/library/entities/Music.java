package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

/**
 * All five fields are nullable in the constructor, and hashCode treats a null field as zero.
 */
public final class Music
{
    public final String
    id,
    singer,
    name,
    musicTypeName,
    url;

    public Music(String id, String singer, String name, String musicTypeName, String url)
    {
        this.id = id;
        this.singer = singer;
        this.name = name;
        this.musicTypeName = musicTypeName;
        this.url = url;
    }

    @Override
    public boolean equals(final Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof Music))
            return false;

        final Music entity = (Music) other;
        return ((Intrinsics.areEqual(id, entity.id)) &&
                (Intrinsics.areEqual(singer, entity.singer)) &&
                (Intrinsics.areEqual(name, entity.name)) &&
                (Intrinsics.areEqual(musicTypeName, entity.musicTypeName)) &&
                (Intrinsics.areEqual(url, entity.url)));
    }

    /**
     * Treats a null field as zero, consistent with equals, so any instance can go in a hash set or
     * serve as a map key.
     */
    @Override
    public int hashCode()
    {
        return ((((((((((id == null) ? (0) : (id.hashCode())) * 31) + ((singer == null) ? (0) : (singer.hashCode()))) * 31) + ((name == null) ? (0) : (name.hashCode()))) * 31) + ((musicTypeName == null) ? (0) : (musicTypeName.hashCode()))) * 31) + ((url == null) ? (0) : (url.hashCode())));
    }

    @Override
    public String toString()
    {
        return ("Music(id=" + id + ", singer=" + singer + ", name=" + name + ", musicTypeName=" + musicTypeName + ", url=" + url + ')');
    }
}
