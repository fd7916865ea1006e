/*
 * Declares the client's HTTP endpoints as a Retrofit service interface, so no request logic lives
 * here and the working implementation is the proxy that Retrofit generates from the annotations.
 * Nearly every method is a form-encoded POST whose whole body is the caller-built string map, with
 * the reply parsed into HttpParamsResultBean carrying the payload type named in its generic
 * argument. A few methods return the raw ResponseBody instead, and the avatar upload sends a
 * multipart file part with its other values as URL query parameters. Every method returns an
 * RxJava 1 Observable, so nothing is sent until something subscribes, and the Retrofit instance
 * that creates this service needs a call adapter for rx.Observable and a converter for the bean
 * types.
 */
package com.brivotia.game.http;

import com.brivotia.game.bean.ActiveCheckResultBean;
import com.brivotia.game.bean.ActiveCheckResultCheckBean;
import com.brivotia.game.bean.AppVideoConfigBean;
import com.brivotia.game.bean.AppealItemBean;
import com.brivotia.game.bean.BadgeResultBean;
import com.brivotia.game.bean.BannerWrapBean;
import com.brivotia.game.bean.CloudGameRoomDetailBean;
import com.brivotia.game.bean.CoinPushLevelBean;
import com.brivotia.game.bean.CollectionCoinBean;
import com.brivotia.game.bean.CouponBean;
import com.brivotia.game.bean.DailyRechargeWrapBean;
import com.brivotia.game.bean.EmailBean;
import com.brivotia.game.bean.EmailRewardResultBean;
import com.brivotia.game.bean.EmergencyBean;
import com.brivotia.game.bean.ExchangeCardBean;
import com.brivotia.game.bean.FavoriteRoomWrapBean;
import com.brivotia.game.bean.GoCustomerTaskRewardBean;
import com.brivotia.game.bean.GoCustomerTaskWrapBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.InviteDataBean;
import com.brivotia.game.bean.JRTTReportBean;
import com.brivotia.game.bean.LoginUserInfoBean;
import com.brivotia.game.bean.MainConfigBean;
import com.brivotia.game.bean.MainGameTypeBean;
import com.brivotia.game.bean.MainPageBean;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.bean.MemberCenterBean;
import com.brivotia.game.bean.ProfileUserInfoBean;
import com.brivotia.game.bean.RankWrapBean;
import com.brivotia.game.bean.RechargeConfigBean;
import com.brivotia.game.bean.RechargeConfigWrapBean;
import com.brivotia.game.bean.RechargeCycleWrapBean;
import com.brivotia.game.bean.RechargeWrapBean;
import com.brivotia.game.bean.RecordBean;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.bean.RoomListWrapBean;
import com.brivotia.game.bean.SystemInfoBean;
import com.brivotia.game.bean.TaskBean;
import com.brivotia.game.bean.TaskNewBean;
import com.brivotia.game.bean.TaskNewListWrapBean;
import com.brivotia.game.bean.TaskNewWrapResultBean;
import com.brivotia.game.bean.TaskWrapBean;
import com.brivotia.game.bean.ThresholdWrapBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.bean.VersionBean;
import com.brivotia.game.bean.VipBlockBookingCardBean;
import com.brivotia.game.bean.WeChatPayResultBean;
import com.brivotia.game.module.arcadegame.bean.RedPacketBean;
import com.brivotia.game.module.arcadegame.bean.RedPacketConfigBean;
import com.brivotia.game.module.arcadegame.bean.RedPacketRoomBean;
import com.brivotia.game.module.arcadegame.bean.UserPacketBean;
import com.brivotia.game.module.devil.bean.MMDevRoomBean;
import com.brivotia.game.module.main.membersday.MembersDayBean;
import com.brivotia.game.module.main.sign.MainSignBean;
import com.brivotia.game.module.mmgem.bean.MMGemRoomBean;
import com.brivotia.game.module.recharge.bean.BalanceDetailBean;
import com.brivotia.game.module.recharge.bean.RedPacketDetailBean;
import com.brivotia.game.module.room.bean.PoolPushBean;
import com.brivotia.game.module.wwpush.bean.BalanceMMBean;
import com.brivotia.game.module.wwpush.bean.ComSiMMBean;
import com.brivotia.game.module.wwpush.bean.FunPlayingInfoBean;
import com.brivotia.game.module.wwpush.bean.MMMonthCardsBean;
import com.brivotia.game.module.wwpush.bean.PushCoinMsgBean;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.module.wwpush.bean.RechargeTypeListEntity;
import com.brivotia.game.module.wwpush.danmu.LastDanmuBean;
import com.brivotia.game.module.wwpush.entity.MMAliRechargeEntity;
import com.brivotia.game.module.wwpush.entity.MMPlayingUserEntity;
import com.brivotia.game.module.wwpush.entity.MMRoomDetailEntity;
import com.brivotia.game.module.wwpush.entity.RoomHumensAndPortraitEntity;
import com.brivotia.game.module.wwpush.entity.RoomRecordListEntity;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds the implementation through its create method, and each call returns a new cold
 * Observable. With Retrofit's RxJava adapter, subscribing twice to the same Observable sends the
 * request twice rather than replaying the first reply, so callers set threading and retries with
 * Rx operators on the returned value. Paths without a leading slash resolve under the base URL's
 * path; the echat verify path starts with a slash, so by Retrofit's URL resolution it replaces
 * that path and sits directly under the host.
 */
public interface RetrofitApi {

    @FormUrlEncoded
    @POST("app/user/reset/loginout")
    Observable<HttpParamsResultBean<Object>> accountLogoutReset(@FieldMap Map<String, String> params);

    /**
     * 判断是否绑定手机号
     */
    @FormUrlEncoded
    @POST("api/user/retrieve/mobile")
    Observable<HttpParamsResultBean<Integer>> bindPhone(@FieldMap Map<String, String> params);

    /**
     * 按订单号查询充值结果
     */
    @FormUrlEncoded
    @POST("api/recharge/pay/result/orderNum/query")
    Observable<HttpParamsResultBean<Integer>> eBaoAliCoinRechargeResult(@FieldMap Map<String, String> params);

    /**
     * 易宝支付宝充值 新
     */
    @FormUrlEncoded
    @POST("api/recharge/alipay/pay/new")
    Observable<HttpParamsResultBean<MMAliRechargeEntity>> aliCoinRecharge(@FieldMap Map<String, String> params);

    /**
     * 易宝微信小程序支付
     */
    @FormUrlEncoded
    @POST("api/recharge/wechat/applets/tutelage/pay")
    Observable<HttpParamsResultBean<MMAliRechargeEntity>> ePayWeChatSmallAppPay(@FieldMap Map<String, String> params);

    /**
     * 易宝微信小程序支付初始化
     */
    @FormUrlEncoded
    @POST("api/recharge/wechat/applets/init/jsonp")
    Observable<HttpParamsResultBean<ComSiMMBean>> queryWeChatSmallAppPayID(@FieldMap Map<String, String> params);

    /**
     * echat验证
     */
    @FormUrlEncoded
    @POST("/api/echat/verify")
    Observable<HttpParamsResultBean<String>> echatVerify(@FieldMap Map<String, String> params);

    /**
     * 用户签到
     */
    @FormUrlEncoded
    @POST("api/sign/mxz/insert")
    Observable<HttpParamsResultBean<String>> sign(@FieldMap Map<String, String> params);

    /**
     * The payload is declared as String, so the converter has to read the wrapper's data slot as a
     * string. If it cannot, the conversion exception is delivered to the subscriber's onError
     * rather than onNext, even when the HTTP status was successful. pushNoMoneyFunPlaying just
     * below uses the same String typing.
     */
    @FormUrlEncoded
    @POST("api/card/push/limit/active")
    Observable<HttpParamsResultBean<String>> pushCardLimitActive(@FieldMap Map<String, String> params);

    /**
     * Posts to the check/discount path in the have/fun family, which also covers
     * funPlayingExchange, funPlayingInfo and the have/fun recharge list below. Each of these is an
     * independent request, so any order such as checking before exchanging is kept by the callers,
     * not by this interface.
     */
    @FormUrlEncoded
    @POST("api/user/have/fun/check/discount")
    Observable<HttpParamsResultBean<String>> pushNoMoneyFunPlaying(@FieldMap Map<String, String> params);

    /**
     * Only the wrapper is typed here. Whatever the exchange returns in its payload stays untyped,
     * so a caller that needs updated figures afterwards has to fetch them separately, for example
     * through funPlayingInfo, instead of reading them from this reply.
     */
    @FormUrlEncoded
    @POST("api/user/have/fun/exchange")
    Observable<HttpParamsResultBean<Object>> funPlayingExchange(@FieldMap Map<String, String> params);

    /**
     * Returns the have/fun data as a single FunPlayingInfoBean. It is the only request in that
     * family with a concrete bean payload, so it is the one whose reply depends on the bean's
     * fields matching what the server sends.
     */
    @FormUrlEncoded
    @POST("api/user/have/fun/info")
    Observable<HttpParamsResultBean<FunPlayingInfoBean>> funPlayingInfo(@FieldMap Map<String, String> params);

    /**
     * Posts under a recharge path rather than a user path, yet belongs to the have/fun family by
     * its URL. The payload is a list that can come back empty, and its element order is the order
     * in the server's data, so any sorting for display is left to the caller.
     */
    @FormUrlEncoded
    @POST("api/recharge/have/fun/mxz")
    Observable<HttpParamsResultBean<List<RechargeListBean>>> funPlayingRechargeList(@FieldMap Map<String, String> params);

    /**
     * Posts to the insert/saving/port/online path and types the payload as a boxed Integer. A
     * reply whose data is missing can leave that value null, and unboxing null straight into an
     * int throws NullPointerException, so callers check it first. The same applies to every
     * Integer-typed method in this interface, such as checkIDCard, grabRoomJump and
     * getEmergencyCoin.
     */
    @FormUrlEncoded
    @POST("api/user/insert/saving/port/online")
    Observable<HttpParamsResultBean<Integer>> getCCOnlineCoin(@FieldMap Map<String, String> params);

    /**
     * Posts to open/saving/port and types only the wrapper. Because no amount comes back in a
     * typed form, a screen that shows the saved coins afterwards re-reads them, for example
     * through getCollectionCoinBean below, rather than taking them from this reply.
     */
    @FormUrlEncoded
    @POST("api/user/open/saving/port")
    Observable<HttpParamsResultBean<Object>> ccGetAllCoin(@FieldMap Map<String, String> params);

    /**
     * Of the three saving/port requests, this is the only one whose payload has a concrete bean
     * type; the other two use Integer and Object. Only this reply therefore depends on
     * CollectionCoinBean's fields lining up with the server's data.
     */
    @FormUrlEncoded
    @POST("api/user/saving/port/info")
    Observable<HttpParamsResultBean<CollectionCoinBean>> getCollectionCoinBean(@FieldMap Map<String, String> params);

    /**
     * 上传网络信息
     */
    @FormUrlEncoded
    @POST("api/grap/network/total/upload/jsonp")
    Observable<ResponseBody> uploadNetworkInfo(@FieldMap Map<String, String> params);

    /**
     * 兑换码兑换礼品
     */
    @FormUrlEncoded
    @POST("api/activity/code/exchange/gift")
    Observable<HttpParamsResultBean<Object>> codeExchangeGift(@FieldMap Map<String, String> params);

    //判断实名认证状态
    @FormUrlEncoded
    @POST("api/user/idcard/check")
    Observable<HttpParamsResultBean<Integer>> checkIDCard(@FieldMap Map<String, String> params);

    //实名认证信息校验接口，实名认证接口
    @FormUrlEncoded
    @POST("api/user/idcard/update")
    Observable<HttpParamsResultBean<Object>> realNameAuth(@FieldMap Map<String, String> params);

    //实名认证信息和手机号码绑定
    @FormUrlEncoded
    @POST("api/user/update/phone/idCard")
    Observable<HttpParamsResultBean<Object>> realNameAuthAndPhone(@FieldMap Map<String, String> params);

    //抓取记录
    @FormUrlEncoded
    @POST("api/grap/list")
    Observable<HttpParamsResultBean<List<RecordBean>>> getRecord(@FieldMap Map<String, String> params);

    /**
     * 渠道用户激活数据源
     */
    @FormUrlEncoded
    @POST("news/ad/report/activate/jsonp")
    Observable<ResponseBody> userSystemOpen(@FieldMap Map<String, String> params);

    /**
     * 今日头条渠道激活等数据源
     */
    @FormUrlEncoded
    @POST("news/ad/report/jrtt/sdk/info/jsonp")
    Observable<HttpParamsResultBean<JRTTReportBean>> jrttReport(@FieldMap Map<String, String> params);

    /**
     * Posts to the recharge exchange path with an untyped payload, so any balance after the
     * exchange is not available in typed form here. Screens that show balances fetch them through
     * a separate call such as userBalance, which returns BalanceMMBean. Until that call completes,
     * the figures on screen may still show the values from before the exchange.
     */
    @FormUrlEncoded
    @POST("api/recharge/exchange")
    Observable<HttpParamsResultBean<Object>> exchangeCoin(@FieldMap Map<String, String> params);

    /**
     * 娃娃币明细列表
     */
    @FormUrlEncoded
    @POST("api/user/virtual/info")
    Observable<HttpParamsResultBean<List<BalanceDetailBean>>> dollCoinDetailList(@FieldMap Map<String, String> params);

    /**
     * 积分明细列表
     */
    @FormUrlEncoded
    @POST("api/user/bonus/point/info")
    Observable<HttpParamsResultBean<List<BalanceDetailBean>>> integralDetailList(@FieldMap Map<String, String> params);

    // 推币机报修
    @FormUrlEncoded
    @POST("api/repair/insert")
    Observable<HttpParamsResultBean<Integer>> pushCoinRepair(@FieldMap Map<String, String> params);

    // 推币机报修更新
    @FormUrlEncoded
    @POST("api/repair/update/extend")
    Observable<ResponseBody> pushCoinRepairUpdate(@FieldMap Map<String, String> params);

    /**
     * 上传热修复结果
     */
    @FormUrlEncoded
    @POST("api/hotfix/result/upd")
    Observable<HttpParamsResultBean<Object>> uploadHotFixResult(@FieldMap Map<String, String> params);

    /**
     * 更新用户协议
     */
    @FormUrlEncoded
    @POST("api/user/update/treaty")
    Observable<HttpParamsResultBean<Object>> welcome(@FieldMap Map<String, String> params);

    /**
     * Posts to the daily bonus path under recharge with an untyped payload. It is separate from
     * getDailyRecharge, which lists packages from the many/daily/gift/package path as
     * DailyRechargeWrapBean entries. Neither reply feeds the other inside this interface, so any
     * link between listing and claiming is made by the caller.
     */
    @FormUrlEncoded
    @POST("api/recharge/daily/bonus")
    Observable<HttpParamsResultBean<Object>> dailyBonus(@FieldMap Map<String, String> params);

    /**
     * 每日礼包列表
     */
    @FormUrlEncoded
    @POST("api/many/daily/gift/package/list")
    Observable<HttpParamsResultBean<List<DailyRechargeWrapBean>>> getDailyRecharge(@FieldMap Map<String, String> params);

    //推币信息
    @FormUrlEncoded
    @POST("app/game/push/coin/info")
    Observable<HttpParamsResultBean<PushCoinMsgBean>> pushCoinInfo(@FieldMap Map<String, String> params);
    /**
     * 新版推币信息
     */
    @FormUrlEncoded
    @POST("app/game/push/coin/info/v2")
    Observable<HttpParamsResultBean<PushCoinMsgBean>> pushCoinInfoNew(@FieldMap Map<String, String> params);

    // 领取金币牛引导奖励
    @FormUrlEncoded
    @POST("app/user/receive/coin/guide/amount")
    Observable<ResponseBody> clickCCowGuideGetCoin(@FieldMap Map<String, String> params);
    // 领取街机引导奖励
    @FormUrlEncoded
    @POST("app/user/receive/devil/guide/amount")
    Observable<ResponseBody> clickDevilGuideGetCoin(@FieldMap Map<String, String> params);
    // 领取娃娃机引导奖励
    @FormUrlEncoded
    @POST("app/user/receive/wawa/guide/amount")
    Observable<ResponseBody> clickWWGuideGetCoin(@FieldMap Map<String, String> params);
    /**
     * 领取推币引导奖励
     */
    @FormUrlEncoded
    @POST("app/user/receive/guide/amount")
    Observable<ResponseBody> clickPushGuideGetCoin(@FieldMap Map<String, String> params);
    /**
     * 领取宝石引导奖励
     */
    @FormUrlEncoded
    @POST("app/user/receive/gem/guide/amount")
    Observable<ResponseBody> clickGemGuideGetCoin(@FieldMap Map<String, String> params);

    /**
     * 领取魔法球引导奖励
     */
    @FormUrlEncoded
    @POST("app/user/receive/magic/ball/guide/amount")
    Observable<ResponseBody> getMagicBallGuideReward(@FieldMap Map<String, String> params);

    /**
     * 领取云游戏引导奖励
     */
    @FormUrlEncoded
    @POST("app/user/receive/cloud/guide/amount")
    Observable<ResponseBody> getCloudGameGuideReward(@FieldMap Map<String, String> params);

    /**
     * 云游戏房间详情
     */
    @FormUrlEncoded
    @POST("api/cloudgame/type/room/detail/v2")
    Observable<HttpParamsResultBean<CloudGameRoomDetailBean>> queryCloudGameDetail(@FieldMap Map<String, String> params);
    /**
     * 反馈
     */
    @FormUrlEncoded
    @POST("api/appeal/insert")
    Observable<HttpParamsResultBean<Object>> insertAppeal(@FieldMap Map<String, String> params);

    /**
     * 反馈类型列表
     */
    @FormUrlEncoded
    @POST("api/appeal/list")
    Observable<HttpParamsResultBean<List<AppealItemBean>>> selectAppealTypeList(@FieldMap Map<String, String> params);

    /**
     * 房间消息
     */
    @FormUrlEncoded
    @POST("app/mxz/sports/room/message/jsonp")
    Observable<HttpParamsResultBean<List<LastDanmuBean>>> getRoomLastDanmu(@FieldMap Map<String, String> params);
    /**
     * 游戏房间消息
     */
    @FormUrlEncoded
    @POST("api/mxz/game/room/message/jsonp")
    Observable<HttpParamsResultBean<List<LastDanmuBean>>> getLastDanmu(@FieldMap Map<String, String> params);

    /**
     * 兑换卡
     */
    @FormUrlEncoded
    @POST("api/mxz/challenge/task/exchange")
    Observable<HttpParamsResultBean<Object>> exchangeCard(@FieldMap Map<String, String> params);

    /**
     * 兑换卡列表
     */
    @FormUrlEncoded
    @POST("api/mxz/challenge/task/exchange/list")
    Observable<HttpParamsResultBean<List<ExchangeCardBean>>> queryExchangeCard(@FieldMap Map<String, String> params);
    /**
     * 新版任务完成
     */
    @FormUrlEncoded
    @POST("api/mxz/task/finished")
    Observable<HttpParamsResultBean<Object>> finishAllTask(@FieldMap Map<String, String> params);

    /**
     * 领取新版任务奖励
     */
    @FormUrlEncoded
    @POST("api/mxz/task/receive")
    Observable<HttpParamsResultBean<Integer>> getTaskNewReward(@FieldMap Map<String, String> params);

    /**
     * 查询新版任务是否有奖励可领
     */
    @FormUrlEncoded
    @POST("api/mxz/task/have/awards/mark")
    Observable<HttpParamsResultBean<Integer>> queryTaskNewUnread(@FieldMap Map<String, String> params);
    /**
     * 新版任务列表
     */
    @FormUrlEncoded
    @POST("api/mxz/task/list")
    Observable<HttpParamsResultBean<List<TaskNewBean>>> queryTaskNewList(@FieldMap Map<String, String> params);

    /**
     * 新的任务列表
     */
    @FormUrlEncoded
    @POST("api/mxz/task/list/all")
    Observable<HttpParamsResultBean<TaskNewWrapResultBean>> queryTaskNew(@FieldMap Map<String, String> params);
    /**
     * Returns the same RoomListWrapBean wrapper as getHalloweenList and getPushAllList, although
     * the three post to different paths. Code that consumes RoomListWrapBean can take the reply of
     * any of them. Which rooms are listed depends on the path and on the fields the caller puts in
     * the map.
     */
    @FormUrlEncoded
    @POST("app/game/room/type/list/mxz")
    Observable<HttpParamsResultBean<RoomListWrapBean>> getRoomList(@FieldMap Map<String, String> params);
    /**
     * 记录引导点击
     */
    @FormUrlEncoded
    @POST("app/user/click/guide")
    Observable<HttpParamsResultBean<Object>> recordPushGuide(@FieldMap Map<String, String> params);

    /**
     * 异常崩溃信息上传.
     */
    @FormUrlEncoded
    @POST("app/system/crash/info/jsonp")
    Observable<HttpParamsResultBean<Object>> recordSystemCrash(@FieldMap Map<String, String> params);

    /**
     * 用户退出登录接口
     */
    @FormUrlEncoded
    @POST("news/api/user/delete")
    Observable<HttpParamsResultBean<Object>> logout(@FieldMap Map<String, String> params);

    /**
     * 用户账号注销发送验证码接口
     */
    @FormUrlEncoded
    @POST("app/user/loginout/send/sms")
    Observable<HttpParamsResultBean<Object>> accountLogoutGetCode(@FieldMap Map<String, String> params);

    /**
     * 用户账号注销确认接口
     */
    @FormUrlEncoded
    @POST("app/user/confirm/loginout")
    Observable<HttpParamsResultBean<Object>> accountLogoutConfirm(@FieldMap Map<String, String> params);

    /**
     * 用户账号注销确定接口
     */
    @FormUrlEncoded
    @POST("app/user/loginout")
    Observable<HttpParamsResultBean<Object>> accountLogout(@FieldMap Map<String, String> params);

    /**
     * 阿里云活体检测token
     */
    @FormUrlEncoded
    @POST("app/aliyun/idcard/check/token")
    Observable<HttpParamsResultBean<ActiveCheckResultBean>> activeCheck(@FieldMap Map<String, String> params);

    /**
     * 阿里云活体检测结果
     */
    @FormUrlEncoded
    @POST("app/aliyun/idcard/check/result")
    Observable<HttpParamsResultBean<ActiveCheckResultCheckBean>> activeCheckResult(@FieldMap Map<String, String> params);

    /**
     * 设置必须实名或活体认证
     */
    @FormUrlEncoded
    @POST("api/user/update/extend/verified")
    Observable<HttpParamsResultBean<Object>> setMustRealNameOrActive(@FieldMap Map<String, String> params);

    //推币房间跳转
    @FormUrlEncoded
    @POST("app/push/room/for/jump/new")
    Observable<HttpParamsResultBean<MMRoomDetailEntity>> pushRoomJump(@FieldMap Map<String, String> params);

    /**
     * SDK告警信息上传
     */
    @FormUrlEncoded
    @POST("app/client/sdk/warn/upload")
    Observable<ResponseBody> pusherWarnUpload(@FieldMap Map<String, String> params);

    // 充值后台下单失败，记录上传
    @FormUrlEncoded
    @POST("app/client/log/recharge")
    Observable<HttpParamsResultBean<Object>> uploadPayError(@FieldMap Map<String, String> params);

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("news/api/user/login/wechat")
    Observable<HttpParamsResultBean<LoginUserInfoBean>> wechatLogin(@FieldMap Map<String, String> params);

    /**
     * 抓娃娃房间跳转检查
     */
    @FormUrlEncoded
    @POST("app/grab/room/jump/checked")
    Observable<HttpParamsResultBean<Integer>> grabRoomJump(@FieldMap Map<String, String> params);

    /**
     * 首页入口配置
     */
    @FormUrlEncoded
    @POST("api/mainpage/entry/list")
    Observable<HttpParamsResultBean<MainConfigBean>> getExtraConfig(@FieldMap Map<String, String> params);

    //余额
    @FormUrlEncoded
    @POST("api/user/balance")
    Observable<HttpParamsResultBean<BalanceMMBean>> userBalance(
            @FieldMap Map<String, String> params);

    /*
    首页游戏项目是否有数据开关
     */
    @FormUrlEncoded
    @POST("api/market/game/check/v2")
    Observable<HttpParamsResultBean<List<MainGameTypeBean>>> queryGameType(
            @FieldMap Map<String, String> params
    );

    //房间列表
    @FormUrlEncoded
    @POST("app/sports/room/list/mxz")
    Observable<HttpParamsResultBean<RoomListWrapBean>> getHalloweenList(@FieldMap Map<String, String> params);

    /**
     * 排行榜
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("api/rank/radio/station/list")
    Observable<HttpParamsResultBean<List<RankWrapBean>>> getRank(@FieldMap Map<String, String> params);

    /**
     * 首页数据配置
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("api/mainpage/info")
    Observable<HttpParamsResultBean<MainPageBean>> getMainInfo(@FieldMap Map<String, String> params);
    /**
     * 红点查询
     */
    @FormUrlEncoded
    @POST("api/mainpage/red/mark/info")
    Observable<HttpParamsResultBean<MainUnreadBean>> queryMainUnread(@FieldMap Map<String, String> params);

    /**
     * 更新未读标记接口
     */
    @FormUrlEncoded
    @POST("api/mainpage/red/mark/upd")
    Observable<HttpParamsResultBean<Object>> updateMainUnread(@FieldMap Map<String, String> params);

    /**
     * 手机号登录
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("app/login/mobile")
    Observable<HttpParamsResultBean<LoginUserInfoBean>> phoneLogin(@FieldMap Map<String, String> params);

    /**
     * MobTech手机号登录
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("app/login/mobtech")
    Observable<HttpParamsResultBean<LoginUserInfoBean>> mobtechLogin(@FieldMap Map<String, String> params);

    /**
     * 登录发送验证码
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("app/login/mobile/send/code")
    Observable<HttpParamsResultBean<Object>> sendPhoneCodeLogin(@FieldMap Map<String, String> params);

    // 用户徽章信息
    @FormUrlEncoded
    @POST("api/user/badge/info")
    Observable<HttpParamsResultBean<BadgeResultBean>> getBadge(@FieldMap Map<String, String> params);

    /**
     * 发送验证码
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("api/user/send/sms")
    Observable<HttpParamsResultBean<Object>> sendPhoneCode(@FieldMap Map<String, String> params);

    /**
     * 微信支付
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("api/recharge/wechat/app/pay")
    Observable<HttpParamsResultBean<WeChatPayResultBean>> weChatPay(@FieldMap Map<String, String> params);

    // 系统信息
    @FormUrlEncoded
    @POST("app/system/info")
    Observable<HttpParamsResultBean<SystemInfoBean>> getSystemInfo(@FieldMap Map<String, String> params);

    // 初始化用户
    @FormUrlEncoded
    @POST("app/system/init/userid")
    Observable<HttpParamsResultBean<ComSiMMBean>> userInitApp(@FieldMap Map<String, String> params);


    // 收藏房间操作
    @FormUrlEncoded
    @POST("app/collect/room/operate")
    Observable<HttpParamsResultBean<Object>> favoriteRoom(@FieldMap Map<String, String> params);

    // 收藏房间列表
    @FormUrlEncoded
    @POST("app/collect/room/type/list")
    Observable<HttpParamsResultBean<List<RoomBean>>> queryFavoriteRoom(@FieldMap Map<String, String> params);

    // 全部收藏房间
    @FormUrlEncoded
    @POST("app/collect/room/list")
    Observable<HttpParamsResultBean<FavoriteRoomWrapBean>> queryAllFavoriteRoom(@FieldMap Map<String, String> params);

    // 跳转街机房间
    @FormUrlEncoded
    @POST("app/sports/room/jump/checked")
    Observable<HttpParamsResultBean<RoomBean>> jumpArcadeRoom(@FieldMap Map<String, String> params);
    // 活动房间信息
    @FormUrlEncoded
    @POST("app/activity/room/info")
    Observable<HttpParamsResultBean<MMRoomDetailEntity>> roomInfo(@FieldMap Map<String, String> params);
    // 推币房间信息
    @FormUrlEncoded
    @POST("app/push/room/info")
    Observable<HttpParamsResultBean<MMRoomDetailEntity>> roomPushInfo(@FieldMap Map<String, String> params);

    // 房间人数和头像
    @FormUrlEncoded
    @POST("app/game/room/usercount")
    Observable<HttpParamsResultBean<RoomHumensAndPortraitEntity>> roomHumens(@FieldMap Map<String, String> params);
    // 房间抓取记录
    @FormUrlEncoded
    @POST("app/game/grap/room/list")
    Observable<HttpParamsResultBean<List<RoomRecordListEntity>>> roomCatchRecord(@FieldMap Map<String, String> params);

    // 当前游戏中的用户信息
    @FormUrlEncoded
    @POST("app/game/operation/user")
    Observable<HttpParamsResultBean<MMPlayingUserEntity>> getCatchingUserInfo(@FieldMap Map<String, String> params);

    // 游戏房间信息
    @FormUrlEncoded
    @POST("app/game/room/info")
    Observable<HttpParamsResultBean<MMRoomDetailEntity>> gameRoomDetail(@FieldMap Map<String, String> params);
    /**
     * 会员日数据
     */
    @FormUrlEncoded
    @POST("api/member/select")
    Observable<HttpParamsResultBean<MembersDayBean>> getMembersDayData(@FieldMap Map<String, String> params);

    /**
     * 会员日奖励领取
     */
    @FormUrlEncoded
    @POST("api/member/get/reward")
    Observable<HttpParamsResultBean<Object>> getMembersDayReward(@FieldMap Map<String, String> params);

    // 街机房间详情
    @FormUrlEncoded
    @POST("app/sports/arcade/room/detail")
    Observable<HttpParamsResultBean<MMDevRoomBean>> devilRoomDetail(@FieldMap Map<String, String> params);
    // 推币限制信息
    @FormUrlEncoded
    @POST("app/push/game/limit/info")
    Observable<HttpParamsResultBean<RoomBean>> pushLimitInfo(@FieldMap Map<String, String> params);
    // 宝石房间详情
    @FormUrlEncoded
    @POST("app/sports/gemgame/room/detail")
    Observable<HttpParamsResultBean<MMGemRoomBean>> detailGemGame(@FieldMap Map<String, String> params);

    // 魔法球房间详情
    @FormUrlEncoded
    @POST("app/sports/magicball/room/detail")
    Observable<HttpParamsResultBean<MMGemRoomBean>> detailMagicBall(@FieldMap Map<String, String> params);

    // 金币牛房间详情
    @FormUrlEncoded
    @POST("app/sports/coincow/room/detail")
    Observable<HttpParamsResultBean<MMGemRoomBean>> detailCoinCow(@FieldMap Map<String, String> params);

    /**
     * Reads UserInfoBean from api/user/userinfo, while getProfileUser just below reads a different
     * bean, ProfileUserInfoBean, from the center/info path. The user record and the profile
     * screen's data therefore come from two independent requests that can complete in either
     * order.
     */
    @FormUrlEncoded
    @POST("api/user/userinfo")
    Observable<HttpParamsResultBean<UserInfoBean>> getUserInfo(@FieldMap Map<String, String> params);

    // 个人中心信息
    @FormUrlEncoded
    @POST("api/user/center/info")
    Observable<HttpParamsResultBean<ProfileUserInfoBean>> getProfileUser(@FieldMap Map<String, String> params);

    /**
     * Sends profile edits as plain form fields under a group path rather than a user path, and the
     * reply payload is untyped. A caller that needs the stored values afterwards requests them
     * again, for example with getUserInfo. Image changes use uploadAvatarPic's multipart request
     * instead of this form.
     */
    @FormUrlEncoded
    @POST("api/group/update/perfect")
    Observable<HttpParamsResultBean<Object>> editUserinfo(@FieldMap Map<String, String> params);

    /**
     * Lists push rooms from app/game/push/room/list in the same RoomListWrapBean shape as
     * getRoomList. Details for a single room are separate calls, such as roomPushInfo or
     * pushRoomJump, each returning MMRoomDetailEntity, so opening a listed room always needs a
     * second request.
     */
    @FormUrlEncoded
    @POST("app/game/push/room/list")
    Observable<HttpParamsResultBean<RoomListWrapBean>> getPushAllList(@FieldMap Map<String, String> params);

    // 分享跳转推币房间
    @FormUrlEncoded
    @POST("app/push/room/for/share/jump")
    Observable<HttpParamsResultBean<RoomBean>> pushClickJump(@FieldMap Map<String, String> params);

    // 填写邀请码
    @FormUrlEncoded
    @POST("api/invitation/insert")
    Observable<HttpParamsResultBean<Object>> getInviteCodeReward(@FieldMap Map<String, String> params);

    /**
     * 填写活动邀请码
     */
    @FormUrlEncoded
    @POST("api/invitation/activity/code")
    Observable<HttpParamsResultBean<Object>> getInviteCodeRewardActivity(@FieldMap Map<String, String> params);

    // 邀请信息
    @FormUrlEncoded
    @POST("api/invitation/list")
    Observable<HttpParamsResultBean<InviteDataBean>> getInviteData(@FieldMap Map<String, String> params);

    // 活动邀请信息
    @FormUrlEncoded
    @POST("api/invitation/activity/detail")
    Observable<HttpParamsResultBean<InviteDataBean>> getInviteDataActivity(@FieldMap Map<String, String> params);

    // 任务列表
    @FormUrlEncoded
    @POST("api/task/list")
    Observable<HttpParamsResultBean<TaskWrapBean>> getTaskList(@FieldMap Map<String, String> params);

    // 新版任务列表
    @FormUrlEncoded
    @POST("api/task/list")
    Observable<HttpParamsResultBean<TaskNewListWrapBean>> getTaskNewList(@FieldMap Map<String, String> params);

    // 明日每日任务
    @FormUrlEncoded
    @POST("api/task/tomorrow/daily/list")
    Observable<HttpParamsResultBean<List<TaskBean>>> getTaskListTomorrow(@FieldMap Map<String, String> params);

    /**
     * Posts to the same api/card/push/limit/popup/detail path that queryVipBlockBookingCard uses,
     * so for the same map both send an identical request. They differ only in the declared payload
     * type: Object here and VipBlockBookingCardBean there. This method hands over the data without
     * binding it to a bean.
     */
    @FormUrlEncoded
    @POST("api/card/push/limit/popup/detail")
    Observable<HttpParamsResultBean<Object>> getTaskNewGrowthReward(@FieldMap Map<String, String> params);

    // 领取任务奖励
    @FormUrlEncoded
    @POST("api/task/receive/record")
    Observable<HttpParamsResultBean<Object>> getTaskReward(@FieldMap Map<String, String> params);

    /**
     * The typed counterpart of getTaskNewGrowthReward above. The same pairing appears with
     * getTaskList and getTaskNewList on api/task/list, and with getRechargeConfig and
     * getRechargeConfigAll on api/view/conf/info. In each pair one endpoint is bound to two result
     * types, and the caller chooses the view it needs by choosing the method.
     */
    @FormUrlEncoded
    @POST("api/card/push/limit/popup/detail")
    Observable<HttpParamsResultBean<VipBlockBookingCardBean>> queryVipBlockBookingCard(@FieldMap Map<String, String> params);

    // 获取邮件列表
    @FormUrlEncoded
    @POST("api/group/message/system/query/list")
    Observable<HttpParamsResultBean<List<EmailBean>>> getEmail(@FieldMap Map<String, String> params);

    // 邮件点击领取
    @FormUrlEncoded
    @POST("api/user/receive/email/gift")
    Observable<HttpParamsResultBean<EmailRewardResultBean>> getEmailReward(@FieldMap Map<String, String> params);

    // 邮件前往报修
    @FormUrlEncoded
    @POST("api/group/message/update/repair/email")
    Observable<ResponseBody> getEmailGoFixRoom(@FieldMap Map<String, String> params);

    // 领取公告奖励
    @FormUrlEncoded
    @POST("api/user/update/extend/email/mark")
    Observable<HttpParamsResultBean<Object>> getNoticeReward(@FieldMap Map<String, String> params);

    // 轮播图列表
    @FormUrlEncoded
    @POST("api/banner/list")
    Observable<HttpParamsResultBean<BannerWrapBean>> getBanner(@FieldMap Map<String, String> params);

    /**
     * Returns the raw OkHttp ResponseBody and bypasses both the bean converter and
     * HttpParamsResultBean. Under OkHttp's rules the subscriber has to read or close that body to
     * release the connection. Non-2xx statuses still arrive as errors through the Rx adapter, but
     * a failure reported only inside a successful body is not detected at this level, since
     * nothing is parsed.
     */
    @FormUrlEncoded
    @POST("api/user/delete/service/point")
    Observable<ResponseBody> deleteServicePoint(@FieldMap Map<String, String> params);

    // 领取急救金
    @FormUrlEncoded
    @POST("api/receive/emergency/money")
    Observable<HttpParamsResultBean<Integer>> getEmergencyCoin(@FieldMap Map<String, String> params);


    // 急救金详情
    @FormUrlEncoded
    @POST("api/emergency/money/detail")
    Observable<HttpParamsResultBean<EmergencyBean>> queryEmergency(@FieldMap Map<String, String> params);

    // 挑战任务列表
    @FormUrlEncoded
    @POST("api/mxz/challenge/task/to/game")
    Observable<HttpParamsResultBean<GoCustomerTaskWrapBean>> getGoCustomerTaskList(@FieldMap Map<String, String> params);
    // 视频配置
    @FormUrlEncoded
    @POST("app/video/key/config/jsonp")
    Observable<HttpParamsResultBean<AppVideoConfigBean>> getVideosConfig(@FieldMap Map<String, String> params);


    // 领取挑战任务奖励
    @FormUrlEncoded
    @POST("api/mxz/challenge/task/prize")
    Observable<HttpParamsResultBean<List<GoCustomerTaskRewardBean>>> getGoCustomerTaskReward(@FieldMap Map<String, String> params);

    // 金币塔房间列表
    @FormUrlEncoded
    @POST("app/coin/tower/room/list")
    Observable<HttpParamsResultBean<List<RoomBean>>> getTowerList(@FieldMap Map<String, String> params);

    /**
     * 周期卡列表
     */
    @FormUrlEncoded
    @POST("api/recharge/cyclical/cards/mxz")
    Observable<HttpParamsResultBean<List<MMMonthCardsBean>>> queryRechargeListCard(@FieldMap Map<String, String> params);

    /**
     * 周期充值列表
     */
    @FormUrlEncoded
    @POST("api/recharge/cycle/mxz")
    Observable<HttpParamsResultBean<RechargeCycleWrapBean>> queryRechargeListCycle(@FieldMap Map<String, String> params);

    /**
     * 充值列表
     */
    @FormUrlEncoded
    @POST("api/recharge/endurance/mxz")
    Observable<HttpParamsResultBean<List<RechargeListBean>>> queryRechargeListLife(@FieldMap Map<String, String> params);

    /**
     * 新人限时充值列表
     */
    @FormUrlEncoded
    @POST("api/recharge/timelimitprefer/mxz")
    Observable<HttpParamsResultBean<List<RechargeListBean>>> queryRechargeListNewUser(@FieldMap Map<String, String> params);

    /**
     * 普通充值列表
     */
    @FormUrlEncoded
    @POST("api/recharge/amounts/mxz")
    Observable<HttpParamsResultBean<RechargeWrapBean>> queryRechargeListNormal(@FieldMap Map<String, String> params);

    /**
     * 启航卡充值列表
     */
    @FormUrlEncoded
    @POST("api/recharge/sailing/mxz")
    Observable<HttpParamsResultBean<List<RechargeListBean>>> queryRechargeListStart(@FieldMap Map<String, String> params);

    /**
     * 充值金额列表
     */
    @FormUrlEncoded
    @POST("api/recharge/amounts")
    Observable<HttpParamsResultBean<RechargeTypeListEntity>> rechargeMoneyList(@FieldMap Map<String, String> params);

    /**
     * 充值券列表
     */
    @FormUrlEncoded
    @POST("api/recharge/user/card/list")
    Observable<HttpParamsResultBean<List<CouponBean>>> queryRechargeTicket(@FieldMap Map<String, String> params);
    /**
     * 签到列表
     */
    @FormUrlEncoded
    @POST("api/sign/mxz/list")
    Observable<HttpParamsResultBean<List<MainSignBean>>> querySignList(@FieldMap Map<String, String> params);

    // 记录充值配置埋点
    @FormUrlEncoded
    @POST("api/recharge/record/recharge/config/point")
    Observable<ResponseBody> logRechargePoint(@FieldMap Map<String, String> params);
    // 记录周期卡埋点
    @FormUrlEncoded
    @POST("api/recharge/cyclical/card/point")
    Observable<ResponseBody> logRechargeCardPoint(@FieldMap Map<String, String> params);

    // 充值界面配置
    @FormUrlEncoded
    @POST("api/view/conf/info")
    Observable<HttpParamsResultBean<RechargeConfigBean>> getRechargeConfig(@FieldMap Map<String, String> params);
    // 充值界面全部配置
    @FormUrlEncoded
    @POST("api/view/conf/info")
    Observable<HttpParamsResultBean<RechargeConfigWrapBean>> getRechargeConfigAll(@FieldMap Map<String, String> params);
    // 领取充值免费币
    @FormUrlEncoded
    @POST("api/user/receive/recharge/free/coin")
    Observable<HttpParamsResultBean<Integer>> getRechargeListCycleFreeCoin(@FieldMap Map<String, String> params);
    // 红包配置
    @FormUrlEncoded
    @POST("api/vip/query/config/list")
    Observable<HttpParamsResultBean<RedPacketConfigBean>> userPacketConfig(@FieldMap Map<String, String> params);

    // 房间特殊用户红包信息
    @FormUrlEncoded
    @POST("api/vip/query/room/special/user")
    Observable<HttpParamsResultBean<UserPacketBean>> userPacketInfo(@FieldMap Map<String, String> params);

    // 会员特权
    @FormUrlEncoded
    @POST("api/user/privileges")
    Observable<HttpParamsResultBean<List<MemberCenterBean>>> userPrivileges(@FieldMap Map<String, String> params);

    /**
     * 推币奖池信息
     */
    @FormUrlEncoded
    @POST("api/banner/reward/for/push/info")
    Observable<HttpParamsResultBean<PoolPushBean>> pushPrizePoolInfo(@FieldMap Map<String, String> params);

    /**
     * 更新特效等级
     */
    @FormUrlEncoded
    @POST("api/vip/update/effect/level")
    Observable<HttpParamsResultBean<Object>> userUpdateEffect(@FieldMap Map<String, String> params);
    /**
     * 红包信息
     */
    @FormUrlEncoded
    @POST("api/vip/query/redpacket/info")
    Observable<HttpParamsResultBean<RedPacketBean>> userGrabPacketInfo(@FieldMap Map<String, String> params);

    /**
     * 抢红包
     */
    @FormUrlEncoded
    @POST("api/vip/update/grab/redpacket")
    Observable<HttpParamsResultBean<RedPacketBean>> userGrabPacket(@FieldMap Map<String, String> params);

    /**
     * 红包领取详情
     */
    @FormUrlEncoded
    @POST("api/vip/query/redpacket/receive/detail")
    Observable<HttpParamsResultBean<List<RedPacketDetailBean>>> userGrabPacketDetail(@FieldMap Map<String, String> params);

    /**
     * 发红包
     */
    @FormUrlEncoded
    @POST("api/vip/update/send/redpacket")
    Observable<HttpParamsResultBean<Object>> userSendPacket(@FieldMap Map<String, String> params);

    /**
     * 红包房间列表
     */
    @FormUrlEncoded
    @POST("api/vip/query/redpacket/room/list/jsonp")
    Observable<HttpParamsResultBean<List<RedPacketRoomBean>>> redPacketRooms(@FieldMap Map<String, String> params);

    /**
     * 设置少年模式
     */
    @FormUrlEncoded
    @POST("api/user/set/teen/mode/pwd")
    Observable<HttpParamsResultBean<Object>> toggleTeenagerStatus(@FieldMap Map<String, String> params);

    /**
     * 禁止围观
     */
    @FormUrlEncoded
    @POST("api/user/ban/onlooker")
    Observable<HttpParamsResultBean<Object>> toggleBanOnlooker(@FieldMap Map<String, String> params);

    /**
     * 检测用户禁止围观的情况
     */
    @FormUrlEncoded
    @POST("api/user/ban/onlooker/check")
    Observable<HttpParamsResultBean<Integer>> checkBanOnlookerStatus(@FieldMap Map<String, String> params);

    // 检测是否有新版本
    @FormUrlEncoded
    @POST("news/api/version/check/android")
    Observable<HttpParamsResultBean<VersionBean>> updateVersion(@FieldMap Map<String, String> params);

    /**
     * 上传头像接口.
     */
    @Multipart
    @POST("api/user/oss/upload/jsonp")
    Observable<HttpParamsResultBean<String>> uploadAvatarPic(@Query("auth") String auth, @Query("t") String t,
                                                             @Query("userId") String userId, @Query("portrait") String portrait,
                                                             @Part MultipartBody.Part fileName, @Query("token") String token);

    /**
     * 推币房间等级列表
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("app/room/level/list")
    Observable<HttpParamsResultBean<List<CoinPushLevelBean>>> getCoinPushLevel(@FieldMap Map<String, String> params);

    /**
     * 推币房间门槛
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("app/room/level/list/mxz")
    Observable<HttpParamsResultBean<ThresholdWrapBean>> getCoinPushThreshold(@FieldMap Map<String, String> params);

    /**
     * 优惠券列表改版
     */
    @FormUrlEncoded
    @POST("api/card/list/new")
    Observable<HttpParamsResultBean<List<CouponBean>>> getCouponList(@FieldMap Map<String, String> params);

    /**
     * 可用卡券检查
     */
    @FormUrlEncoded
    @POST("api/card/for/check")
    Observable<HttpParamsResultBean<List<CouponBean>>> cardForCheck(@FieldMap Map<String, String> params);
}
