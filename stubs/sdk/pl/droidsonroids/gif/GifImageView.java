// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif), whose GIF decoder is a
// native library that cannot load on this host: an ImageView that shows each resource it is given
// (in code or as android:src in a layout) as a still image inside a GifDrawable, which starts
// playing as the real view's GIFs do.
package pl.droidsonroids.gif;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wrapCurrent();
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wrapCurrent();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        wrapCurrent();
    }

    private void wrapCurrent() {
        Drawable d = getDrawable();
        if (d != null && !(d instanceof GifDrawable)) {
            GifDrawable gif = new GifDrawable(d);
            setImageDrawable(gif);
            gif.start();
        }
    }
}
