package core;

/** The key-value store object (KvStore) as the decompiled callers reach it before a store call. */
public final class KvSession {
    /**
     * The same object as KvStore.INSTANCE; reading this field does not initialise MMKV.
     */
    public static final KvStore instance = KvStore.INSTANCE;

    private KvSession() {
    }
}
