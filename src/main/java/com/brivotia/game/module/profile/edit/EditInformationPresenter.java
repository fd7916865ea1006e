/*
 * Updates the nickname or the avatar through one shared request helper that sends a single key and
 * value. The shared UserInfoBean is changed and saved, and the view is told, only after the server
 * accepts the request. The avatar takes two steps: upload the local file first, then send the
 * returned URL as the new portrait.
 */
package com.brivotia.game.module.profile.edit;

import com.brivotia.game.R;
import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.base.IBaseView;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.wwpush.utils.MMOSSUploadUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.google.gson.Gson;

/**
 * 修改昵称、头像。成功后写入共享的 UserInfoBean 并保存，再回调 View；失败时由 BaseSubscribe 提示
 */
public class EditInformationPresenter extends BasePresenter<EditInformationPresenter.IEditInformationView> {

    public interface IEditInformationView extends IBaseView {

        void editNicknameSuccess(String nickName);

        void editPortraitSuccess(String portrait);
    }

    public EditInformationPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    public void editNickname(String nickName) {
        edit("nickName", nickName, () -> {
            mUserInfoBean.nickName = nickName;
            mUserInfoBean.saveToSp();
            checkView(view -> view.editNicknameSuccess(nickName));
        });
    }

    /**
     * 先把本地图片上传，再把得到的地址设为头像
     */
    public void editPortrait(String localPath) {
        // The loading dialog covers only the upload; it is hidden before the edit request starts,
        // whether the upload succeeds or fails.
        checkView(IBaseView::showLoadingDialog);
        // The upload is given the "portrait/" path prefix and the name "avatar".
        new MMOSSUploadUtils(mGameApp, "portrait/").uploadVideo(localPath, "avatar", new MMOSSUploadUtils.UploadCallBack() {
            @Override
            public void uploadSuccess(String url) {
                checkView(IBaseView::hideLoadingDialog);
                edit("portrait", url, () -> {
                    mUserInfoBean.portrait = url;
                    mUserInfoBean.saveToSp();
                    checkView(view -> view.editPortraitSuccess(url));
                });
            }

            @Override
            public void uploadFailed() {
                checkView(IBaseView::hideLoadingDialog);
                // An upload failure shows a retry toast and sends no edit request.
                ToastUtilWraps.showToast(R.string.net_error_retry);
            }
        });
    }

    /**
     * key is the server field name, e.g. "nickName" or "portrait"; onSuccess runs only after the
     * server accepts the change.
     */
    private void edit(String key, String value, Runnable onSuccess) {
        addDisposable(mRetrofitApi.editUserinfo(HttpParamsConfig.getCommParamMap(key, value))
                .compose(process())
                .subscribe(new BaseSubscribe<Object>() {
                    @Override
                    public void onSucceeded(Object data) {
                        onSuccess.run();
                    }

                    // Nothing needs undoing here, since local state is only changed inside
                    // onSuccess.
                    @Override
                    public void onFailed(HttpParamsResultBean<Object> bean) {
                    }
                }));
    }
}
