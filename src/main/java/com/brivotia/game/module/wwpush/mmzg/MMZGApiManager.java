/*
 * Keeps one shared ZegoLiveRoom engine for the whole app and tracks whether it is initialised.
 * init saves the appId and signature and (re)initialises the engine. releaseSDK uninitialises it
 * but keeps the object and the saved configuration. checkUnInit uses that saved configuration to
 * bring the engine back before a room is entered.
 */
package com.brivotia.game.module.wwpush.mmzg;

import android.content.Context;

import com.zego.zegoliveroom.ZegoLiveRoom;

/**
 * 即构 LiveRoom 引擎：用服务器下发的 appId 与签名初始化，退出应用时释放
 */
public class MMZGApiManager {

    /**
     * 下发的签名无法解析时使用的默认签名（32 字节，全 0）
     */
    public static final byte[] UDP_SIGN_KEY = new byte[32];

    /**
     * Created eagerly, so every caller of getInstance shares the same engine object and init
     * state.
     */
    private static final MMZGApiManager INSTANCE = new MMZGApiManager();

    private ZegoLiveRoom mZegoLiveRoom;
    /**
     * Holds the result of the last initSDK call, so a failed init counts as not initialised.
     */
    private boolean mInited;
    private long mAppId;
    /**
     * Stays null until init is first called, which lets checkUnInit tell "never configured" from
     * "released".
     */
    private byte[] mSignKey;

    public static MMZGApiManager getInstance() {
        return INSTANCE;
    }

    private MMZGApiManager() {
    }

    public void init(Context context, long appId, byte[] signKey) {
        mAppId = appId;
        mSignKey = signKey;
        // An already initialised engine is torn down first, so calling init again with new server
        // values re-initialises instead of stacking a second init.
        if (mInited) {
            getZegoLiveRoom().unInitSDK();
        }
        mInited = getZegoLiveRoom().initSDK(appId, signKey);
    }

    /**
     * 进入即构房间前调用：引擎已释放时用上次的配置重新初始化
     */
    public void checkUnInit(Context context) {
        // Only re-initialises when the engine is down and init has run at least once. A call
        // before any init does nothing.
        if (!mInited && mSignKey != null) {
            init(context, mAppId, mSignKey);
        }
    }

    public ZegoLiveRoom getZegoLiveRoom() {
        // Lazily created on first use and never replaced, so listeners and callbacks set on it
        // survive release and re-init.
        if (mZegoLiveRoom == null) {
            mZegoLiveRoom = new ZegoLiveRoom();
        }
        return mZegoLiveRoom;
    }

    public void releaseSDK() {
        if (mZegoLiveRoom != null && mInited) {
            mZegoLiveRoom.unInitSDK();
        }
        // Cleared even when nothing was uninitialised, so the next checkUnInit will re-initialise
        // from the saved appId and signature.
        mInited = false;
    }
}
