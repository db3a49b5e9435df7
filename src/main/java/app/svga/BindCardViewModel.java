package app.svga;

import java.util.LinkedHashMap;

/**
 * Holds the sounds loading into the shared sound pool: sound id to its LoadEntry (read by
 * SoundLoadListener).
 */
public final class BindCardViewModel {
    /**
     * LinkedHashMap keeps the entries in the order they were added.
     */
    public static final LinkedHashMap<Integer, LoadEntry> soundEntries = new LinkedHashMap<>();

    private BindCardViewModel() {
    }
}
