/*
 * Builds the app's RetrofitApi from AppModule's generated provider factories and points it at a
 * GameServerStandIn started fresh for each test, then checks what the server answers over real
 * HTTP. The order is fixed: the server starts, its base URL goes into the server system property,
 * Constants.load reads it, and only then are the providers called. The test then asks for system
 * info, sends an SMS code, logs in by phone, reads the user and sends a bad token. tearDown stops
 * the server and reloads the setting without the property.
 */
package com.brivotia.game.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivotia.game.Constants;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.LoginUserInfoBean;
import com.brivotia.game.bean.SystemInfoBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.dagger.AppModule;
import com.brivotia.game.dagger.AppModule_ProvideHttpLoggingInterceptorFactory;
import com.brivotia.game.dagger.AppModule_ProvideOkHttpClientFactory;
import com.brivotia.game.dagger.AppModule_ProviderApiFactory;
import com.brivotia.game.stub.GameServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's own RetrofitApi, built through AppModule's providers as DaggerAppComponent builds it, against the
 * server stand-in named by the one server setting (system property brivotia.server).
 */
@RunWith(RobolectricTestRunner.class)
public class ServerStandInTest {

    /**
     * A new server per test, stopped in tearDown, unlike the static one AppTestBase keeps for a
     * whole class.
     */
    private GameServerStandIn server;
    private RetrofitApi api;

    @Before
    public void setUp() throws IOException {
        server = GameServerStandIn.start();
        // Must come before Constants.load and the providers below, so the loaded setting already
        // names this server's port.
        System.setProperty(Constants.SERVER_PROPERTY, server.baseUrl());
        Constants.load();
        AppModule module = new AppModule();
        // The logging interceptor feeds the OkHttp client, which feeds the API, as the component
        // wires them.
        api = AppModule_ProviderApiFactory.providerApi(module, AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(
                module, AppModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module)));
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        // Clearing and reloading keeps this test's port out of later tests that run in the same
        // JVM.
        System.clearProperty(Constants.SERVER_PROPERTY);
        Constants.load();
    }

    private static Map<String, String> params(String... kvs) {
        Map<String, String> map = new HashMap<>();
        // Reads the arguments as key, value pairs; a trailing key with no value is dropped, so
        // params("a", "1", "b") gives {a=1} and params() gives an empty map.
        for (int i = 0; i + 1 < kvs.length; i += 2) {
            map.put(kvs[i], kvs[i + 1]);
        }
        return map;
    }

    @Test
    public void systemInfoAndPhoneLoginAreAnswered() {
        HttpParamsResultBean<SystemInfoBean> info = api.getSystemInfo(params()).toBlocking().first();
        assertTrue(info.isSuccessFul());
        assertEquals(1, info.data.drVSwitch);
        // The invitation URL is served from the server's own base URL, which shows the answer came
        // from this server.
        assertTrue(info.data.urlInvitation.startsWith(server.baseUrl()));

        assertTrue(api.sendPhoneCodeLogin(params("mobileNum", "13800000000")).toBlocking().first().isSuccessFul());
        // A short code is refused with a message, while "2468" below logs in.
        HttpParamsResultBean<LoginUserInfoBean> wrong = api.phoneLogin(params("mobileNum", "13800000000", "code", "12"))
                .toBlocking().first();
        assertFalse(wrong.isSuccessFul());
        assertFalse(wrong.message.isEmpty());

        LoginUserInfoBean login = api.phoneLogin(params("mobileNum", "13800000000", "code", "2468")).toBlocking().first().data;
        UserInfoBean user = api.getUserInfo(params("userId", login.userId, "token", login.token)).toBlocking().first().data;
        assertEquals(login.userId, user.userId);
        // A newly logged-in user starts with 500 coins.
        assertEquals(500, user.balance);
        assertEquals("13800000000", user.mobileNum);

        // The right userId with a token the server never issued gets the code the app treats as an
        // invalid token.
        HttpParamsResultBean<UserInfoBean> stale = api.getUserInfo(params("userId", login.userId, "token", "unknown"))
                .toBlocking().first();
        assertFalse(stale.isSuccessFul());
        assertEquals(BaseSubscribe.CODE_TOKEN_INVALID, stale.code);
    }
}
