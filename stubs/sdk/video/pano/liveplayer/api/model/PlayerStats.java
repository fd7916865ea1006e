// Stand-in for the Pano live player SDK (video.pano.liveplayer), which no registry here serves: a
// playback statistics sample (the stand-in plays no media and sends none).
package video.pano.liveplayer.api.model;

public class PlayerStats {
    public int videoBitrate;
    public int fps;
    public int width;
    public int height;
    public int appCpu;
    public int systemCpu;
}
