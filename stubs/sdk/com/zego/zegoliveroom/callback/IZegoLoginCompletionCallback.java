// Stand-in for the Zego LiveRoom SDK (com.zego.zegoliveroom), which no registry here serves: the
// answer to ZegoLiveRoom.loginRoom (error code 0 on success, and the room's streams).
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoStreamInfo;

public interface IZegoLoginCompletionCallback {
    void onLoginCompletion(int errorCode, ZegoStreamInfo[] streams);
}
