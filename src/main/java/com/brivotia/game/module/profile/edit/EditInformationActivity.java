/*
 * Edit profile screen for nickname and avatar. The two permission flags come from the launching
 * intent. They decide whether the confirm button, input and clear button are usable, or whether
 * taps only show a limit toast. A nickname is sent to the presenter only if it is not blank and
 * differs from the stored one. An avatar is picked through the system content picker, copied into
 * the cache directory, compressed, then handed to the presenter. A nickname success closes the
 * screen; an avatar success shows the new image and keeps the screen open.
 */
package com.brivotia.game.module.profile.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.compack.mmutils.BitmapUtil;
import com.brivotia.game.databinding.ActivityEditInformationBinding;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.input.ComTextWatcher;
import com.brivotia.game.weight.GameToolbar;
import com.brivotia.game.weight.OnFilterMultipleClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

/**
 * 编辑资料：昵称和头像，各自只在服务端允许修改时可改（见 start 的参数）
 */
public class EditInformationActivity extends BaseNoInvokeActivity<ActivityEditInformationBinding,
        EditInformationPresenter.IEditInformationView, EditInformationPresenter>
        implements EditInformationPresenter.IEditInformationView {

    /**
     * Used by both the input length filter and the count label, e.g. five characters show "5/16".
     */
    private static final int MAX_NICKNAME = 16;
    /**
     * Matched in onActivityResult so that results for other requests are ignored.
     */
    private static final int REQUEST_CODE_PICK = 101;

    private boolean mCanEditNickname;
    private boolean mCanEditPortrait;

    /**
     * The extras keys "nickname" and "portrait" must match those read in initViews. A missing
     * extra reads as false, so editing is denied by default.
     */
    public static void start(Context context, boolean canEditNickname, boolean canEditPortrait) {
        Intent intent = new Intent(context, EditInformationActivity.class);
        intent.putExtra("nickname", canEditNickname);
        intent.putExtra("portrait", canEditPortrait);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        mCanEditNickname = getIntent().getBooleanExtra("nickname", false);
        mCanEditPortrait = getIntent().getBooleanExtra("portrait", false);
        mBinding.toolbar.setTitle(getString(R.string.edit_title));
        mBinding.toolbar.getRightTextView().setText(R.string.common_confirm);
        // The confirm button is hidden when the nickname is locked, so saveNickname cannot be
        // reached from it.
        mBinding.toolbar.getRightTextView().setVisibility(mCanEditNickname ? View.VISIBLE : View.GONE);
        mBinding.edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_NICKNAME)});
        mBinding.edt.setHint(R.string.edit_nickname_hint);
        // A disabled input still shows the current nickname; taps on its row show the limit toast
        // instead.
        mBinding.edt.setEnabled(mCanEditNickname);
    }

    @Override
    protected void initData() {
        mBinding.imgAvatar.setImage(mUserBean.portrait);
        mBinding.edt.setText(mUserBean.nickName);
        // Sets the count and clear button for the starting text; the watcher keeps them current
        // after that.
        refreshCount();
    }

    @Override
    protected void initEvents() {
        mBinding.edt.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshCount();
            }
        });
        // Clearing fires afterTextChanged, whose refreshCount sees length 0 and hides this button
        // again.
        mBinding.imgClear.setOnClickListener(v -> mBinding.edt.setText(""));
        mBinding.viewNickname.setOnClickListener(v -> {
            if (!mCanEditNickname) {
                ToastUtilWraps.showToast(R.string.edit_limit_toast);
            }
        });
        mBinding.viewAvatar.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                if (!mCanEditPortrait) {
                    ToastUtilWraps.showToast(R.string.edit_limit_toast);
                    return;
                }
                // Accepts any image MIME type; the chosen URI comes back in onActivityResult under
                // REQUEST_CODE_PICK.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE_PICK);
            }
        });
        mBinding.toolbar.setOnOptionClickListener(new GameToolbar.OnOptionClickListenerAdapter() {
            @Override
            public void onClickRightText() {
                saveNickname();
            }
        });
    }

    private void refreshCount() {
        int length = mBinding.edt.getText().length();
        mBinding.txtCount.setText(length + "/" + MAX_NICKNAME);
        // The clear button needs both edit permission and some text, so an empty field or a locked
        // nickname hides it.
        mBinding.imgClear.setVisibility(mCanEditNickname && length > 0 ? View.VISIBLE : View.GONE);
    }

    private void saveNickname() {
        // Trimmed before the checks, so " abc " against a stored "abc" just closes the screen
        // without a request.
        String nickName = mBinding.edt.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtilWraps.showToast(R.string.edit_nickname_hint);
        } else if (nickName.equals(mUserBean.nickName)) {
            finish();
        } else {
            mPresenter.editNickname(nickName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a URI all stop here.
        if (requestCode != REQUEST_CODE_PICK || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // 先复制到缓存目录，压缩后上传
        File file = new File(getCacheDir(), "avatar_pick");
        Uri uri = data.getData();
        // Try-with-resources closes both streams even on failure. The fixed file name means each
        // pick overwrites the previous copy, and any error shows the invalid-image toast with no
        // upload.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read signals the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            ToastUtilWraps.showToast(R.string.edit_not_rule_img);
            return;
        }
        // Only the first compressed path is uploaded, matching the single-element input list.
        new BitmapUtil().compressImage(Collections.singletonList(file.getAbsolutePath()),
                files -> mPresenter.editPortrait(files.get(0)));
    }

    @Override
    public ActivityEditInformationBinding getViewBinding() {
        return ActivityEditInformationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void editNicknameSuccess(String nickName) {
        // Closes at once; the presenter has already stored the new name.
        ToastUtilWraps.showToast(R.string.edit_successful);
        finish();
    }

    @Override
    public void editPortraitSuccess(String portrait) {
        // The screen stays open after an avatar change, so the new image is shown here.
        mBinding.imgAvatar.setImage(portrait);
        ToastUtilWraps.showToast(R.string.edit_successful);
    }
}
