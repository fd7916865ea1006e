// Stand-in for android-gif-drawable (pl.droidsonroids.gif), whose GIF decoder is a native library
// that cannot load on this host: told each time a GifDrawable finishes a loop.
package pl.droidsonroids.gif;

public interface AnimationListener {
    void onAnimationCompleted(int loopNumber);
}
