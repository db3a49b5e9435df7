/*
 * Enumerates three playback actions: Backward, Forward and Clear.
 */
package app.svga;

public enum PlaybackAction {

    Backward,
    Forward,
    Clear;

    PlaybackAction() {
    }
}
