/*
 * Shows each danmu entry as one TextView built in code: the optional nickname with a full-width
 * colon, then the content. Type 1 entries are tinted in the special color from start to end. Other
 * entries tint only the nickname part.
 */
package com.brivotia.game.module.wwpush.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.compack.mmbase.MMBaseRecycAdapter;
import com.brivotia.game.module.wwpush.bean.DanmuContentBean;
import com.brivotia.game.utils.DimensionUtils;

/**
 * 房间弹幕列表：昵称（特殊弹幕整行高亮）+ 内容
 */
public class RoomMessageAdapter extends MMBaseRecycAdapter<RecyclerView.ViewHolder, DanmuContentBean> {

    private static final int COLOR_NAME = Color.parseColor("#FFC136");
    private static final int COLOR_SPECIAL = Color.parseColor("#FF7E3D");

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder mOnCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        int pad = DimensionUtils.dp2px(parent.getContext(), 2);
        textView.setPadding(pad * 3, pad, pad * 3, pad);
        textView.setTextSize(12);
        textView.setTextColor(Color.WHITE);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An anonymous subclass is used because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void mOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DanmuContentBean bean = mData.get(position);
        // An empty or null nickname drops the prefix entirely, colon included, so no name span is
        // applied.
        String name = TextUtils.isEmpty(bean.nickName) ? "" : bean.nickName + "：";
        // Null content becomes an empty string so the concatenation never shows "null".
        String content = bean.content == null ? "" : bean.content;
        SpannableString text = new SpannableString(name + content);
        // Special entries color every character, so the nickname color is not layered on top.
        if (bean.type == 1) {
            text.setSpan(new ForegroundColorSpan(COLOR_SPECIAL), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (name.length() > 0) {
            text.setSpan(new ForegroundColorSpan(COLOR_NAME), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((TextView) holder.itemView).setText(text);
    }
}
