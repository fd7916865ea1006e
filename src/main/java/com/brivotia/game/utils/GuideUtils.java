/*
 * Builds the new-user guide dialog that sends a player to a game mode, and wraps the presenter
 * calls that look up a room before a game screen opens. showNewUserGuideDialog fills the dialog
 * from a list of MainChannelGuideBean. Each of its buttons goes through onClickItem, which either
 * calls jump for the chosen bean or calls setShowAllGuide. It then saves the list as JSON under
 * the same user-bound preference key that the dialog wrote when it opened. jump maps gameTypeOne
 * to a destination, and the grab case goes through jumpGrabRoom. jumpArcadeRoom is the matching
 * entry point for arcade rooms: a presenter fetches the room and reports back through an anonymous
 * view.
 */
package com.brivotia.game.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.MainChannelGuideBean;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.databinding.DialogNewUserGuideBinding;
import com.brivotia.game.event.MainGoAboutCoinPushRoomEvent;
import com.brivotia.game.module.arcadegame.guide.ArcadeGuideActivity;
import com.brivotia.game.module.arcadegame.mmball.activity.MMBallActivity;
import com.brivotia.game.module.devil.activity.MMDevMainAct;
import com.brivotia.game.module.mmcow.activity.MMCCowActivity;
import com.brivotia.game.module.mmgem.activity.MMGemActivity;
import com.brivotia.game.module.room.RoomListActivity;
import com.brivotia.game.module.room.coinpush.GrabJumpContract;
import com.brivotia.game.module.room.coinpush.GrabJumpPresenter;
import com.brivotia.game.module.room.halloween.ArcadeJumpContract;
import com.brivotia.game.module.room.halloween.ArcadeJumpPresenter;
import com.brivotia.game.module.wwpush.entity.MMRoomDetailEntity;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.weight.OnFilterMultipleClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GuideUtils {

    /**
     * Sends at most one analytics event, "combination" plus the 1-based position of the first
     * listed pair that holds both types in either order. Example: types 9 and 6 match "6,9", the
     * eighth entry, so "combination8" is sent. A pair of types that is not listed sends nothing.
     */
    private static void fillMoreGuidBuriedPoint(int type1, int type2) {
        List<String> more = new ArrayList<>();
        more.add("3,0");
        more.add("3,6");
        more.add("3,9");
        more.add("3,10");
        more.add("0,6");
        more.add("0,9");
        more.add("0,10");
        more.add("6,9");
        more.add("6,10");
        more.add("9,10");
        for (int j = 0; j < more.size(); j++) {
            String value = more.get(j);
            String[] split = value.split(",");
            List<Integer> strings = new ArrayList<>();
            for (String s : split) {
                strings.add(Integer.parseInt(s));
            }
            if (strings.contains(type1) && strings.contains(type2)) {
                UMStaHelper.onEvent("combination" + (j + 1));
                return;
            }
        }
    }

    /**
     * Returns the dialog, or null when DialogUtils gives none; in that case nothing is saved or
     * shown. isCheck only decides whether the welcome amount may be prefixed to the tip.
     */
    public static Dialog showNewUserGuideDialog(BaseNoInvokeActivity context, List<MainChannelGuideBean> mainChannelGuideBeans, boolean isCheck) {
        Dialog dialog = DialogUtils.getBaseFullScreenDialog(context);
        if (dialog != null) {
            // 本地缓存 为了去哪都保留数据
            SharedPreferencesUtils.setString(SPKeyUtils.getKeyBindUser("SP_S_NEW_USER_GUIDE"), GameAppUtils.getGson().toJson(mainChannelGuideBeans));
            final DialogNewUserGuideBinding binding = DialogNewUserGuideBinding.inflate(LayoutInflater.from(context));
            String tip = "";
            // The amount prefix needs three things: not all guides shown yet, isCheck set, and a
            // first bean that is not a local guide. This branch reads element 0, so it needs a
            // non-empty list.
            if (MainChannelGuideBean.isNotShowAllGuide(mainChannelGuideBeans) && isCheck) {
                if (!MainChannelGuideBean.isLocalGuide(mainChannelGuideBeans.get(0))) {
                    String s = SharedPreferencesUtils.getString("KEY_S_FIRST_IN_AMOUNT");
                    int count = 0;
                    // An unset value leaves count at 0, so no prefix is added. A stored value that
                    // is not an integer throws NumberFormatException.
                    if (!TextUtils.isEmpty(s)) {
                        count = Integer.parseInt(s);
                    }
                    if (count > 0) {
                        tip = context.getString(R.string.welcome_guide_tip, count);
                    }
                }
            }
            List<MainChannelGuideBean> multiList = MainChannelGuideBean.getMultiList(mainChannelGuideBeans);
            // With at least two multi guides the dialog offers both. The left button and grab
            // image belong to the first, the right button and coin-push image to the second, and
            // any later entries are ignored.
            if (!ListUtils.isEmpty(multiList) && multiList.size() > 1) {
                MainChannelGuideBean firstGuide = multiList.get(0);
                MainChannelGuideBean secondGuide = multiList.get(1);
                fillMoreGuidBuriedPoint(firstGuide.gameTypeOne, secondGuide.gameTypeOne);
                // For a local first guide only the tip text is set, from resources; the button
                // labels and images keep what the layout defines. "combination1" is sent here on
                // top of any event from fillMoreGuidBuriedPoint.
                if (MainChannelGuideBean.isLocalGuide(multiList.get(0))) {
                    UMStaHelper.onEvent("combination" + 1);
                    binding.txtTip.setText(tip + context.getString(R.string.guide_tip));
                } else {
                    binding.txtTip.setText(tip + firstGuide.content);
                    binding.txtNeg.setText(firstGuide.btnContent);
                    binding.txtPos.setText(secondGuide.btnContent);
                    ImageUtils.displayImg(firstGuide.configPic, binding.imgGrab);
                    ImageUtils.displayImg(secondGuide.configPic, binding.imgCoinPush);
                }
            } else {
                final MainChannelGuideBean guideBean = MainChannelGuideBean.getFirstShowGuide(mainChannelGuideBeans);
                // The image gets a fixed width of half the screen width left after 67dp; weight is
                // zeroed below so this width applies. Example: on a 1080px screen where 67dp
                // converts to 201px, width is (1080 - 201) / 2 = 439 after integer division.
                int width = (ScreenUtils.getScreenWidth(context) - DimensionUtils.dp2px(67f)) / 2;
                binding.lytImg.setGravity(Gravity.CENTER);
                // A local guide with gameTypeOne 100 keeps only the grab image and the left
                // button. Any other local type keeps only the coin-push image and the right
                // button. Both buttons get the same "go" label, so whichever one remains reads the
                // same.
                if (MainChannelGuideBean.isLocalGuide(guideBean)) {
                    if (guideBean.gameTypeOne == 100) {
                        binding.txtTip.setText(tip + context.getString(R.string.guide_tip_second_grab));
                        binding.imgCoinPush.setVisibility(View.GONE);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.imgGrab.getLayoutParams();
                        lp.weight = 0;
                        binding.txtPos.setVisibility(View.GONE);
                        lp.width = width;
                    } else {
                        binding.txtTip.setText(tip + context.getString(R.string.guide_tip_second_coin_push));
                        binding.imgGrab.setVisibility(View.GONE);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.imgCoinPush.getLayoutParams();
                        lp.weight = 0;
                        binding.txtNeg.setVisibility(View.GONE);
                        lp.width = width;
                    }
                    binding.txtNeg.setText(R.string.guide_go);
                    binding.txtPos.setText(R.string.guide_go);
                    binding.txtTitle.setText(R.string.guide_title_second);
                } else {
                    binding.txtTip.setText(tip + guideBean.content);
                    binding.imgCoinPush.setVisibility(View.GONE);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.imgGrab.getLayoutParams();
                    lp.weight = 0;
                    binding.txtPos.setVisibility(View.GONE);
                    lp.width = width;
                    binding.txtNeg.setText(guideBean.btnContent);
                    ImageUtils.displayImg(guideBean.configPic, binding.imgGrab);
                }
            }
            // The left button passes isCheck true, which in the multi layout selects the first of
            // the two guides. In the single layout onClickItem ignores isCheck and uses
            // getFirstShowGuide.
            binding.txtNeg.setOnClickListener(new OnFilterMultipleClickListener() {
                @Override
                protected void onFilterMultipleClick(View view) {
                    DialogUtils.hideDialog(dialog);
                    onClickItem(context, mainChannelGuideBeans, true, true);
                }
            });
            // The right button passes isCheck false, which selects the second guide in the multi
            // layout. In the single coin-push layout it still resolves to getFirstShowGuide.
            binding.txtPos.setOnClickListener(new OnFilterMultipleClickListener() {
                @Override
                protected void onFilterMultipleClick(View view) {
                    DialogUtils.hideDialog(dialog);
                    onClickItem(context, mainChannelGuideBeans, false, true);
                }
            });
            // Closing records a close event for each guide kind, then calls onClickItem with
            // isJump false. That leads to setShowAllGuide instead of opening a game, and the list
            // is still saved.
            binding.imgClose.setOnClickListener(new OnFilterMultipleClickListener() {
                @Override
                protected void onFilterMultipleClick(View view) {
                    DialogUtils.hideDialog(dialog);
                    UMStaHelper.checkContainsAndRemoveAndAdd("trialguide2","close-trialguide2");
                    UMStaHelper.checkContainsAndRemoveAndAdd("clawguide","close_clawguide");
                    UMStaHelper.checkContainsAndRemoveAndAdd("trialguide2","DozerGuide_close");
                    UMStaHelper.checkContainsAndRemoveAndAdd("clawguide","ClawGuide_rescue");
                    UMStaHelper.checkContainsAndRemoveAndAdd("HalloweenGuide","HalloweenGuide_close");
                    UMStaHelper.checkContainsAndRemoveAndAdd("gemGuide","GemGuide_close");
                    UMStaHelper.checkContainsAndRemoveAndAdd("LegendGuide","LegendGuide_trialguide2");
                    onClickItem(context, mainChannelGuideBeans, false, false);
                }
            });
            dialog.setContentView(binding.getRoot());
            DialogUtils.showDialog(context, dialog);
        }
        return dialog;
    }

    /**
     * Chooses the bean the same way the dialog did, so each button maps to the guide it showed:
     * the first two multi guides when there are at least two, otherwise getFirstShowGuide. isCheck
     * picks the first (true) or second (false) guide only in the multi case. isJump false skips
     * navigation and calls setShowAllGuide.
     */
    public static void onClickItem(BaseNoInvokeActivity context, List<MainChannelGuideBean> mainChannelGuideBeans, boolean isCheck, boolean isJump) {
        List<MainChannelGuideBean> multiList = MainChannelGuideBean.getMultiList(mainChannelGuideBeans);
        if (!ListUtils.isEmpty(multiList) && multiList.size() > 1) {
            MainChannelGuideBean guideBeanOne = multiList.get(0);
            MainChannelGuideBean guideBeanTwo = multiList.get(1);
            // Both multi flags are cleared whether the user jumps or closes, so the saved JSON no
            // longer marks these two beans as multi.
            guideBeanOne.multi = false;
            guideBeanTwo.multi = false;
            if (isJump) {
                if (isCheck) {
                    jump(context, guideBeanOne);
                } else {
                    jump(context, guideBeanTwo);
                }
            } else {
                MainChannelGuideBean.setShowAllGuide(mainChannelGuideBeans);
            }
        } else {
            MainChannelGuideBean guideBean = MainChannelGuideBean.getFirstShowGuide(mainChannelGuideBeans);
            if (isJump) {
                jump(context, guideBean);
            } else {
                MainChannelGuideBean.setShowAllGuide(mainChannelGuideBeans);
            }
        }
        // Runs after jump, so the saved JSON carries the showed flag that jump sets and the
        // cleared multi flags.
        SharedPreferencesUtils.setString(SPKeyUtils.getKeyBindUser("SP_S_NEW_USER_GUIDE"), GameAppUtils.getGson().toJson(mainChannelGuideBeans));
    }

    /**
     * Sets showed before dispatching, even for codes with no destination, then opens the screen
     * for gameTypeOne. Codes 3 and 103 share one path. Code 13 does nothing unless the activity is
     * a MainActivity, and any other code does nothing.
     */
    private static void jump(BaseNoInvokeActivity context, MainChannelGuideBean guideBean) {
        guideBean.showed = true;
        switch (guideBean.gameTypeOne) {
            case 8:
                ArcadeGuideActivity.start(context, 8);
                break;
            case 0:
                UMStaHelper.checkContainsAndRemoveAndAdd("clawguide","check_clawguide");
                UMStaHelper.onEvent("catch-trialguide2");
                ArcadeGuideActivity.start(context, 0);
                break;
            case 3:
            case 103:
                UMStaHelper.onEvent("push-trialguide2");
                // Posts MainGoAboutCoinPushRoomEvent for subscribers and also opens
                // RoomListActivity directly with the arguments 0 and 118.
                EventBus.getDefault().post(new MainGoAboutCoinPushRoomEvent());
                Log.e("MainChannelGuideBean  ","MainGoAboutCoinPushRoomEvent");
                RoomListActivity.start(context, 0, 118);
                break;
            case 6:
                UMStaHelper.onEvent("capture-trialguide2");
                ArcadeGuideActivity.start(context, 6);
                break;
            case 100:
                UMStaHelper.onEvent("catch-trialguide2");
                UMStaHelper.checkContainsAndRemoveAndAdd("clawguide","check_clawguide");
                // Code 100 finds a room through the grab presenter instead of the arcade guide
                // screen, with no callback.
                jumpGrabRoom(context, null);
                break;
            case 9:
                UMStaHelper.onEvent("Blast_gems_trialguide2");
                ArcadeGuideActivity.start(context, 9);
                break;
            case 10:
                UMStaHelper.onEvent("defeated_trialguide2");
                ArcadeGuideActivity.start(context, 10);
                break;
            case 13:
                if (context instanceof MainActivity) {
                    ((MainActivity) context).goCloudGame();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Ignores guideBean and position and opens a grab room with no callback.
     */
    private static void goGrab(BaseNoInvokeActivity context, MainChannelGuideBean guideBean, int position) {
        jumpGrabRoom(context, null);
    }

    private static void goCoinPush(Context context, MainChannelGuideBean guideBean, int position) {

    }

    /**
     * Asks ArcadeJumpPresenter for a room of gameType, plus the room id when one is given, and
     * opens the matching game screen from the result. The callback, when set, gets one empty
     * Message after success or failure, whether or not a screen was opened.
     */
    public static void jumpArcadeRoom(BaseNoInvokeActivity context, int gameType, String id, Handler.Callback callback) {
        ArcadeJumpContract.IArcadeJumpView arcadeJumpView = new ArcadeJumpContract.IArcadeJumpView() {
            @Override
            public void jumpArcadeSuccess(RoomBean roomBean, int gameType) {
                boolean isEnter = true;
                // An empty id skips every occupancy check, so the screen opens for any room the
                // presenter returns.
                if (TextUtils.isEmpty(id)) {
                    // 重新加入机厅
                } else if (roomBean.roomUserCountModel != null && roomBean.roomUserCountModel.count > 0) {
                    //不一定是有人在游戏，有可能是排队用户count也>0
                    boolean isSelf = false;
                    // Once the room reports a count above zero, the user counts as already playing
                    // only if their id is in the comma-separated gamingUserIds. An empty id list
                    // refuses entry with a toast.
                    if (!TextUtils.isEmpty(roomBean.roomUserCountModel.gamingUserIds)) {
                        String[] ids = roomBean.roomUserCountModel.gamingUserIds.split(",");
                        String userId = UserUtils.getUserId();
                        for (String playId : ids) {
                            if (playId.equals(userId)) {
                                isSelf = true;
                                break;
                            }
                        }
                    } else {
                        isEnter = false;
                        ToastUtilWraps.showToast(R.string.record_machine_has_player);
                    }
                    // 机厅有人玩不能进入
                    if (!isSelf) {
                        // Game type 6 refuses entry only when count is exactly 4, while every
                        // other type refuses any occupied room the user is not playing in.
                        // Example: gameType 6 with count 3 and the user not listed enters;
                        // gameType 9 with the same data is refused.
                        if (gameType == 6) {
                            if (roomBean.roomUserCountModel.count == 4) {
                                isEnter = false;
                                ToastUtilWraps.showToast(R.string.record_machine_has_player);
                            }
                        } else {
                            isEnter = false;
                            ToastUtilWraps.showToast(R.string.record_machine_has_player);
                        }
                    }
                }

                if (isEnter) {
                    // Only types 6, 10, 9 and 8 have screens here; any other type reaches the
                    // callback without opening anything.
                    switch (gameType) {
                        case 6:
                            MMDevMainAct.start(context, roomBean);
                            break;
                        case 10:
                            MMCCowActivity.start(context, roomBean);
                            break;
                        case 9:
                            MMGemActivity.start(context, roomBean);
                            break;
                        case 8:
                            MMBallActivity.start(context, roomBean);
                            break;
                    }
                }
                if (callback != null) {
                    callback.handleMessage(Message.obtain());
                }
            }

            @Override
            public void jumpArcadeFail() {
                if (callback != null) {
                    callback.handleMessage(Message.obtain());
                }
            }

            @Override
            public void showLoadingDialog() {
                context.showLoadingDialog();
            }

            @Override
            public void hideLoadingDialog() {
                context.hideLoadingDialog();
            }
        };
        // The view is set before jumpArcade starts, because the presenter reports its results and
        // loading state through it.
        ArcadeJumpPresenter presenter = new ArcadeJumpPresenter();
        presenter.setView(arcadeJumpView);
        context.addPresenter(presenter);
        presenter.jumpArcade(gameType, id);
    }

    /**
     * Passes an empty id, so the occupancy checks in the success handler are skipped.
     */
    public static void jumpArcadeRoom(BaseNoInvokeActivity context, int gameType, Handler.Callback callback) {
        jumpArcadeRoom(context, gameType, "", callback);
    }

    /**
     * Asks GrabJumpPresenter for a room; on success it starts the intent from
     * MMCommUtils.getWWIntent with false, and on failure it shows room_not_found. The callback,
     * when set, fires once either way.
     */
    public static void jumpGrabRoom(BaseNoInvokeActivity context, Handler.Callback callback) {
        GrabJumpContract.IGrabJumpView grabJumpView = new GrabJumpContract.IGrabJumpView() {
            @Override
            public void jumpGrabSuccess(MMRoomDetailEntity entity) {
                context.startActivity(MMCommUtils.getWWIntent(context, entity, false));
                if (callback != null) {
                    callback.handleMessage(Message.obtain());
                }
            }

            @Override
            public void jumpGrabFailed() {
                ToastUtilWraps.showToast(R.string.room_not_found);
                if (callback != null) {
                    callback.handleMessage(Message.obtain());
                }
            }

            @Override
            public void showLoadingDialog() {
                context.showLoadingDialog();
            }

            @Override
            public void hideLoadingDialog() {
                context.hideLoadingDialog();
            }
        };
        GrabJumpPresenter presenter = new GrabJumpPresenter();
        presenter.setView(grabJumpView);
        context.addPresenter(presenter);
        presenter.jumpGrab();
    }

    /**
     * True when any bean's gameType string contains the decimal text of type as a substring, so
     * type 1 also matches a gameType of "3,10". A null or empty list, or beans with empty
     * gameType, give false.
     */
    public static boolean hasGuideType(List<MainChannelGuideBean> mainChannelGuideBeans, int type) {
        if (!ListUtils.isEmpty(mainChannelGuideBeans)) {
            for (int i = 0; i < mainChannelGuideBeans.size(); i++) {
                String gameType = mainChannelGuideBeans.get(i).gameType;
                if (!TextUtils.isEmpty(gameType) && gameType.contains(String.valueOf(type))) {
                    return true;
                }
            }
        }
        return false;
    }

}
