// Stand-in for the Pano live player SDK (video.pano.liveplayer), which no registry here serves:
// what the player reports; the app overrides the parts it needs.
package video.pano.liveplayer.api;

import android.graphics.Bitmap;
import android.os.Bundle;

import video.pano.liveplayer.api.model.PlayerStats;

public class LivePlayerCallback {
    public void onError(PanoLivePlayer player, Constants.QResult error, String description, Bundle extra) {
    }

    public void onVideoPlayStatusUpdate(PanoLivePlayer player, Constants.PlayStatus status, Constants.StatusChangeReason reason, Bundle extra) {
    }

    public void onVideoSizeChanged(int width, int height) {
    }

    public void onStatsUpdate(PanoLivePlayer player, PlayerStats stats) {
    }

    public void onSnapshotComplete(PanoLivePlayer player, Bitmap snapshot) {
    }
}
