// Stand-in for the Pano live player SDK (video.pano.liveplayer), whose native player no registry
// here serves. No media: startPlay reports on the main thread, through the callback the app set,
// that the stream plays; snapshot hands back a blank frame the size of the render view (nothing
// was decoded into it). Pausing and resuming audio or video have nothing to act on.
package video.pano.liveplayer.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class PanoLivePlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private PanoVideoView renderView;
    private LivePlayerCallback callback;
    private String url;

    private PanoLivePlayer() {
    }

    public static PanoLivePlayer create(Context context) {
        return new PanoLivePlayer();
    }

    public void setRenderView(PanoVideoView view) {
        renderView = view;
    }

    public void setCallback(LivePlayerCallback callback) {
        this.callback = callback;
    }

    public void startPlay(String url) {
        this.url = url;
        main.post(() -> {
            LivePlayerCallback cb = callback;
            if (cb != null && url == this.url) {
                cb.onVideoPlayStatusUpdate(this, Constants.PlayStatus.Playing, Constants.StatusChangeReason.PlayRequested, new Bundle());
            }
        });
    }

    public void stopPlay() {
        url = null;
    }

    /** Stops, and lets go of the view and the callback. */
    public void destroy() {
        stopPlay();
        renderView = null;
        callback = null;
    }

    public void pauseAudio() {
    }

    public void resumeAudio() {
    }

    public void pauseVideo() {
    }

    public void resumeVideo() {
    }

    public void snapshot() {
        PanoVideoView view = renderView;
        int w = view != null && view.getWidth() > 0 ? view.getWidth() : 1;
        int h = view != null && view.getHeight() > 0 ? view.getHeight() : 1;
        Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        main.post(() -> {
            LivePlayerCallback cb = callback;
            if (cb != null) {
                cb.onSnapshotComplete(this, frame);
            }
        });
    }
}
