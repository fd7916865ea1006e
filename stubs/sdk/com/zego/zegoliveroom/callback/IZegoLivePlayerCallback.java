// Stand-in for the Zego LiveRoom SDK (com.zego.zegoliveroom), which no registry here serves: what
// the engine reports about the streams it plays (state 0 = playing).
package com.zego.zegoliveroom.callback;

public interface IZegoLivePlayerCallback {
    void onPlayStateUpdate(int stateCode, String streamId);
}
