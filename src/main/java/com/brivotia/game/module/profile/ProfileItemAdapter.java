/*
 * Renders the rows of the profile menu and rewrites chosen rows in place from the current user
 * state. bindViewHolder copies each ProfileItemBean's icon, label, right-hand text and color, and
 * its arrow and badge flags into a row. refresh changes those fields on beans already held in
 * data, finding each by its index field through getDataWithType, and then asks the adapter to
 * redraw. refresh must run after the list data has been set, or every lookup returns null and
 * nothing changes.
 */
package com.brivotia.game.module.profile;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.ProfileItemBean;
import com.brivotia.game.bean.ProfileUserInfoBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.databinding.WeightProfileItemBinding;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.UserUtils;

public class ProfileItemAdapter extends BaseAdapter<WeightProfileItemBinding, ProfileItemBean> {
    /**
     * Row types for a short list; they reuse the values 0 to 4 of the constants below, so a number
     * identifies a row only within the list it was defined for.
     */
    public static final int POS_FAQ = 0;
    public static final int POS_CONTRACT_USER = 1;
    public static final int POS_CONTRACT_YOUNG = 2;
    public static final int POS_VERSION = 3;
    public static final int POS_SWITCH_BASE_URL = 4;

    /**
     * Row types that refresh matches against ProfileItemBean.index; each menu entry gets its own
     * value from 0 to 11.
     */
    protected static final int POS_INVITE = 0;
    protected static final int POS_PHONE_AUTH = 1;
    protected static final int POS_WX_SERVICE = 2;
    protected static final int POS_CARD = 3;
    protected static final int POS_EXCHANGE_GIFT = 4;
    protected static final int POS_RECORD = 5;
    protected static final int POS_REAL_NAME = 6;
    protected static final int POS_ABOUT_US = 7;
    protected static final int POS_SERVICE = 8;
    protected static final int POS_YOUNG = 9;
    protected static final int POS_PRIVATE = 10;
    protected static final int POS_SET = 11;


    @Override
    protected WeightProfileItemBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return WeightProfileItemBinding.inflate(inflater, parent, false);
    }

    /**
     * Icon and color fields are resource ids. An imgLeft of zero or less hides the icon and
     * removes its space, and a txtRightColor of zero falls back to the neutral grey, so a recycled
     * row never keeps a previous row's color.
     */
    @Override
    protected void bindViewHolder(int position, ViewHolder holder, ProfileItemBean item) {
        if (item.imgLeft > 0) {
            holder.binding.imgLeft.setImageResource(item.imgLeft);
            holder.binding.imgLeft.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imgLeft.setVisibility(View.GONE);
        }
        holder.binding.txtLeft.setText(item.txtLeft);
        holder.binding.txtEnd.setText(item.txtRight);
        if (item.txtRightColor != 0) {
            holder.binding.txtEnd.setTextColor(ContextCompat.getColor(context, item.txtRightColor));
        } else {
            holder.binding.txtEnd.setTextColor(ContextCompat.getColor(context, R.color.black_999A9D));
        }
        holder.binding.imgNext.setVisibility(item.showGo ? View.VISIBLE : View.GONE);
        holder.binding.imgUnread.setVisibility(item.unread ? View.VISIBLE : View.GONE);

    }

    /**
     * Linear search that returns the first bean whose index equals type, or null when the list has
     * no such row, so refresh can skip rows that the current menu lacks.
     */
    private ProfileItemBean getDataWithType(int type) {
        for (ProfileItemBean itemBean : data) {
            if (itemBean.index == type) {
                return itemBean;
            }
        }
        return null;
    }

    public void refresh(ProfileUserInfoBean profileUserInfoBean) {
        UserInfoBean userInfoBean = GameAppUtils.getUserInfo();
        ProfileItemBean profileItemBean = getDataWithType(POS_REAL_NAME);
        if (profileItemBean != null) {
            // identityStatus 1 counts as verified and shows grey status text without the arrow;
            // any other value shows a yellow prompt with the arrow.
            if (userInfoBean.identityStatus == 1) {
                profileItemBean.showGo = false;
                profileItemBean.txtRight = app.getString(R.string.profile_real_name_authed);
                profileItemBean.txtRightColor = R.color.black_999A9D;
            } else {
                profileItemBean.showGo = true;
                profileItemBean.txtRight = app.getString(R.string.profile_real_name_go);
                profileItemBean.txtRightColor = R.color.yellow_f8e556;
            }
            notifyItemChanged(POS_REAL_NAME);
        }

        profileItemBean = getDataWithType(POS_PHONE_AUTH);
        if (profileItemBean != null) {
            // A bound number is shown as formatted by UserUtils. Without one, a non-zero
            // bindingPhoneAmount advertises the reward, e.g. 5 fills the profile_phone_verify_gift
            // template with 5; otherwise the text is cleared and the previous color stays.
            if (!TextUtils.isEmpty(userInfoBean.mobileNum)) {
                profileItemBean.txtRight = UserUtils.getShowUserPhone(userInfoBean.mobileNum);
                profileItemBean.txtRightColor = R.color.black_999A9D;
            } else {
                if (profileUserInfoBean != null && profileUserInfoBean.bindingPhoneAmount != 0) {
                    profileItemBean.txtRight = app.getString(R.string.profile_phone_verify_gift, profileUserInfoBean.bindingPhoneAmount);
                    profileItemBean.txtRightColor = R.color.yellow_f8e556;
                } else {
                    profileItemBean.txtRight = "";
                }
            }
            notifyItemChanged(POS_PHONE_AUTH);
        }

        profileItemBean = getDataWithType(POS_YOUNG);
        if (profileItemBean != null) {
            // An empty teen-mode password is read as teen mode being off.
            if (TextUtils.isEmpty(userInfoBean.teenModePwd)) {
                profileItemBean.txtRight = app.getString(R.string.teenager_status_closed);
            } else {
                profileItemBean.txtRight = app.getString(R.string.teenager_status_open);
            }
            notifyItemChanged(POS_YOUNG);
        }

        profileItemBean = getDataWithType(POS_CONTRACT_YOUNG);
        // Unlike the rows above, this row and the card row change only when server profile data is
        // passed in; a null argument leaves them as they were.
        if (profileUserInfoBean != null && profileItemBean != null) {
            if (!TextUtils.isEmpty(profileUserInfoBean.qyGift)) {
                profileItemBean.txtRight = context.getString(R.string.gift_get_str, profileUserInfoBean.qyGift);
                profileItemBean.txtRightColor = R.color.yellow_f8e556;
            } else {
                profileItemBean.txtRight = "";
            }
            notifyItemChanged(POS_CONTRACT_YOUNG);
        }

        profileItemBean = getDataWithType(POS_CARD);
        if (profileItemBean != null && profileUserInfoBean != null) {
            // The unread dot shows only when hasNewCard equals 1.
            profileItemBean.unread = profileUserInfoBean.hasNewCard == 1;
            notifyItemChanged(POS_CARD);
        }
    }
}
