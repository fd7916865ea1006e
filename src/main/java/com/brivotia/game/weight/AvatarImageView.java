/*
 * Displays a user avatar made of three layers from the weight_avatar layout: the picture, a VIP
 * border image and an animated Lottie head border. The setImage overloads fall back to the current
 * user's VIP and portrait effect levels, and the three-argument version does all the work. The
 * animated border follows the same on/off rules as AvatarEffectView, based on the config switch
 * and the special-effect preference. pauseAnim and resumeAnim let the host stop and restart the
 * border animation, for example when the screen is hidden.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.brivotia.game.R;
import com.brivotia.game.bean.MainConfigBean;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ImageUtils;
import com.brivotia.game.utils.MainConfigUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.UserUtils;

/**
 * 头像
 */
public class AvatarImageView extends ConstraintLayout {

    private ImageView mImg, mImgDecoration;
    private LottieAnimationView lotHeadBorder;

    public AvatarImageView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AvatarImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AvatarImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called from every constructor, so the three child views are always found before any setter
     * runs.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.weight_avatar, this);
        mImg = findViewById(R.id.img);
        mImgDecoration = findViewById(R.id.img_decoration);
        lotHeadBorder = findViewById(R.id.lotHeadBorder);
    }

    /**
     * Uses the logged-in user's VIP level for the border and their portrait effect level for the
     * animation.
     */
    public void setImage(Object image) {
        setImage(image, UserUtils.getUserLevel(getContext()), GameAppUtils.getUserInfo().effectLevelPortrait);
    }

    /**
     * Uses one level for both the static border and the animated border.
     */
    public void setImage(Object image, int vipLevel) {
        setImage(image, vipLevel, vipLevel);
    }

    public void setImage(Object image, int vipLevel, int headEffectLevel) {
        ImageUtils.displayImg(image, mImg, -1);
        // The static border is chosen by UserUtils from vipLevel and is set even when animated
        // effects are turned off.
        mImgDecoration.setImageDrawable(ContextCompat.getDrawable(getContext(), UserUtils.getVipHeaderBorder(vipLevel)));
        boolean isAvatarEffect = SharedPreferencesUtils.getBoolean("KEY_SPECIAL_EFFECT", true);
        MainConfigBean mainConfigBean = MainConfigUtils.getInstance().getMainConfigBean();
        // Same gating as AvatarEffectView: a missing config, a switch value other than 1, or the
        // preference turned off hides the animated border.
        if (mainConfigBean == null || mainConfigBean.vipEffectSwitch != 1 || !isAvatarEffect) {
            lotHeadBorder.cancelAnimation();
            lotHeadBorder.setVisibility(GONE);
            return;
        }
        // For example, 8 plays headBordEffect/vip8/tx3.json; a level above 10 matches no case, so
        // the border is shown with any animation set before.
        if (headEffectLevel >= 6) {

            lotHeadBorder.setVisibility(VISIBLE);

            switch (headEffectLevel) {
                case 6:
                    lotHeadBorder.setAnimation("lottie/headBordEffect/vip6/tx1.json");
                    break;
                case 7:
                    lotHeadBorder.setAnimation("lottie/headBordEffect/vip7/tx2.json");
                    break;
                case 8:
                    lotHeadBorder.setAnimation("lottie/headBordEffect/vip8/tx3.json");
                    break;
                case 9:
                    lotHeadBorder.setAnimation("lottie/headBordEffect/vip9/tx4.json");
                    break;
                case 10:
                    lotHeadBorder.setAnimation("lottie/headBordEffect/vip10/tx5.json");
                    break;
            }
            // Restarts every time so that a new avatar begins its border animation from frame 0.
            lotHeadBorder.setProgress(0);
            lotHeadBorder.playAnimation();
        } else {
            lotHeadBorder.cancelAnimation();
            lotHeadBorder.setVisibility(GONE);
        }
    }

    /**
     * Pauses only a running animation, so calling this on a hidden or stopped border does nothing.
     */
    public void pauseAnim(){
        if (lotHeadBorder != null && lotHeadBorder.isAnimating()){
            lotHeadBorder.pauseAnimation();
        }
    }

    /**
     * Resumes only once an animation composition has been loaded, that is, after setAnimation has
     * run at least once.
     */
    public void resumeAnim(){
        if (lotHeadBorder != null && lotHeadBorder.getComposition() != null){
            lotHeadBorder.resumeAnimation();
        }
    }
}
