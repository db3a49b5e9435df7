package app.svga;

import kotlin.jvm.functions.Function0;

import svga.SvgaDrawable;

/**
 * One animation whose sounds are loading into the sound pool: how many have loaded so far, and
 * what to run once all of the entity's audios have.
 */
public final class LoadEntry {
    public final SvgaDrawable entity;
    /**
     * Starts at 0 and rises by one per loaded sound; onComplete is due once it reaches the
     * entity's audio count.
     */
    public final Counter loadedCounter = new Counter();
    public final Function0 onComplete;

    public LoadEntry(SvgaDrawable entity, Function0 onComplete) {
        this.entity = entity;
        this.onComplete = onComplete;
    }

    /** Sounds of the entity loaded so far. */
    public static final class Counter {
        public int value;
    }
}
