/*
 * Room event asking for one Music item, with equality and hash taken from that item.
 */
package app.room.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradetor.lantaren.library.entities.Music;

import app.ui.samples.Intrinsics;

public final class PlayMusic extends RoomEvent {
    @NonNull
    public final Music  music;

    /**
     * music is checked with checkNotNullParameter before it is stored in the final field.
     */
    public PlayMusic(@NonNull Music music) {
        Intrinsics.checkNotNullParameter("music" , music);
        this.music = music;
    }

    @NonNull
    @Override
    public String toString() {
        return "PlayMusic(music=" + this.music + ")";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof PlayMusic))
                return false;

            if (!Intrinsics.areEqual(this.music, ((PlayMusic) other).music))
                return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is the Music object's own hash, consistent with the music-only equals.
        int musicHash = this.music.hashCode();
        return musicHash;
    }
}
