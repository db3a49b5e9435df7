// Stand-in for Tencent TRTC's audio-effect manager (com.tencent.liteav.audio; served only with
// Android-native code): the background-music interface, with only the members the project calls.
// TXAudioEffectManagerImpl is the working media service behind it.
package com.tencent.liteav.audio;

public interface TXAudioEffectManager {

    /** Music playback events, called on the main thread: start (errCode 0 = playing), progress, end. */
    interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    class AudioMusicParam {
        public int id;
        public String path;
        public int loopCount;
        /** true: the music is also sent into the published stream. */
        public boolean publish;
        public long startTimeMS;
        /** 0: to the end of the track. */
        public long endTimeMS;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    void setMusicObserver(int id, TXMusicPlayObserver observer);

    boolean startPlayMusic(AudioMusicParam param);

    void stopPlayMusic(int id);

    /** The volume (0-100) of every music track. */
    void setAllMusicVolume(int volume);
}
