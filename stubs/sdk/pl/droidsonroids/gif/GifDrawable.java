// Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif), whose GIF decoder is a
// native library that cannot load on this host. It wraps the still image Android decodes from the
// resource (the GIF's first frame) and keeps the animation state: a still image is a single frame,
// so a started animation finishes its one loop at once and its listeners hear of it on the main
// thread.
package pl.droidsonroids.gif;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GifDrawable extends DrawableWrapper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    private boolean playing;
    private int loop;

    public GifDrawable(Drawable still) {
        super(still);
    }

    public void start() {
        if (playing) {
            return;
        }
        playing = true;
        MAIN.post(() -> {
            if (!playing) {
                return;
            }
            playing = false;
            int done = loop++;
            for (AnimationListener l : listeners) {
                l.onAnimationCompleted(done);
            }
        });
    }

    public void pause() {
        playing = false;
    }

    /** Rewinds to the first loop and plays again. */
    public void reset() {
        playing = false;
        loop = 0;
        start();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public boolean removeAnimationListener(AnimationListener listener) {
        return listeners.remove(listener);
    }
}
