/*
 * A ConstraintLayout tile that shows one game entry. After inflating its layout, setShowType maps
 * the game type to its artwork and name images and sets the state badge. It also moves the badge
 * and the animation to one side based on the tile's index. Type -2 and any other unmatched type
 * show a placeholder room instead. showCoinPushRewardItem stores a raw "@#"-separated string in
 * the notice view's tag, and the notice icon's click handler later parses it to open a room after
 * an onlooker check and a room detail request.
 */
package com.brivotia.game.weight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.MainGameTypeBean;
import com.brivotia.game.module.room.BaseRoomListFragment;
import com.brivotia.game.module.wwpush.api.GrabDollApi;
import com.brivotia.game.module.wwpush.entity.MMRoomDetailEntity;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.module.wwpush.utils.MMCommWWViewUtils;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.ImageUtils;
import com.brivotia.game.utils.ListUtils;
import com.brivotia.game.utils.OnLookersUtils;

import java.util.Arrays;
import java.util.List;

public class MainGameView extends ConstraintLayout {

    /**
     * Kept from construction and used for strings, the room request and, only when it is an
     * Activity, starting the room screen.
     */
    private Context mContext;
    private ImageView mImgGame;
    private ImageView mImgName;
    private TextView mTxtName;
    private GameGifView mGif;
    private MainGameStataView mState;
    private ImageView mImgNotice;
    private EventAnnouncementsView mTxtNotice;
    private EventAnnouncementsView mTxtNoticeCloudGame;

    /**
     * Position of the tile, checked against mIndexRight to choose which side the badge and
     * animation sit on.
     */
    private int mIndex;
    /**
     * Last type given to setShowType: 13 is handled as the cloud game, -2 as a room waiting to be
     * built.
     */
    private int mType;
    // 云游戏类型
    private int mSubType = -1;
    // 云游game market id
    private String mCloudMarketId;

    /**
     * Indices whose badge and animation are anchored to the parent's end; any index not in this
     * list is anchored to the start.
     */
    private List<Integer> mIndexRight;
    private List<Integer> mIndexLeft;
    /**
     * Supported types. A type's position here is also its position in mGameTypeRes and
     * mGameTypeNameRes, so the three lists must keep the same length and order; for example type 9
     * is at position 3, giving main_arcade and main_arcade_name.
     */
    private List<Integer> mGameType;
    private List<Integer> mGameTypeRes;
    private List<Integer> mGameTypeNameRes;

    public MainGameView(Context context) {
        this(context, null);
    }

    public MainGameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.main_game_view, this);
        // Lets child views draw outside this layout's bounds.
        this.setClipChildren(false);
        mImgGame = findViewById(R.id.game_img);
        mImgName = findViewById(R.id.game_name);
        mTxtName = findViewById(R.id.txt_game_name);
        mGif = findViewById(R.id.game_gif);
        mState = findViewById(R.id.game_state);
        mImgNotice = findViewById(R.id.game_notice);
        mTxtNotice = findViewById(R.id.game_notice_txt);
        mTxtNoticeCloudGame = findViewById(R.id.cloud_game_notice_txt);
        mTxtNoticeCloudGame.setAlwaysScroll(true);

        mIndexRight = Arrays.asList(0, 3, 4, 7, 8);
        mIndexLeft = Arrays.asList(1, 2, 5, 6);

        mGameType = Arrays.asList(3, 5, 6, 9, 10, 11, 12, 8, 13);

        mGameTypeRes = Arrays.asList(R.drawable.main_grab, R.drawable.main_push, R.drawable.main_halloween,
                R.drawable.main_arcade, R.drawable.main_cow, R.drawable.main_tower, R.drawable.main_egg,
                R.drawable.main_fire, R.drawable.main_cloud_game);

        mGameTypeNameRes = Arrays.asList(R.drawable.main_grab_name, R.drawable.main_push_name, R.drawable.main_halloween_name,
                R.drawable.main_arcade_name, R.drawable.main_cow_name, R.drawable.main_tower_name, R.drawable.main_egg_name,
                R.drawable.main_fire_name, R.drawable.main_cloud_name);

        mTxtNotice.setShowTransBackGround();
        MarqueeTextView tv = mTxtNotice.getTv();
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        tv.setTextColor(Color.BLACK);

        MarqueeTextView cgTv = mTxtNoticeCloudGame.getTv();
        // The cast requires the inner text view's layout params to be margin params, otherwise it
        // throws ClassCastException.
        ViewGroup.MarginLayoutParams cgTvLp = (ViewGroup.MarginLayoutParams) cgTv.getLayoutParams();
        cgTvLp.topMargin = DimensionUtils.dp2px(2);
        cgTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        cgTv.setTextColor(Color.BLACK);

        initEvent();
    }


    private void initEvent() {
        mImgNotice.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                // The tag is null before any reward is shown and after resetTag, so a click then
                // does nothing.
                if (mTxtNotice.getTag() instanceof String) {
                    String tag = (String) mTxtNotice.getTag();
                    // the room id is the seventh "@#"-separated field
                    if (!TextUtils.isEmpty(tag) && tag.split("@#").length > 6) {
                        // For example "a@#b@#c@#d@#e@#f@#42" splits into seven fields and index 6
                        // gives "42".
                        String mmId = tag.split("@#")[6];
                        // The room request runs only when the check reports ok; otherwise the
                        // click ends here.
                        OnLookersUtils.checkBanOnLookerWithRunnable(3, mmId, (ok) -> {
                            if (ok) {
                                // 进入房间
                                GrabDollApi.roomMMDetail(mContext, mmId, 5, new BaseSubscribe<MMRoomDetailEntity>() {
                                    @Override
                                    public void onSucceeded(MMRoomDetailEntity data) {
                                        // With null data the video config is skipped, but the
                                        // intent is still built from it.
                                        if (data != null) {
                                            MMCommUtils.initVideoConfig(data.videoConfig);
                                        }
                                        if (mContext instanceof Activity) {
                                            // The activity is started only if the context is an
                                            // Activity that passes checkCanUse.
                                            if (ActivityUtils.checkCanUse((Activity) mContext)) {
                                                Intent intent = MMCommUtils.getWWIntent(mContext, data);
                                                mContext.startActivity(intent);
                                            }
                                        }
                                    }

                                    // A failed room request leaves no visible result here.
                                    @Override
                                    public void onFailed(HttpParamsResultBean<MMRoomDetailEntity> bean) {
                                    }

                                    @Override
                                    protected boolean toastError() {
                                        return false;
                                    }
                                });
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * 设置
     */
    public void setShowType(int type, int index, int status) {
        // Passes -1 as the subtype, so no subtype is set, and an empty icon, so the built-in name
        // image is used.
        setShowType(type, index, status, -1, "", "");
    }

    public void setShowType(int type, int index, int status, Integer subType, String icon, String mktId) {
        mType = type;
        mIndex = index;
        mCloudMarketId = mktId;

        // A null subtype is stored as -1, the same value used for "no subtype".
        if (subType == null) {
            mSubType = -1;
        } else {
            mSubType = subType;
        }

        // indexOf gives -1 for types not in the list, including -2, which sends them to the later
        // branches; type 13, for example, is at position 8 and maps to main_cloud_game.
        int to = mGameType.indexOf(type);
        if (mType >= 0 && to != -1) {
            mImgGame.setImageResource(mGameTypeRes.get(to));
            mImgName.setVisibility(VISIBLE);
            mTxtName.setText(BaseRoomListFragment.getTypeName(mContext, type));
            if (!TextUtils.isEmpty(icon)) {
                ImageUtils.displayImg(icon, mImgName, -1);
            } else {
                mImgName.setImageResource(mGameTypeNameRes.get(to));
            }
            // For non-cloud types the cloud notice is hidden; for type 13 it is hidden only when a
            // subtype is set, otherwise its visibility is left to setCloudNotice and
            // hideCloudNotice.
            if (mType != 13) {
                mTxtNoticeCloudGame.setVisibility(GONE);
            } else {
                if (mSubType != -1) {
                    mTxtNoticeCloudGame.setVisibility(GONE);
                }
            }
            // A cloud game with a subtype replaces the artwork set above with the sub variant.
            if (mType == 13 && subType != null && subType != -1) {
                mImgGame.setImageResource(R.drawable.main_cloud_game_sub);
            }
            mState.setVisibility(VISIBLE);
            mGif.setVisibility(VISIBLE);
            mState.setState(status);

            // The params are changed in place and then reassigned below so that the new
            // constraints take effect; index 3, for example, anchors both views to the end with a
            // 102dp end margin on the animation.
            ConstraintLayout.LayoutParams p1 = (LayoutParams) mState.getLayoutParams();
            LayoutParams p2 = (LayoutParams) mGif.getLayoutParams();
            if (mIndexRight.contains(mIndex)) {
                p1.endToEnd = LayoutParams.PARENT_ID;
                // The opposite anchor and margin are cleared because the params persist between
                // calls; a tile reused at an index on the other side would otherwise stay
                // constrained to both sides.
                p1.startToStart = LayoutParams.UNSET;

                p2.startToStart = LayoutParams.UNSET;
                p2.endToEnd = LayoutParams.PARENT_ID;

                p2.setMarginEnd(DimensionUtils.dp2px(102));
                p2.setMarginStart(0);
            } else {
                p1.startToStart = LayoutParams.PARENT_ID;
                p1.endToEnd = LayoutParams.UNSET;

                p2.startToStart = LayoutParams.PARENT_ID;
                p2.endToEnd = LayoutParams.UNSET;

                p2.setMarginStart(DimensionUtils.dp2px(102));
                p2.setMarginEnd(0);
            }

            mState.setLayoutParams(p1);
            mGif.setLayoutParams(p2);

        }
        // 待拼的房间
        else if (mType == -2) {
            // Differs from the final branch only in the name image, main_building_wait instead of
            // main_building_name.
            mImgName.setImageResource(R.drawable.main_building_wait);
            mTxtName.setText(R.string.main_building);
            mImgGame.setImageResource(R.drawable.main_building_room);
            mGif.setVisibility(GONE);
            mState.setVisibility(GONE);
            mImgNotice.setVisibility(GONE);
            mTxtNoticeCloudGame.setVisibility(GONE);
            mTxtNotice.setVisibility(GONE);
        } else {
            // Reached for negative types other than -2 and for any type not in mGameType.
            mImgName.setImageResource(R.drawable.main_building_name);
            mTxtName.setText(R.string.main_building);
            mImgGame.setImageResource(R.drawable.main_building_room);
            mGif.setVisibility(GONE);
            mState.setVisibility(GONE);
            mImgNotice.setVisibility(GONE);
            mTxtNoticeCloudGame.setVisibility(GONE);
            mTxtNotice.setVisibility(GONE);
        }
    }

    public int getType() {
        return mType;
    }

    public void pauseGif() {
    }

    public void startGif() {
    }

    public void showCoinPushRewardItem(String rewardItem) {
        // 推币机自提大奖
        mTxtNotice.setTag(rewardItem);
        mTxtNotice.setText(MMCommWWViewUtils.getPushRewardText(rewardItem));
        mImgNotice.setVisibility(VISIBLE);
        mTxtNotice.setVisibility(VISIBLE);
    }

    public void resetTag() {
        // Only the tag is cleared; the notice views keep their current visibility.
        mTxtNotice.setTag(null);
    }

    public int getSubType() {
        return mSubType;
    }

    public String getCloudMarketId() {
        return mCloudMarketId;
    }

    public void hidePushJPNotice() {
        // 推币机自提大奖
        mImgNotice.setVisibility(GONE);
        mTxtNotice.setVisibility(GONE);
    }

    public void hideCloudNotice() {
        // 云游戏聊天室
        mTxtNoticeCloudGame.setVisibility(View.GONE);
    }

    public void setCloudNotice(List<String> cloudList) {
        if (!ListUtils.isEmpty(cloudList)) {
            // 云游戏弹幕
            mTxtNoticeCloudGame.setVisibility(VISIBLE);
            mTxtNoticeCloudGame.setAlwaysScroll(true);

            // 设置聊天内容
            StringBuilder sb = new StringBuilder(mContext.getString(R.string.cloud_game_notice_hot));
            // At most the first four entries are shown; ["a","b","c","d","e"] gives the hot prefix
            // followed by "a,b,c,d".
            int min = Math.min(4, cloudList.size());
            for (int i = 0; i < min; i++) {
                sb.append(cloudList.get(i)).append(",");
            }
            // Removes the trailing comma; the list is non-empty here, so at least one comma was
            // appended.
            mTxtNoticeCloudGame.setText(sb.substring(0, sb.length() - 1), false);
        } else {
            // 隐藏弹幕
            mTxtNoticeCloudGame.setVisibility(View.INVISIBLE);
        }
    }

    public void setState(int status) {
        // Updates only the badge, leaving its visibility and side unchanged.
        mState.setState(status);
    }

    public void setShowType(MainGameTypeBean bean, int index) {
        // bean.typeId is passed as the subtype; a null value becomes -1 in the main overload.
        setShowType(bean.type, index, bean.status, bean.typeId, bean.icon, bean.mktId);
    }
}
