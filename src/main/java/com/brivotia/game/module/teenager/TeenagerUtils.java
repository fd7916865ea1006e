package com.brivotia.game.module.teenager;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.utils.CommonDialogUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.ToastUtilWraps;

/**
 * 青少年模式：未开启时设置 4 位数字密码开启，已开启时输入该密码关闭。
 * 开启状态存于用户信息的 teenModePwd，并在偏好 SP_OPEN_TEEN_MODE 中记一份（非空即开启）。
 */
public class TeenagerUtils {

    public static final String SP_OPEN_TEEN_MODE = "SP_OPEN_TEEN_MODE";

    /**
     * @param onChanged 开关成功后运行
     */
    public static Dialog showOpenTeenageModeContentDialog(Activity activity, Runnable onChanged) {
        UserInfoBean userInfoBean = GameAppUtils.getUserInfo();
        boolean opened = !TextUtils.isEmpty(userInfoBean.teenModePwd);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView tip = new TextView(activity);
        tip.setGravity(Gravity.CENTER);
        tip.setText(opened ? "青少年模式已开启，输入密码即可关闭" : "请设置4位数字密码，关闭青少年模式时需输入该密码");
        content.addView(tip);
        EditText editPwd = new EditText(activity);
        editPwd.setGravity(Gravity.CENTER);
        editPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        content.addView(editPwd);

        CommonDialogBean bean = new CommonDialogBean();
        bean.title = activity.getString(R.string.profile_young);
        bean.viewContent = content;
        bean.showClose = true;
        bean.autoDismiss = false;
        bean.buttonPos = opened ? "关闭青少年模式" : "开启青少年模式";
        bean.posClickListener = dialog -> {
            String pwd = editPwd.getText().toString();
            if (pwd.length() != 4) {
                ToastUtilWraps.showToast("请输入4位数字密码");
                return;
            }
            if (opened && !pwd.equals(userInfoBean.teenModePwd)) {
                ToastUtilWraps.showToast("密码错误");
                return;
            }
            String newPwd = opened ? "" : pwd;
            GameAppUtils.getApi().toggleTeenagerStatus(HttpParamsConfig.getCommParamMap("teenModePwd", newPwd))
                    .compose(ThreadUtils.io2Main())
                    .subscribe(new BaseSubscribe<Object>() {
                        @Override
                        public void onSucceeded(Object data) {
                            userInfoBean.teenModePwd = newPwd;
                            userInfoBean.saveToSp();
                            if (opened) {
                                SPUtil.remove(activity, SP_OPEN_TEEN_MODE);
                            } else {
                                SPUtil.setString(activity, SP_OPEN_TEEN_MODE, "1");
                            }
                            DialogUtils.hideDialog(dialog);
                            if (onChanged != null) {
                                onChanged.run();
                            }
                        }

                        @Override
                        public void onFailed(HttpParamsResultBean<Object> bean) {
                        }
                    });
        };
        return CommonDialogUtils.showCommonDialog(activity, bean);
    }
}
