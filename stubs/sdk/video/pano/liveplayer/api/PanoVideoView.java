// Stand-in for the Pano live player SDK (video.pano.liveplayer), which no registry here serves:
// the SurfaceView a PanoLivePlayer renders into (the stand-in draws nothing into it).
package video.pano.liveplayer.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class PanoVideoView extends SurfaceView {
    private Constants.ScalingType scalingType = Constants.ScalingType.Fit;

    public PanoVideoView(Context context) {
        super(context);
    }

    public PanoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScalingType(Constants.ScalingType type) {
        scalingType = type;
    }

    public void release() {
    }
}
