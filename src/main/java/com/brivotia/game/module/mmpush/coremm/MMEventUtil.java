/*
 * Receives callbacks from the push client, as the listener that CorePushUtil.startPush passes to
 * create, and republishes them as EventBus events for game screens. Connect, disconnect, bind and
 * unbind are posted as MMCommonEvent with codes 4, 5, 6 and 7. The per-game room, operation and
 * barrage messages are wrapped in game-specific events. On its first handshake, each instance
 * starts a periodic health check timed from the server heartbeat, held in a static subscription.
 * Mute notices and some personal results are handled locally rather than being forwarded.
 */
package com.brivotia.game.module.mmpush.coremm;

import android.app.Activity;

import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.compack.mmutils.DateUtils;
import com.brivotia.game.compack.mmutils.FileUtil;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.module.arcadegame.mmball.event.MMBallIOEvent;
import com.brivotia.game.module.arcadegame.mmball.event.MMBallNotifyEvent;
import com.brivotia.game.module.arcadegame.mmball.event.MMBallOptEvent;
import com.brivotia.game.module.devil.event.MMDevBarrageEvent;
import com.brivotia.game.module.devil.event.MMDevIORoomResultEvent;
import com.brivotia.game.module.devil.event.MMDevOptResultEvent;
import com.brivotia.game.module.mmcow.event.MMCCowIOEvent;
import com.brivotia.game.module.mmcow.event.MMCCowNotifyEvent;
import com.brivotia.game.module.mmcow.event.MMCCowOptEvent;
import com.brivotia.game.module.mmgem.event.MMGemNotifyEvent;
import com.brivotia.game.module.mmgem.event.MMGemOptEvent;
import com.brivotia.game.module.mmgem.event.MMIOGemEvent;
import com.brivotia.game.module.mmpush.apimm.MMClient;
import com.brivotia.game.module.mmpush.apimm.MMClientListener;
import com.brivotia.game.module.mmpush.mainpush.MMPush;
import com.brivotia.game.module.mmpush.mainpush.MMPushReceiver;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMCCowBarrageMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMCCowIORoomMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMCCowOperateMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMDevBarrageMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMDevIORoomMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMDevOptMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMGemBarrageMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMGemIORoomMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMGemOperateMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMMBBarrageMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMMBIORoomMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMMBOperateMessage;
import com.brivotia.game.module.wwpush.entity.MMOptResultEntity;
import com.brivotia.game.module.wwpush.entity.MMRoomExtendEntity;
import com.brivotia.game.module.wwpush.entity.MMRoomNotifyEntity;
import com.brivotia.game.module.wwpush.entity.MMRoomStatusEntity;
import com.brivotia.game.module.wwpush.entity.MMUserExtendEntity;
import com.brivotia.game.module.wwpush.event.MMCommonEvent;
import com.brivotia.game.module.wwpush.event.MMGameSpeakEvent;
import com.brivotia.game.module.wwpush.event.MMIORoomResultEvent;
import com.brivotia.game.module.wwpush.event.MMOptResultEvent;
import com.brivotia.game.module.wwpush.event.MMRoomExtendEvent;
import com.brivotia.game.module.wwpush.event.MMRoomNotifyEvent;
import com.brivotia.game.module.wwpush.event.MMUserExtendEvent;
import com.brivotia.game.module.wwpush.utils.LogPushUtils;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.Log;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.UserUtils;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * CoreMM 事件回调
 */

public class MMEventUtil implements MMClientListener {

    //健康检查只在首次握手成功时开启
    private boolean shouldCheckHeath = true;
    /**
     * Static so it outlives listener instances. Each startPush that creates the client makes a new
     * MMEventUtil whose flag starts as true, so the previous timer is cancelled before a new one
     * starts.
     */
    private static Subscription heathCheckSubs;

    /**
     * Subscribers tell connection events apart only by the integer code; this one is 4.
     */
    @Override
    public void onMMConn(MMClient client) {
        // dispatch
        EventBus.getDefault().post(new MMCommonEvent(4));
    }

    @Override
    public void onReceivePush(MMClient client, byte[] originalData, int messageId) {
        // 推送消息
    }

    @Override
    public void onKickUser(String deviceId, String userId) {
        // 账号被踢出
    }

    @Override
    public void onMMDisConn(MMClient client) {
        // dispatch
        EventBus.getDefault().post(new MMCommonEvent(5));
    }

    /**
     * Later handshakes on the same instance, such as after a reconnect, keep the existing timer
     * and do not update the shared delay.
     */
    @Override
    public void onHandshakeOk(MMClient client, int heartbeat) {
        // 握手成功
        // dispatch
        if (shouldCheckHeath) {
            shouldCheckHeath = false;
            // 重置智能心跳的心跳时间
            MMPushReceiver.delay = heartbeat - 1000;
            //取消上一个健康检查订阅
            Subscription subs = heathCheckSubs;
            if (subs != null) {
                subs.unsubscribe();
            }
            // The interval first fires after one delay and then every delay. Example: a heartbeat
            // of 30000 ms sets the delay to 29000, so checks run at 29 s, 58 s and so on. RxJava
            // 1's interval runs on its computation scheduler by default, so onHealthCheck runs off
            // the main thread.
            heathCheckSubs = Observable.interval(MMPushReceiver.delay, TimeUnit.MILLISECONDS)
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {
                        }

                        // Errors are ignored. After an error the interval stops and does not
                        // restart until a new listener instance handshakes.
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Long aLong) {
                            onHealthCheck();
                        }
                    });
        }
    }

    @Override
    public void onBind(boolean success, String userId) {
        EventBus.getDefault().post(new MMCommonEvent(6));
    }

    @Override
    public void onUnbind(boolean success, String userId) {
        EventBus.getDefault().post(new MMCommonEvent(7));
    }

    @Override
    public void onReceiveOptionMachine(MMOptResultEntity data) {
        //游戏操作
        EventBus.getDefault().post(new MMOptResultEvent(data));
    }

    @Override
    public void inOrOutRoomResult(MMRoomStatusEntity data) {
        //进退机台
        EventBus.getDefault().post(new MMIORoomResultEvent(data));
    }

    //恶魔 进退房间
    @Override
    public void ioDevilRoomResult(MMDevIORoomMessage message) {
        //进退机台
        EventBus.getDefault().post(new MMDevIORoomResultEvent(message));
    }

    //恶魔 游戏操作
    @Override
    public void devilOptionResult(MMDevOptMessage message) {
        //游戏操作
        EventBus.getDefault().post(new MMDevOptResultEvent(message));
    }

    @Override
    public void roomNotify(MMRoomNotifyEntity data) {
        //房间信息变更
        doRoomNotifyMessage(data);
    }


    //恶魔房间弹幕
    @Override
    public void devilRoomNotify(MMDevBarrageMessage message) {
        EventBus.getDefault().post(new MMDevBarrageEvent(message));
    }

    //宝石游戏房间结果
    @Override
    public void ioGemGameRoomResult(MMGemIORoomMessage message) {
        EventBus.getDefault().post(new MMIOGemEvent(message));
    }

    //宝石游戏机台结果
    @Override
    public void gemGameOptionResult(MMGemOperateMessage message) {
        EventBus.getDefault().post(new MMGemOptEvent(message));
    }

    //宝石游戏房间弹幕
    @Override
    public void gemGameRoomNotify(MMGemBarrageMessage message) {
        EventBus.getDefault().post(new MMGemNotifyEvent(message));
    }

    //金牛房间结果
    @Override
    public void ioCoinCowRoomResult(MMCCowIORoomMessage message) {
        EventBus.getDefault().post(new MMCCowIOEvent(message));
    }

    //金牛机台结果
    @Override
    public void coinCowOptionResult(MMCCowOperateMessage message) {
        EventBus.getDefault().post(new MMCCowOptEvent(message));
    }

    //金牛房间弹幕
    @Override
    public void coinCowRoomNotify(MMCCowBarrageMessage message) {
        EventBus.getDefault().post(new MMCCowNotifyEvent(message));
    }

    //魔球房间结果
    @Override
    public void ioMagicBallRoomResult(MMMBIORoomMessage message) {
        EventBus.getDefault().post(new MMBallIOEvent(message));
    }

    //魔球机台结果
    @Override
    public void magicBallOptionResult(MMMBOperateMessage message) {
        EventBus.getDefault().post(new MMBallOptEvent(message));
    }

    //魔球房间弹幕
    @Override
    public void magicBallRoomNotify(MMMBBarrageMessage message) {
        EventBus.getDefault().post(new MMBallNotifyEvent(message));
    }

    @Override
    public void roomExtendResult(MMRoomExtendEntity data) {
        //房间信息变更
        EventBus.getDefault().post(new MMRoomExtendEvent(data));
    }

    /**
     * Code 13, a reward claim, goes to the top Activity if it is a BaseNoInvokeActivity. Otherwise
     * it is stored in MMCommUtils.personExtend for later handling.
     */
    @Override
    public void personExtendResult(MMUserExtendEntity data) {
        byte result = data.result;
        if (result == 13) { // 奖励领取
            Activity activity = ActivityUtils.findTopActivity();
            if (activity instanceof BaseNoInvokeActivity) {
                ((BaseNoInvokeActivity) activity).checkPushFixReward(data, true);
            } else {
                MMCommUtils.personExtend = data;
            }
        } else if (result == 2 && data.userId != null && data.userId.equals(UserUtils.getUserId(GameAppUtils.getInstance()))) {
            //网络检测
        } else {
            EventBus.getDefault().post(new MMUserExtendEvent(data));
        }
    }

    private void doRoomNotifyMessage(MMRoomNotifyEntity data) {
        // A null entity is ignored. Types 36 and 35 are handled here, and any other type is
        // forwarded as MMRoomNotifyEvent.
        if (data != null) {
            byte type = data.getType();
            if (type == 36)   //强制禁言
            {
                String str = data.getMessage();
                if (!StringUtil.isEmpty(str)) {
                    // The message has the form "level@#markets". Example: "5@#abc" applies only to
                    // users of level 5.
                    String[] strGroup = str.split("@#");
                    // For a matching level, commentSwitch is set to 1 only when the second part
                    // contains the user's registerMarket, and to 0 otherwise, including when that
                    // part is missing. MMGameSpeakEvent is posted for every matching level.
                    if (UserUtils.getUserLevel(GameAppUtils.getInstance()) == NumberUtils.getIntValue(strGroup[0])) {
                        if (strGroup.length > 1) {
                            String registerMarketUser = GameAppUtils.getUserInfo().registerMarket;
                            if (strGroup[1].contains(registerMarketUser)) {
                                MMCommUtils.commentSwitch = 1;
                            } else {
                                MMCommUtils.commentSwitch = 0;
                            }
                        } else {
                            MMCommUtils.commentSwitch = 0;
                        }
                        EventBus.getDefault().post(new MMGameSpeakEvent());
                    }
                }
            } else if (type == 35) //取消禁言
            {
                String str = data.getMessage();
                if (!StringUtil.isEmpty(str)) {
                    String[] strGroup = str.split("@#");
                    // Unmuting needs both parts: a matching level and a second part that contains
                    // the user's registerMarket. Only then is a clearing MMGameSpeakEvent posted.
                    if (strGroup.length > 1 && UserUtils.getUserLevel(GameAppUtils.getInstance()) == NumberUtils.getIntValue(strGroup[0])) {
                        String registerMarketUser = GameAppUtils.getUserInfo().registerMarket;
                        if (strGroup[1].contains(registerMarketUser)) {
                            MMGameSpeakEvent speakEvent = new MMGameSpeakEvent();
                            speakEvent.isClearSpeak = true;
                            EventBus.getDefault().post(speakEvent);
                        }
                    }
                }
            } else {
                // dispatch
                EventBus.getDefault().post(new MMRoomNotifyEvent(data));
            }
        }
    }

    /**
     * 定时检查长链接健康状态
     */
    public void onHealthCheck() {
        // Only a successful check is logged; a failed check is not acted on here.
        if (MMPush.I.hasStarted() && MMPush.I.client.isCorePushRunning()) {
            boolean bool = MMPush.I.client.healthMMCheck();
            if (bool) {
                Log.e("mpush", "onHealthCheck===success===");
            }
        }
    }


    public static void setLogRecord(String message) {
        // Unlike logCoreOptStr, no newline is added. The flags (false, false, null) select this
        // method's log file name.
        String str = DateUtils.dateFormatYMDHMS.format(new Date(System.currentTimeMillis())) + message;
        String dir = LogPushUtils.getLogDirDay(null);
        String fileName = LogPushUtils.getLogFileName(false, false, null);
        FileUtil.input2File(str, dir, fileName);
    }
}
