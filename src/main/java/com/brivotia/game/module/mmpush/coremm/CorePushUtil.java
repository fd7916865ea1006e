/*
 * Wraps the shared MMPush.I push client for the app: starting, stopping, pausing and binding the
 * long connection, and forwarding game commands to it. startPush first builds an MMClientConfig in
 * initPush and hands it to MMPush.I. Only if the client has not started yet does it then register
 * the receiver and create the client with a new MMEventUtil listener. It starts the core
 * connection only when a network is present. checkMMPush picks the start path: a debug path that
 * makes an initApp request first, or the production host. If the client has started but is not
 * running, checkMMPush asks for a room reconnect instead. Every game-command forwarder does
 * nothing unless MMPush.I.hasStarted() is true, so commands sent before startup are dropped
 * without any error.
 */
package com.brivotia.game.module.mmpush.coremm;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.brivotia.game.Constants;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.compack.mmutils.DateUtils;
import com.brivotia.game.compack.mmutils.FileUtil;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.mmpush.clientmm.MMClientConfig;
import com.brivotia.game.module.mmpush.clientmm.MMTcpConnection;
import com.brivotia.game.module.mmpush.mainpush.MMPush;
import com.brivotia.game.module.mmpush.mainpush.MMPushLog;
import com.brivotia.game.module.mmpush.mainpush.MMPushReceiver;
import com.brivotia.game.module.mmpush.mmutil.mmreceiver.MMPushReceiverUtil;
import com.brivotia.game.module.wwpush.bean.ComSiMMBean;
import com.brivotia.game.module.wwpush.utils.LogPushUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.Log;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.UserUtils;

import java.util.Date;
import java.util.Map;

public class CorePushUtil {

    /**
     * Single shared instance, created by the first getInstance call; later calls ignore their
     * context argument.
     */
    private static CorePushUtil instance;
    /**
     * Holds the application context taken in the constructor, so the singleton never keeps a
     * passed-in Activity alive.
     */
    private Context mContext;

    private static final String TAG = "CorePushUtil";

    private CorePushUtil(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public static CorePushUtil getInstance(Context context) {
        if (instance == null) {
            instance = new CorePushUtil(context);
        }
        return instance;
    }

    /**
     * 初始化 CoreMM 配置
     *
     * @param host   allotServer
     * @param userId 用户id
     */
    private void initPush(String host, String userId) {
        // A fresh config is built on every startPush call, even when the client has already
        // started. It uses the hour-based device id from getDeviceId, the user's nickname as tags,
        // logging switched off and the HTTP proxy switched on.
        MMClientConfig coreMMClientConfig = MMClientConfig.build()
                .setPublicKey(Constants.MPUSH_PUBLIC_KEY)
                .setAllotServer(host)
                .setDeviceId(getDeviceId())
                .setClientVersion("2.7.6")
                .setLogger(new MMPushLog())
                .setLogEnabled(false)
                .setEnableHttpProxy(true)
                .setUserId(userId)
                .setTags(UserUtils.getNickName(mContext));
        // The config must be in place here, before startPush calls create and startCorePush.
        MMPush.I.checkInit(mContext).setClientConfig(coreMMClientConfig);
    }

    /**
     * The id changes once an hour, so starts in different hours report different device ids.
     */
    private String getDeviceId() {
        //以当前小时数拼接两遍作为设备id
        String s = Long.toString(System.currentTimeMillis() / (60 * 60 * 1000));
        // Example: 1,800,000,000,000 ms / 3,600,000 = 500000 hours, which gives the id
        // "500000500000".
        return s + s;
    }

    /**
     * 开始游戏
     *
     * @param gameId
     * @param machineId  机台ID
     * @param clothesId  装扮ID
     * @param gameRuId
     * @param customInfo
     */
    public void startGame(byte gameId, int machineId, byte clothesId, String gameRuId, int customInfo) {
        // Same guard as in every forwarder below: a call made before the client has started is
        // silently ignored.
        if (MMPush.I.hasStarted()) {
            MMPush.I.checkInit(mContext).startGame(gameId, machineId, clothesId, gameRuId, customInfo);
        }
    }

    /**
     * 开始游戏  金币区
     *
     * @param gameId
     * @param machineId  机台ID
     * @param clothesId  装扮ID
     * @param gameRuId
     * @param customInfo
     * @param roomType
     * @param dollIndex
     */
    public void pushCoinStartGame(byte gameId, int machineId, long consumeAfter, long consumeBefore, byte clothesId, int customInfo, String gameRuId,
                                  int roomType, int dollIndex) {
        if (MMPush.I.hasStarted()) {
            // The coin-area variants also pass the balance before and after consumption, plus the
            // room type and doll index, straight through to MMPush.
            MMPush.I.checkInit(mContext).pushCoinStartGame(gameId, machineId, consumeAfter, consumeBefore, clothesId, customInfo, gameRuId, roomType, dollIndex);
        }
    }

    /**
     * 恶魔 游戏操作
     *
     * @param gameid  游戏ID
     * @param content 自定义内容
     * @param op      操作类型
     * @param roomid  房间ID
     */
    public void devilOptionMessage(byte gameid, String content, int roomid, byte op, String gameRuId) {
        if (MMPush.I.hasStarted()) {
            MMPush.I.checkInit(mContext).devilOptionMessage(gameid, content, roomid, op, gameRuId);
        }
    }

    /**
     * 魔球 游戏里游戏操作
     *
     * @param gameId   游戏ID
     * @param roomId   房间ID
     * @param msgValue 自定义消息
     */
    public void magicBallOptionMessage(byte gameId, String msgValue, int roomId, String gameRuId) {
        if (MMPush.I.hasStarted()) {
            MMPush.I.checkInit(mContext).magicBallOptionMessage(gameId, msgValue, roomId, gameRuId);
        }
    }

    /**
     * 娃娃机游戏里游戏操作
     *
     * @param gameid  游戏ID
     * @param roomid  房间ID
     * @param op      游戏类型
     * @param content 自定义内容
     */
    public void optionDollMachine(byte gameid, int roomid, byte op, String content) {
        if (MMPush.I.hasStarted()) {
            MMPush.I.checkInit(mContext).optionDollMachine(gameid, roomid, op, content);
        }
    }

    /**
     * 金币区娃娃机游戏里游戏操作
     *
     * @param gameid  游戏ID
     * @param roomid  房间ID
     * @param op      游戏类型
     * @param content 自定义内容
     */
    public void pushCoinOptionMachine(byte gameid, int roomid, long consumeAfter, long consumeBefore, byte op,
                                      int clothesId, String content, int roomType, int dollIndex) {
        if (MMPush.I.hasStarted()) {
            MMPush.I.checkInit(mContext).pushCoinOptionMachine(gameid, roomid, consumeAfter, consumeBefore,
                    op, clothesId, content, roomType, dollIndex);
        }
    }

    /**
     * 进入或退出某一机台
     *
     * @param gameId 游戏id
     * @param roomId 房间id
     */
    public void inOrOutRoom(byte gameId, int roomId) {
        if (MMPush.I.hasStarted()) {
            MMPush.I.checkInit(mContext).inOrOutRoom(gameId, roomId);
        }
    }

    /**
     * 恶魔 进入或退出房间
     *
     * @param gameid        游戏ID
     * @param roomid        房间ID
     * @param gameRuId
     */
    public void inOrOutDevilRoom(byte gameid, int roomid, String gameRuId) {
        if (MMPush.I.hasStarted()) {
            MMPush.I.checkInit(mContext).inOrOutDevilRoom(gameid, roomid, gameRuId);
        }
    }

    /**
     * 魔球 进入或退出房间
     *
     * @param gameid        游戏ID
     * @param roomId        房间ID
     * @param gameRuId
     */
    public void ioMagicBallRoomResult(byte gameid, int roomId, String gameRuId) {
        if (MMPush.I.hasStarted()) {
            MMPush.I.checkInit(mContext).ioMagicBallRoomResult(gameid, roomId, gameRuId);
        }
    }

    /**
     * 金币区 进入或退出房间
     *
     * @param roomId
     * @param roomType
     * @param gameRuId
     */
    public void pushCoinIORoom(int roomId, byte roomType, String gameRuId) {
        if (MMPush.I.hasStarted()) {
            MMPush.I.checkInit(mContext).pushCoinIORoom(roomId, roomType, gameRuId);
        }
    }

    /**
     * 发送弹幕
     *
     * @param roomId  房间ID
     * @param content 内容
     */
    public void sendBarrage(int roomId, String content) {
        if (MMPush.I.hasStarted()) {
            MMPush.I.checkInit(mContext).sendBarrage(roomId, content);
        }
    }

    /**
     * 魔球 发弹幕
     *
     * @param roomId  房间ID
     * @param content 内容
     */
    public void sendMagicBallBarrage(int roomId, String content) {
        if (MMPush.I.hasStarted()) {
            MMPush.I.checkInit(mContext).sendMagicBallBarrage(roomId, content);
        }
    }

    /**
     * 金币区发送弹幕
     *
     * @param roomId  房间ID
     * @param content 内容
     */
    public void pushCoinSendBarrage(int roomId, String content, String gameRuId) {
        if (MMPush.I.hasStarted()) {
            MMPush.I.checkInit(mContext).pushCoinSendBarrage(roomId, content, gameRuId);
        }
    }

    /**
     * 通知游戏状态/加速等
     *
     * @param type
     * @param status
     * @param roomId
     * @param message
     */
    public void roomExtend(byte type, byte status, int roomId, String message) {
        if (MMPush.I.hasStarted()) {
            MMPush.I.checkInit(mContext).roomExtend(type, status, roomId, message);
        }
    }

    /**
     * 绑定账号
     */
    public void bindUser(String userId, String tags) {
        // A null or empty userId skips binding without logging or a callback; unbindUser is the
        // separate path for clearing the binding.
        if (!TextUtils.isEmpty(userId)) {
            MMPush.I.bindAccount(userId, tags);
        }
    }

    /**
     * 启动MMPush
     */
    public void startPush(String host, String userId) {
        // The config must be set before create and startCorePush, which read it. Any exception
        // ends the attempt and is logged; callers can only notice it through hasStarted().
        initPush(host, userId);
        try {
            // The receiver is registered and the client is created only on the first successful
            // start. A repeated call skips both steps but still reaches the startCorePush check
            // below.
            if (!MMPush.I.hasStarted()) {
                MMPushReceiverUtil.instance(GameAppUtils.getInstance()).regMMPush();
                MMEventUtil mpushEventUtil = new MMEventUtil();
                // The MMEventUtil created here becomes the client's listener, and all server
                // results come back through it.
                MMPush.I.checkInit(GameAppUtils.getInstance()).create(mpushEventUtil);
            }
            // hasStarted is checked again because create is what sets it. Without a network, the
            // connection is not opened here.
            if (MMPush.I.hasStarted() && MMPushReceiver.hasNetwork(GameAppUtils.getInstance())) {
                MMPush.I.client.startCorePush();
            }
        } catch (Exception e) {
            // Any exception ends the attempt after it is logged to logcat and to the push log
            // file. Callers can only detect the failure through hasStarted().
            Log.v(TAG, "mpush startPush failed: " + e);
            logCoreOptStr("start: mpush start failed " + e);
        }
    }

    /**
     * 停止MMPush
     */
    public void stopPush() {
        Log.v(TAG, "mpush stopPush");
        // The receiver is unregistered before the push is stopped.
        MMPushReceiverUtil.instance(GameAppUtils.getInstance()).unregister();
        MMPush.I.stopPush();
    }

    /**
     * 查看MMPush是否启动
     */
    public boolean hasStarted() {
        return MMPush.I.hasStarted();
    }

    /**
     * 查看MMPush是否运行
     */
    public boolean hasRunning() {
        return MMPush.I.hasRunning();
    }

    /**
     * 设置重连
     */
    public void doRoomReconnect() {
        MMPush.I.doRoomReconnect();
    }

    public void doReconnectPush() {
        MMPush.I.hasStarted();
    }

    /**
     * 暂停MMPush
     */
    public void pausePush() {
        MMPush.I.pausePush();
    }

    /**
     * 重启
     */
    public void resumePush() {
        MMPush.I.resumePush();
    }

    /**
     * 解绑
     */
    public void unbindUser() {
        MMPush.I.unbindAccount();
    }

    /**
     * MMPush是否可用
     */
    public boolean isClientEnable() {
        return MMPush.I.isClientEnable();
    }

    /**
     * MMPush是否可用 并且执行回调
     *
     * @param listener
     */
    public void isClientEnableWithRunnable(MMTcpConnection.OnReconnectionResultListener listener) {
        Application application = GameAppUtils.getInstance();
        // If the client is usable, the listener is called at once, on the caller's thread, with
        // true.
        if (getInstance(application).isClientEnable()) {
            listener.onReconnectionResult(true);
        } else {
            // Otherwise the listener is queued on the client's connection and a room reconnect is
            // requested, so the result arrives later from the connection.
            MMPush.I.client.addOnReconnectionResultListener(listener);
            getInstance(application).doRoomReconnect();
        }
    }

    /**
     * 清除监听
     */
    public void clearReconnectionListener() {
        // Both null checks make this a no-op when the client or its connection does not exist yet.
        if (MMPush.I.client != null) {
            MMTcpConnection commTcp = MMPush.I.client.getConnection();
            if (commTcp != null) {
                commTcp.clearReconnectionListener();
            }
        }
    }

    /**
     * 初始化 MMPush
     */
    public void checkMMPush(Context context) {
        // The client is not started yet: the debug build starts it asynchronously after an initApp
        // request, and the release build starts it at once on the production host.
        if (!getInstance(context).hasStarted()) {
            if (Constants.DEBUG) {
                startTestPush(context);
            } else {
                getInstance(context).startPush(Constants.SERVER_PROTOCOL_URL_PRODUCT, UserUtils.getUserId(context));
            }
            // This line is logged right after the start attempt, whatever its outcome. On the
            // debug path the real start happens later.
            logCoreOptStr("init: mpush not start");
        } else if (!getInstance(context).hasRunning()) {
            Log.v("CorePushUtil", "doRoomReconnect== mpush not running==");
            getInstance(context).doRoomReconnect();
            logCoreOptStr("check: mpush not Running");
        }
    }

    /**
     * 当前用户与长链接绑定的用户不一致时重新绑定
     */
    public void checkUnBindUser() {
        // Rebinding happens only on a usable client with a config. It is done only when the stored
        // user id is non-empty and differs from the userId held in that config, for example after
        // a different user logs in.
        if (isClientEnable()) {
            MMClientConfig config = MMPush.I.getClientConfig();
            if (config != null) {
                String userID = UserUtils.getUserId(mContext);
                if (!StringUtil.isEmpty(userID) && !userID.equals(config.getUserId())) {
                    bindUser(userID, UserUtils.getNickName(mContext));
                }
            }
        }
    }

    /**
     * 测试环境：先请求 initApp 再启动
     */
    private void startTestPush(Context context) {
        // On both success and failure the same startPush call follows, and the response bean is
        // ignored. The request only delays the start until a reply arrives, and
        // SERVER_PROTOCOL_URL is used instead of the production host.
        Map<String, String> paramsMap = HttpParamsConfig.getCommParamMap("");
        GameAppUtils.getApi().userInitApp(paramsMap).
                compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<ComSiMMBean>() {
                    @Override
                    public void onSucceeded(ComSiMMBean bean) {
                        CorePushUtil.getInstance(context).startPush(Constants.SERVER_PROTOCOL_URL,
                                UserUtils.getUserId(context));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<ComSiMMBean> bean) {
                        CorePushUtil.getInstance(context).startPush(Constants.SERVER_PROTOCOL_URL,
                                UserUtils.getUserId(context));
                    }
                });

    }

    /**
     * 宝石游戏进出房间
     */
    public void inOrOutGemRoom(byte gameId, int roomId, String gameRuId) {
        if (MMPush.I.hasStarted()) {
            MMPush.I.checkInit(mContext).inOrOutGemRoom(gameId, roomId, gameRuId);
        }
    }

    /**
     * 宝石游戏指令
     */
    public void gemGameOptionMessage(byte gameId, String type, int roomId, String gameRuId) {
        if (MMPush.I.hasStarted()) {
            MMPush.I.checkInit(mContext).gemGameOptionMessage(gameId, type, roomId, gameRuId);
        }
    }

    /**
     * 金牛游戏进出房间
     */
    public void inOrOutCoinCowRoom(byte gameId, int roomId, String type, String gameRuId) {
        if (MMPush.I.hasStarted()) {
            MMPush.I.checkInit(mContext).inOrOutCoinCowRoom(gameId, roomId, type, gameRuId);
        }
    }

    /**
     * 金牛游戏指令
     */
    public void coinCowOptionMessage(byte gameId, String type, int roomId, String gameRuId) {
        if (MMPush.I.hasStarted()) {
            MMPush.I.checkInit(mContext).coinCowOptionMessage(gameId, type, roomId, gameRuId);
        }
    }

    /**
     * 金牛发送弹幕
     *
     * @param roomId  房间ID
     * @param content 内容
     */
    public void sendCoinCowBarrage(int roomId, String content) {
        if (MMPush.I.hasStarted()) {
            MMPush.I.checkInit(mContext).sendCoinCowBarrage(roomId, content);
        }
    }

    /**
     * 宝石游戏发送弹幕
     *
     * @param roomId  房间ID
     * @param content 内容
     */
    public void sendGemBarrage(int roomId, String content) {
        if (MMPush.I.hasStarted()) {
            // Unlike the other forwarders, this call goes through the client object of MMPush.I
            // rather than a method on MMPush itself.
            MMPush.I.checkInit(mContext).client.sendGemBarrage(roomId, content);
        }
    }

    /**
     * 发送测试错误指令 CoreMM
     */
    public void sendTestErrorMessage() {
        if (MMPush.I.hasStarted()) {
            MMPush.I.checkInit(mContext).client.sendTestErrorMessage();
        }
    }

    public void logCoreOptStr(String message) {
        // The timestamp is joined directly to the message with no separator, and a newline is
        // added. Example: "<timestamp>start: mpush start failed …\n".
        String str = DateUtils.dateFormatYMDHMS.format(new Date(System.currentTimeMillis())) + message + "\n";
        String dir = LogPushUtils.getLogDirDay(null);
        // Flags (false, true, null) pick this file name. MMEventUtil.setLogRecord uses (false,
        // false, null), so the two methods can write to different files.
        String fileName = LogPushUtils.getLogFileName(false, true, null);
        FileUtil.input2File(str, dir, fileName);
    }
}
