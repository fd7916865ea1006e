package com.brivotia.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.bean.LoginUserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.login.SplashActivity;
import com.brivotia.game.module.room.RoomListActivity;
import com.brivotia.game.module.wwpush.activity.WWPushActivity;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.stub.GameServerStandIn;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as it starts: the stand-in servers on free loopback ports, the server setting pointed at them,
 * the Application from the manifest, then the launcher activity and the screens it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String PHONE = "13800138000";
    protected static GameServerStandIn server;

    /** Before the Application is created, so that it reads the setting. */
    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = GameServerStandIn.start();
        }
        System.setProperty(Constants.SERVER_PROPERTY, server.baseUrl());
        Constants.load();
    }

    /** SPUtil keeps the first preferences it opened in a static field: let the next test's Application open its own. */
    @After
    public void forgetPreferences() throws Exception {
        Field sp = SPUtil.class.getDeclaredField("sp");
        sp.setAccessible(true);
        sp.set(null, null);
    }

    /**
     * EventBus outlives a test here, but the main looper's messages don't: a delivery still pending when the last test ended
     * would leave its main-thread poster waiting for good, and no main-thread event would come again.
     */
    @Before
    public void freeMainThreadEvents() throws Exception {
        Field posterField = EventBus.class.getDeclaredField("mainThreadPoster");
        posterField.setAccessible(true);
        Object poster = posterField.get(EventBus.getDefault());
        Field queueField = poster.getClass().getDeclaredField("queue"), active = poster.getClass().getDeclaredField("handlerActive");
        queueField.setAccessible(true);
        active.setAccessible(true);
        Object queue = queueField.get(poster);
        Method poll = queue.getClass().getDeclaredMethod("poll");
        poll.setAccessible(true);
        synchronized (poster) {
            while (poll.invoke(queue) != null) {
                // the ended test's events
            }
            active.setBoolean(poster, false);
        }
    }

    /** A user logged in by phone and SMS code through the app's own API, stored as the login screen stores it. */
    protected void loggedIn() {
        loggedIn(PHONE);
    }

    protected void loggedIn(String phone) {
        RetrofitApi api = GameAppUtils.getApi();
        api.sendPhoneCodeLogin(HttpParamsConfig.getCommParamMap("mobileNum", phone)).toBlocking().first();
        HttpParamsResultBean<LoginUserInfoBean> login =
                api.phoneLogin(HttpParamsConfig.getCommParamMap("mobileNum", phone, "code", "1234")).toBlocking().first();
        GameAppUtils.getUserInfo().setData(login.data);
    }

    /** Starts the launcher activity and returns the screen it goes on to. */
    protected Activity start() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        return next(splash);
    }

    /** Builds and shows the activity that the given one started last. */
    protected Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(from.getApplication()).getNextStartedActivity();
        }
        return show(intent);
    }

    protected Activity show(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The Intent WeChat starts one of the app's WeChat entry activities with, as the served SDK's handleIntent reads it. */
    protected static Intent weChatAnswer(Class<? extends Activity> entry, BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        int sdk = 0x28000000;
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), entry);
        intent.putExtras(extras);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdk);
        intent.putExtra("_mmessage_appPackage", pkg);
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdk, pkg));
        return intent;
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first room of the coin pusher's first room list, entered from the main screen once its video plays. */
    protected WWPushActivity enterFirstCoinPushRoom() {
        Activity main = start();
        Activity list = show(RoomListActivity.getIntent(main, 0));
        waitFor(() -> roomList(list.getWindow().getDecorView()) != null);
        assertTrue(visibleTexts(list).contains("推币机 1号"));
        roomList(list.getWindow().getDecorView()).getChildAt(0).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        WWPushActivity room = (WWPushActivity) next(list);
        waitFor(() -> room.isVideoComplete);
        return room;
    }

    /** A game in the first coin-pusher room: started, the ten-coin push tapped the given times, settled, the room left. */
    protected void playCoinPusher(int tenCoinPushes) throws InterruptedException {
        String user = GameAppUtils.getUserInfo().userId;
        WWPushActivity room = enterFirstCoinPushRoom();
        room.findViewById(R.id.fl_start_game).performClick();
        waitFor(() -> WWPushActivity.isSelfGaming);
        for (int i = 0; i < tenCoinPushes; i++) {
            long balance = server.balance(user);
            Thread.sleep(600); // the room drops a tap within 500 ms of the last one
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // and a ten-coin tap within 2 s
            room.findViewById(R.id.fl_push_ten).performClick();
            waitFor(() -> server.balance(user) < balance);
        }
        Thread.sleep(600);
        room.findViewById(R.id.stv_push_deplane).performClick();
        shownView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof TextView && "结算".contentEquals(((TextView) v).getText())).performClick();
        waitFor(() -> !WWPushActivity.isSelfGaming);
        ShadowDialog.getLatestDialog().dismiss();
        room.onBackPressed();
        waitFor(room::isFinishing);
    }

    /** The first shown view under root that is wanted. */
    protected static View shownView(View root, java.util.function.Predicate<View> wanted) {
        if (root.isShown() && wanted.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shownView(((ViewGroup) root).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The room list's rooms, once it has some. */
    protected static RecyclerView roomList(View v) {
        if (v instanceof RecyclerView && v.getId() == R.id.rcv && ((RecyclerView) v).getChildCount() > 0) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = roomList(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Whether two views' rectangles on the screen meet. */
    protected static boolean overlaps(View a, View b) {
        int[] p = new int[2], q = new int[2];
        a.getLocationOnScreen(p);
        b.getLocationOnScreen(q);
        return p[0] < q[0] + b.getWidth() && q[0] < p[0] + a.getWidth() && p[1] < q[1] + b.getHeight() && q[1] < p[1] + a.getHeight();
    }

    /** Each shown view of the ids stands apart from the others. */
    protected static void assertApart(Activity screen, int... ids) {
        for (int i = 0; i < ids.length; i++) {
            for (int j = i + 1; j < ids.length; j++) {
                View a = screen.findViewById(ids[i]), b = screen.findViewById(ids[j]);
                assertTrue(a + " over " + b, !a.isShown() || !b.isShown() || !overlaps(a, b));
            }
        }
    }

    /** The texts that the screen shows. */
    protected static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
