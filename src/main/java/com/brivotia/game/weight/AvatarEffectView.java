/*
 * Shows a level-based avatar effect layered over the avatar. setAvatarEffect picks the renderer:
 * levels 6 and up play a looping Lottie animation, levels 2 to 5 hand a GIF view to UserUtils, and
 * anything lower hides both. The effect is also hidden whenever the main config is missing, its
 * VIP effect switch is not 1, or the saved special-effect preference is off. checkInit creates
 * each child view on first use and reuses it afterwards, and it keeps only one of the two visible,
 * pausing or cancelling the other.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.brivotia.game.bean.MainConfigBean;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.MainConfigUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.UserUtils;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 头像特效
 */
public class AvatarEffectView extends FrameLayout {

    /**
     * Null until the first request for level 6 or above, which is why every hiding path checks for
     * null first.
     */
    private LottieAnimationView lottieAnimationView;
    private GifImageView gifImageView;
    /**
     * Full-size layout params shared by both child views, created once in checkInit.
     */
    private ViewGroup.LayoutParams matchParams;

    /**
     * None of the constructors adds children; they appear only when setAvatarEffect first needs
     * them.
     */
    public AvatarEffectView(@NonNull Context context) {
        super(context);
    }

    public AvatarEffectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarEffectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置头像特效
     */
    public void setAvatarEffect(int effectLevel) {

        MainConfigBean mainConfigBean = MainConfigUtils.getInstance().getMainConfigBean();
        // Defaults to true, so effects show unless the preference has been explicitly saved as
        // false.
        boolean isAvatarEffect = SharedPreferencesUtils.getBoolean("KEY_SPECIAL_EFFECT", true);

        // Before hiding, the GIF is paused and the Lottie animation cancelled so hidden views do
        // not keep animating.
        if (mainConfigBean == null || mainConfigBean.vipEffectSwitch != 1 || !isAvatarEffect) {
            if (gifImageView != null) {
                Drawable drawable = gifImageView.getDrawable();
                if (drawable instanceof GifDrawable) {
                    ((GifDrawable) drawable).pause();
                }
                gifImageView.setVisibility(GONE);
            }


            if (lottieAnimationView != null) {
                lottieAnimationView.cancelAnimation();
                lottieAnimationView.setVisibility(GONE);
            }

            return;
        }

        // Passing -1 means "use the current user's portrait effect level" from the stored user
        // info.
        if (effectLevel == -1) {
            effectLevel = GameAppUtils.getUserInfo().effectLevelPortrait;
        }

        // For example, level 9 goes here and loads the vip9 animation with its image folder; a
        // level above 10 matches no case and replays whatever animation was set on an earlier
        // call.
        if (effectLevel >= 6) {
            checkInit(1);
            switch (effectLevel) {
                case 6:
                    // The view is reused across levels, so the image folder is reset here rather
                    // than keeping the vip9 folder from a previous call.
                    lottieAnimationView.setImageAssetsFolder("");
                    lottieAnimationView.setAnimation("lottie/headEffect/vip6/jb_fj.json");
                    break;
                case 7:
                    lottieAnimationView.setImageAssetsFolder("");
                    lottieAnimationView.setAnimation("lottie/headEffect/vip7/jb_long.json");
                    break;
                case 8:
                    lottieAnimationView.setImageAssetsFolder("");
                    lottieAnimationView.setAnimation("lottie/headEffect/vip8/jb_cs.json");
                    break;
                case 9:
                    lottieAnimationView.setImageAssetsFolder("lottie/headEffect/vip9/images/");
                    lottieAnimationView.setAnimation("lottie/headEffect/vip9/jb_fh.json");
                    break;
                case 10:
                    lottieAnimationView.setImageAssetsFolder("");
                    lottieAnimationView.setAnimation("lottie/headEffect/vip10/jb_zz.json");
                    break;
            }
            // Restarts from the first frame; the infinite repeat count was set once in checkInit.
            lottieAnimationView.setProgress(0);
            lottieAnimationView.playAnimation();
        } else if (effectLevel > 1) {
            checkInit(0);
            UserUtils.setUserEffect(gifImageView, true, effectLevel);
        } else {
            if (gifImageView != null) {
                Drawable drawable = gifImageView.getDrawable();
                if (drawable instanceof GifDrawable) {
                    ((GifDrawable) drawable).pause();
                }
                gifImageView.setVisibility(GONE);
            }


            if (lottieAnimationView != null) {
                lottieAnimationView.cancelAnimation();
                lottieAnimationView.setVisibility(GONE);
            }
        }
    }


    /**
     * A type of 1 selects the Lottie view; any other value selects the GIF view. The other view is
     * stopped and hidden, the chosen one is created and added to fill the frame if needed, and
     * then it is made visible.
     */
    private void checkInit(int type) {
        if (matchParams == null) {
            matchParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        if (type == 1) {
            if (gifImageView != null) {
                Drawable drawable = gifImageView.getDrawable();
                if (drawable instanceof GifDrawable) {
                    ((GifDrawable) drawable).pause();
                }
                gifImageView.setVisibility(GONE);
            }
            // Created only once; later calls only change its visibility and animation.
            if (lottieAnimationView == null) {
                lottieAnimationView = new LottieAnimationView(getContext());
                lottieAnimationView.setScaleType(ImageView.ScaleType.FIT_XY);
                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                addView(lottieAnimationView, matchParams);
            }
            lottieAnimationView.setVisibility(VISIBLE);
        } else {
            if (lottieAnimationView != null) {
                lottieAnimationView.cancelAnimation();
                lottieAnimationView.setVisibility(GONE);
            }


            if (gifImageView == null) {
                gifImageView = new GifImageView(getContext());
                gifImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                addView(gifImageView, matchParams);
            }
            gifImageView.setVisibility(VISIBLE);

        }
    }
}
