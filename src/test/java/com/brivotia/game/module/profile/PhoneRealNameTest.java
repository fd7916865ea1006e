package com.brivotia.game.module.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.LoginUserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.utils.GameAppUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Binding a phone with an SMS code, and the real-name check, from the profile screen. */
public class PhoneRealNameTest extends ProfileTestBase {
    private static final String NEW_PHONE = "13900139000", ID_CARD = "11010519491231002X";

    /** A user without a phone: logged in by WeChat through the app's API, stored as the login screen stores it. */
    private static void loggedInByWechat() {
        HttpParamsResultBean<LoginUserInfoBean> login = GameAppUtils.getApi()
                .wechatLogin(HttpParamsConfig.getCommParamMap("code", "wx-auth-code")).toBlocking().first();
        GameAppUtils.getUserInfo().setData(login.data);
    }

    /** From the profile's phone row: the bind dialog, a code sent to the new phone, that code typed in. */
    private Dialog bindDialog(ProfileActivity profile, String code) {
        row(profile, "手机验证").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("绑定手机号可获得100金币", ((TextView) dialog.findViewById(R.id.txt_tip)).getText().toString());
        ((EditText) dialog.findViewById(R.id.edt_phone)).setText(NEW_PHONE);
        dialog.findViewById(R.id.txt_get_code).performClick();
        waitFor(() -> ((TextView) dialog.findViewById(R.id.txt_get_code)).getText().toString().contains("59"));
        ((EditText) dialog.findViewById(R.id.edt_code)).setText(code);
        dialog.findViewById(R.id.txt_pos).performClick();
        return dialog;
    }

    /** First a wrong code: the server's error shows, the dialog stays, nothing is bound; then the right one. */
    @Test
    public void bindPhoneWithSmsCode() {
        loggedInByWechat();
        ProfileActivity profile = openProfile();
        long balance = server.balance(GameAppUtils.getUserInfo().userId);
        Dialog dialog = bindDialog(profile, "12ab");
        waitFor(() -> ShadowToast.showedToast("验证码错误，请重新输入"));
        assertTrue(dialog.isShowing());
        assertTrue(TextUtils.isEmpty(GameAppUtils.getUserInfo().mobileNum));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) dialog.findViewById(R.id.edt_code)).setText("1234");
        dialog.findViewById(R.id.txt_pos).performClick();
        waitFor(() -> !dialog.isShowing());
        assertTrue(ShadowToast.showedToast("绑定成功，获得100金币"));
        assertTrue(has(row(profile, "手机验证"), "139****9000"));
        assertEquals(balance + 100, server.balance(GameAppUtils.getUserInfo().userId));
    }

    /** A user with a phone changes it from the profile's phone row: the bound phone's code first, then the new phone's. */
    @Test
    public void changePhoneFromThePhoneRow() {
        loggedIn();
        ProfileActivity profile = openProfile();
        row(profile, "手机验证").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("更换手机号"));
        dialog.findViewById(R.id.txt_pos).performClick();
        EditText phone = dialog.findViewById(R.id.edt_phone);
        assertEquals(PHONE, phone.getText().toString());
        code(dialog);
        waitFor(() -> phone.isEnabled() && phone.getText().length() == 0);

        phone.setText(NEW_PHONE);
        code(dialog);
        waitFor(() -> !dialog.isShowing());
        assertTrue(ShadowToast.showedToast("手机号更换成功"));
        assertTrue(has(row(profile, "手机验证"), "139****9000"));
    }

    /** A user with a real name changes the phone through the identity check (the ID typed before the name), then the new phone's code. */
    @Test
    public void changePhoneThroughTheIdentityCheck() {
        loggedIn("13700137000");
        ProfileActivity profile = openProfile();
        row(profile, "实名认证").performClick();
        Dialog realName = ShadowDialog.getLatestDialog();
        ((EditText) realName.findViewById(R.id.et_name)).setText("张三");
        ((EditText) realName.findViewById(R.id.et_name_code)).setText(ID_CARD);
        realName.findViewById(R.id.txt_pos).performClick();
        waitFor(() -> !realName.isShowing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(profile, "手机验证").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_pos).performClick();
        dialog.findViewById(R.id.tvBottomTip).performClick();
        dialog.findViewById(R.id.ctvID).performClick();
        ((EditText) dialog.findViewById(R.id.edtID)).setText(ID_CARD);
        ((EditText) dialog.findViewById(R.id.edtIDName)).setText("张三");
        assertTrue(dialog.findViewById(R.id.txt_pos).isSelected());
        dialog.findViewById(R.id.txt_pos).performClick();
        EditText phone = dialog.findViewById(R.id.edt_phone);
        waitFor(() -> phone.isShown() && phone.isEnabled() && phone.getText().length() == 0);

        phone.setText("13600136000");
        code(dialog);
        waitFor(() -> !dialog.isShowing());
        assertTrue(ShadowToast.showedToast("手机号更换成功"));
        assertTrue(has(row(profile, "手机验证"), "136****6000"));
    }

    /** Asks for a code to the phone shown, types it in and submits. */
    private static void code(Dialog dialog) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.findViewById(R.id.txt_get_code).performClick();
        waitFor(() -> ((TextView) dialog.findViewById(R.id.txt_get_code)).getText().toString().contains("59"));
        ((EditText) dialog.findViewById(R.id.edt_code)).setText("1234");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.findViewById(R.id.txt_pos).performClick();
    }

    @Test
    public void realNameSubmittedAndShown() {
        loggedIn();
        ProfileActivity profile = openProfile();
        row(profile, "实名认证").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("张三");
        ((EditText) dialog.findViewById(R.id.et_name_code)).setText(ID_CARD);
        assertTrue(dialog.findViewById(R.id.txt_pos).isSelected());
        dialog.findViewById(R.id.txt_pos).performClick();
        waitFor(() -> !dialog.isShowing());
        assertTrue(has(row(profile, "实名认证"), "已认证"));

        // tapped again: already verified
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(profile, "实名认证").performClick();
        idle();
        assertTrue(ShadowToast.showedToast("你已完成实名认证"));
    }

    /** A user with a real name (given and agreed to on another device, through the app's API) and no face check: the server asks for one at the start, done through the identity SDK stand-in. */
    @Test
    public void faceCheckThroughTheIdentityStandIn() {
        loggedIn();
        GameAppUtils.getApi().realNameAuth(HttpParamsConfig.getCommParamMap("fullName", "张三", "idCard", ID_CARD)).toBlocking().first();
        GameAppUtils.getApi().welcome(HttpParamsConfig.getCommParamMap()).toBlocking().first();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Dialog dialog = faceCheckAsked();
        assertEquals(ID_CARD, ((EditText) dialog.findViewById(R.id.et_name_code)).getText().toString());
        dialog.findViewById(R.id.txt_pos).performClick();
        // the check's result, not only the dialog closing (it also closes on its own 2 s after a submit)
        waitFor(() -> !dialog.isShowing() && ShadowToast.showedToast("实名认证成功"));
        assertEquals(3, GameAppUtils.getUserInfo().needFaceMark);
        // the server keeps it: not asked again
        assertEquals(3, GameAppUtils.getApi().getUserInfo(HttpParamsConfig.getCommParamMap()).toBlocking().first().data.needFaceMark);
    }

    /** A start that asks for the face check: its dialog, the real name filled in (an earlier start's flow may show a later dialog). */
    private Dialog faceCheckAsked() {
        main = start();
        waitFor(() -> faceCheckShowing() != null);
        return faceCheckShowing();
    }

    private static Dialog faceCheckShowing() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.et_name) != null
                    && ((EditText) dialog.findViewById(R.id.et_name)).getText().toString().equals("张三")) {
                return dialog;
            }
        }
        return null;
    }

    /** The face check submitted without the camera allowed (its explanation left open): each start's ask closes on its own 2 s later. */
    @Test
    public void faceCheckAskClosesOnItsOwnAtEachStart() {
        loggedIn("13600136000"); // a user whose face check is still to come
        GameAppUtils.getApi().realNameAuth(HttpParamsConfig.getCommParamMap("fullName", "张三", "idCard", ID_CARD)).toBlocking().first();
        GameAppUtils.getApi().welcome(HttpParamsConfig.getCommParamMap()).toBlocking().first();
        for (int i = 0; i < 2; i++) {
            Dialog dialog = faceCheckAsked();
            dialog.findViewById(R.id.txt_pos).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertFalse("start " + i, dialog.isShowing());
        }
    }
}
