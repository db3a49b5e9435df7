// Stand-in for Tencent's live player (com.tencent.live2, served only with Android-native code):
// the player interface, with only the members the project calls. V2TXLivePlayerImpl is the device.
package com.tencent.live2;

public interface V2TXLivePlayer {

    void setObserver(V2TXLivePlayerObserver observer);

    int startLivePlay(String url);

    int stopPlay();

    int setPlayoutVolume(int volume);
}
