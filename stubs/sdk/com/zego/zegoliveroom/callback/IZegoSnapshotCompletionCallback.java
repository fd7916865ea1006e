// Stand-in for the Zego LiveRoom SDK (com.zego.zegoliveroom), which no registry here serves: the
// answer to ZegoLiveRoom.takeSnapshotOfPlayStream (the frame taken from the stream, or null).
package com.zego.zegoliveroom.callback;

import android.graphics.Bitmap;

public interface IZegoSnapshotCompletionCallback {
    void onZegoSnapshotCompletion(Bitmap bitmap);
}
