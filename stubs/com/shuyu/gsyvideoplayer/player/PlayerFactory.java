// Stand-in for GSYVideoPlayer (not served): the global choice of player kernel.
package com.shuyu.gsyvideoplayer.player;

/** Holds the player-kernel class that every video view instantiates. */
public final class PlayerFactory {
    private static Class<? extends IPlayerManager> playManager;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager;
    }

    /** A new kernel of the chosen class, or null while none is set. */
    public static IPlayerManager getPlayManager() {
        // Null if unset; the library defaults instead.
        if (playManager == null) return null;
        try {
            return playManager.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + playManager, e);
        }
    }
}
