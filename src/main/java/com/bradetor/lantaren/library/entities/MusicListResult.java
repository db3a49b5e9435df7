/*
 * Holds three nullable strings and a list of Music entries. Equality compares the list element by
 * element through each Music's own equals.
 */
package com.bradetor.lantaren.library.entities;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MusicListResult
{
    public final String
    id,
    url,
    account;
    public final List<Music>
    musicList;

    /**
     * The list must be an ArrayList and is stored without a copy or null check. A null list is
     * kept and adds 0 to the hash.
     */
    public MusicListResult(String id, String url, String account, ArrayList<Music> musicList)
    {
        this.id = id;
        this.url = url;
        this.account = account;
        this.musicList = musicList;
    }

    @Override
    public boolean equals(final Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof MusicListResult))
            return false;

        final MusicListResult entity = (MusicListResult) other;
        return ((Intrinsics.areEqual(id, entity.id)) &&
                (Intrinsics.areEqual(url, entity.url)) &&
                (Intrinsics.areEqual(account, entity.account)) &&
                (Intrinsics.areEqual(musicList, entity.musicList)));
    }

    @Override
    public int hashCode()
    {
        // Applies the same 31-multiplier fold over id, url, account and musicList, with null
        // fields adding 0. The list's hash is built from each Music.hashCode, so equal lists of
        // equal tracks give equal results.
        return ((((((((id == null) ? (0) : (id.hashCode())) * 31) + ((url == null) ? (0) : (url.hashCode()))) * 31) + ((account == null) ? (0) : (account.hashCode()))) * 31) + ((musicList == null) ? (0) : (musicList.hashCode())));
    }

    @Override
    public String toString()
    {
        return ("MusicListResult(id=" + id + ", url=" + url + ", account=" + account + ", musicList=" + musicList + ')');
    }
}
