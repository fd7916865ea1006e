/*
 * A favorite toggle for one room. It stays hidden until onVideoComplete finds the config allows
 * it, and it is shown only once the starred state is also known. setStared and onVideoComplete may
 * arrive in either order, and whichever comes second calls setShow. Clicks go through a lazily
 * created FavoritePresenter whose success callback feeds back into setStared, updating the icon,
 * label and colors. The first showing while unstarred plays a breathing animation, guarded by a
 * stored boolean flag.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.brivotia.game.R;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.databinding.WeightFavoriteStarBinding;
import com.brivotia.game.module.favoriteroom.FavoriteContract;
import com.brivotia.game.module.favoriteroom.FavoritePresenter;
import com.brivotia.game.utils.AnimUtils;
import com.brivotia.game.utils.MainConfigUtils;

/**
 * 收藏
 */
public class FavoriteStarView extends FrameLayout {

    private WeightFavoriteStarBinding mBinding;
    private boolean mCanShow;
    /**
     * Boxed so that null means the starred state is not yet known.
     */
    private Boolean mStared;
    private Context mContext;
    private FavoritePresenter mFavoritePresenter;

    public FavoriteStarView(Context context) {
        this(context, null);
    }

    public FavoriteStarView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FavoriteStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mBinding = WeightFavoriteStarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setStared(boolean stared) {
        mStared = stared;
        // Only shows once onVideoComplete has allowed it.
        if (mCanShow) {
            setShow();
        }
        if (mStared) {
            mBinding.txtStar.setText(R.string.favorite_ed);
            mBinding.imgStar.setImageResource(R.drawable.favorite_star);
            mBinding.txtStar.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_FFD800),
                    ContextCompat.getColor(mContext, R.color.black_333));
        } else {
            mBinding.txtStar.setText(R.string.favorite);
            mBinding.imgStar.setImageResource(R.drawable.favorite_star_un);
            mBinding.txtStar.setTextColor(ContextCompat.getColor(mContext, R.color.white),
                    ContextCompat.getColor(mContext, R.color.black_333));
        }
    }

    private void setShow() {

        setVisibility(View.VISIBLE);
        // The flag is cleared after any first showing, so if the room was already starred the
        // animation is skipped for good.
        boolean startAnim = !mStared && SPUtil.getBoolean(mContext, "SP_B_FIRST_SHOW_COLLECTION", true);
        if (startAnim) {
            AnimUtils.startBreathAnim(this);
        }
        SPUtil.setBoolean(mContext, "SP_B_FIRST_SHOW_COLLECTION", false);
    }


    public void onVideoComplete(String roomId, int roomType) {

        if (MainConfigUtils.getInstance().getMainConfigBean().showRoomCollection()) {
            mCanShow = true;
            // If the starred state already arrived, show now; otherwise setStared will show the
            // view when it arrives.
            if (mStared != null) {
                setShow();
            }
            // The presenter and click listener are set up only once, so the roomId and roomType
            // the listener uses are those from the first call.
            if (mFavoritePresenter == null) {
                mFavoritePresenter = new FavoritePresenter();
                FavoriteContract.IFavoriteView view = new FavoriteContract.IFavoriteView() {

                    @Override
                    public void showLoadingDialog() {

                    }

                    @Override
                    public void hideLoadingDialog() {

                    }

                    @Override
                    public void favoriteRoomSuccess(boolean favorite, int code, String msg) {
                        setStared(favorite);
                    }

                };
                mFavoritePresenter.setView(view);

                setOnClickListener(new OnFilterMultipleClickListener() {
                    @Override
                    protected void onFilterMultipleClick(View view) {
                        // Stops the breathing animation before the toggle request.
                        AnimUtils.cancelAnim(FavoriteStarView.this);
                        mFavoritePresenter.favoriteRoom(!mStared, roomType, roomId);
                    }
                });
            }

        } else {
            setVisibility(View.GONE);
        }
    }

    public void onDestroy() {
        // Nulls the presenter so a later onVideoComplete builds a fresh one.
        AnimUtils.cancelAnim(this);
        if (mFavoritePresenter != null) {
            mFavoritePresenter.destroy();
            mFavoritePresenter = null;
        }
    }
}
