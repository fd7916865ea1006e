// Stand-in for the Pano live player SDK (video.pano.liveplayer), whose native player no registry
// here serves: the states, reasons, errors and scaling modes its API names.
package video.pano.liveplayer.api;

public final class Constants {
    private Constants() {
    }

    public enum PlayStatus {
        Playing
    }

    public enum StatusChangeReason {
        /** The app asked to play. */
        PlayRequested
    }

    /** Error results; the stand-in reports none. */
    public enum QResult {
    }

    public enum ScalingType {
        Fit, FullFill
    }
}
