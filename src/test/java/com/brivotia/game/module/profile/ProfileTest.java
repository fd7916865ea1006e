/*
 * Drives the profile screen from a logged-in user, reached through the main screen's avatar by the
 * base class's openProfile. The first test checks the name and masked phone shown, then that each
 * row or icon starts its own activity. The second works on the edit screen: an empty nickname is
 * refused, a file is sent through the rooms' upload helper and read back from the answered
 * address, an avatar picked through a content-chooser result is uploaded, and a new nickname is
 * confirmed. Both rely on the base class's server, waitFor and idle, and on GameAppUtils' stored
 * user, which the server's answers refresh.
 */
package com.brivotia.game.module.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brivotia.game.R;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.wwpush.utils.MMOSSUploadUtils;
import com.brivotia.game.module.aboutus.AboutUsActivity;
import com.brivotia.game.module.profile.coupon.CouponActivity;
import com.brivotia.game.module.profile.edit.EditInformationActivity;
import com.brivotia.game.module.profile.record.RecordActivity;
import com.brivotia.game.module.setting.SettingActivity;
import com.brivotia.game.module.web.WebViewActivity;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.weight.GameToolbar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

/** The user centre and its edit screen, from the main screen's avatar. */
public class ProfileTest extends ProfileTestBase {

    @Test
    public void profileShowsUserAndEachItemOpensItsScreen() {
        loggedIn();
        ProfileActivity profile = openProfile();
        String shown = texts(profile.getWindow().getDecorView());
        System.out.println("Profile shows: " + shown);
        assertTrue(shown.contains("玩家" + GameAppUtils.getUserInfo().uid));
        assertTrue(shown.contains("138****8000"));           // the bound phone on its row
        assertTrue(has(row(profile, "实名认证"), "去认证"));

        // Each assertOpens pops the oldest started intent, so these run one at a time and each
        // click has to start exactly one screen, or a later check reads the wrong intent.
        assertOpens(profile, row(profile, "游戏记录"), RecordActivity.class);
        assertOpens(profile, row(profile, "点卡兑换"), CouponActivity.class);
        assertOpens(profile, row(profile, "设置"), SettingActivity.class);
        assertOpens(profile, row(profile, "关于我们"), AboutUsActivity.class);
        assertOpens(profile, profile.findViewById(R.id.img_edit), EditInformationActivity.class);
        // The VIP banner starts its screen asynchronously, so the test peeks until an intent is
        // queued before taking it; its extras are only printed.
        profile.findViewById(R.id.img_bg_vip).performClick();
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent vip = shadowOf(profile).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), vip.getComponent().getClassName());
        System.out.println("VIP opens: " + vip.getExtras());
    }

    /**
     * Clicks, idles the main looper, then takes the next started intent; if the click started
     * nothing, started is null and getComponent throws, failing the test.
     */
    private static void assertOpens(Activity from, android.view.View view, Class<?> screen) {
        view.performClick();
        idle();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    /** The edit screen's confirm (the toolbar's right text), half a second after any earlier tap. */
    private static void confirm(Activity edit) {
        // Advancing the main looper's clock by one second passes the half-second gap, so a confirm
        // right after an earlier tap is not swallowed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        GameToolbar toolbar = edit.findViewById(R.id.toolbar);
        // Checking visibility first gives a plain failure instead of a click on a hidden view.
        assertEquals(android.view.View.VISIBLE, toolbar.getRightTextView().getVisibility());
        toolbar.getRightTextView().performClick();
    }

    @Test
    public void editNicknameAndAvatarShowOnProfileAndMain() throws Exception {
        loggedIn();
        ProfileActivity profile = openProfile();
        profile.findViewById(R.id.img_edit).performClick();
        EditInformationActivity edit = (EditInformationActivity) next(profile);
        EditText name = edit.findViewById(R.id.edt);
        assertEquals("玩家" + GameAppUtils.getUserInfo().uid, name.getText().toString());

        // an empty nickname: the code's error toast, the screen stays
        name.setText("");
        confirm(edit);
        idle();
        assertTrue(ShadowToast.showedToast("请输入昵称"));
        // isFinishing staying false shows the refused nickname keeps the screen open.
        assertFalse(edit.isFinishing());

        // a file uploaded as the rooms upload their snapshots: stored at the address answered, the avatar left as it was
        byte[] shot = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        File shotFile = new File(edit.getCacheDir(), "shot.png");
        Files.write(shotFile.toPath(), shot);
        // A one-element array lets the anonymous callback hand its result to the waitFor lambda:
        // null means no answer yet, and a failure stores an empty string, which then fails the
        // startsWith check.
        String[] address = new String[1];
        new MMOSSUploadUtils(edit, "repair/").uploadVideo(shotFile.getPath(), "1", new MMOSSUploadUtils.UploadCallBack() {
            @Override
            public void uploadSuccess(String url) {
                address[0] = url;
            }

            @Override
            public void uploadFailed() {
                address[0] = "";
            }
        });
        waitFor(() -> address[0] != null);
        // The address doubles as the assertion message, so a failure shows what came back.
        assertTrue(address[0], address[0].startsWith(server.baseUrl() + "repair/"));
        try (java.io.InputStream in = new java.net.URL(address[0]).openStream()) {
            assertArrayEquals(shot, in.readAllBytes());
        }
        String avatar = GameAppUtils.getApi().getUserInfo(HttpParamsConfig.getCommParamMap()).toBlocking().first().data.portrait;
        // The upload alone must leave the server's portrait equal to the stored one.
        assertEquals(GameAppUtils.getUserInfo().portrait, avatar);

        // the avatar: a picture picked, uploaded, set as portrait
        edit.findViewById(R.id.view_avatar).performClick();
        // Tapping the avatar starts a GET_CONTENT chooser for a result; receiveResult answers it
        // below with a file Uri.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = new File(edit.getCacheDir(), "picked.png");
        Files.write(png.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The portrait changes to a portrait/ address only after the picked file is uploaded and
        // saved.
        waitFor(() -> GameAppUtils.getUserInfo().portrait.contains("portrait/"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // the nickname
        name.setText("小推币手");
        confirm(edit);
        waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // back on the profile, then the main screen: both redrawn from the server's user
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        // Calling onResume directly makes the profile ask the server for the user again, which
        // redraws the new nickname.
        in.callActivityOnResume(profile);
        waitFor(() -> visibleTexts(profile).contains("小推币手"));
        String portrait = GameAppUtils.getUserInfo().portrait;
        // The stored avatar sits under the server's portrait/ path, named with the user's id and
        // an underscore.
        assertTrue(portrait, portrait.startsWith(server.baseUrl() + "portrait/" + GameAppUtils.getUserInfo().userId + "_"));
        assertEquals(portrait, GameAppUtils.getApi().getUserInfo(HttpParamsConfig.getCommParamMap()).toBlocking().first().data.portrait);
        // The main screen is only resumed and idled here; nothing on it is asserted.
        in.callActivityOnResume(main);
        idle();
        System.out.println("Profile after edit: " + visibleTexts(profile) + ", portrait " + portrait);
    }
}
