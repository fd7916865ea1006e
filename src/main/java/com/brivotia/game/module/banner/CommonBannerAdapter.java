/*
 * Builds each page in code: a full-size image, a centred bold pool-amount text and a bottom title
 * strip. onBindView makes a page a pool page when the data is a PoolPushBean and an image page
 * otherwise. It keeps mPoolViews in step with the holders currently showing a pool, so
 * onPoolAnimState and resetPoolAnim start or stop the breathing animation on exactly those views.
 * Tapping a page routes by bannerLinkUrl only when the link is non-empty.
 */
package com.brivotia.game.module.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.R;
import com.brivotia.game.bean.BannerBean;
import com.brivotia.game.module.room.bean.PoolPushBean;
import com.brivotia.game.utils.AnimUtils;
import com.brivotia.game.utils.CoinUtils;
import com.brivotia.game.utils.ImageUtils;
import com.brivotia.game.utils.RouterUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 轮播图：图片页点击按 bannerLinkUrl 路由；PoolPushBean 为奖池页，显示奖池金币数，选中时呼吸动画。
 * 首页的标题显示在轮播图外（hideTitle），房间列表的标题显示在页内。
 */
public class CommonBannerAdapter extends BannerAdapter<BannerBean, CommonBannerAdapter.BannerHolder> {

    /**
     * When true, the in-page title is hidden on every page. When false, it shows only for a
     * non-empty bannerTitle.
     */
    private final boolean mHideTitle;
    /**
     * 当前绑定为奖池页的金币数
     */
    private final Set<TextView> mPoolViews = new HashSet<>();

    /**
     * Titles are shown inside the pages by default.
     */
    public CommonBannerAdapter(List<BannerBean> datas) {
        this(datas, false);
    }

    public CommonBannerAdapter(List<BannerBean> datas, boolean hideTitle) {
        super(datas);
        mHideTitle = hideTitle;
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView img = new ImageView(context);
        // FIT_XY stretches the picture to fill the page without keeping its aspect ratio.
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        root.addView(img, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView pool = new TextView(context);
        pool.setTextColor(Color.parseColor("#FFD800"));
        pool.setTextSize(20);
        pool.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(pool, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(12);
        title.setSingleLine();
        title.setEllipsize(TextUtils.TruncateAt.END);
        // Translucent black (alpha 0x66) behind white text keeps the title readable over any
        // image.
        title.setBackgroundColor(0x66000000);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return new BannerHolder(root, img, pool, title);
    }

    @Override
    public void onBindView(BannerHolder holder, BannerBean data, int position, int size) {
        if (data instanceof PoolPushBean) {
            holder.img.setImageResource(R.drawable.push_pool_banner_bg);
            holder.pool.setText(CoinUtils.getMaxShowCoin(((PoolPushBean) data).poolAmount));
            holder.pool.setVisibility(TextView.VISIBLE);
            // A HashSet ignores duplicates, so rebinding the same holder as a pool page adds it
            // only once.
            mPoolViews.add(holder.pool);
        } else {
            // A recycled holder that last showed a pool leaves the set and has its animation
            // stopped before the image is loaded into it.
            if (mPoolViews.remove(holder.pool)) {
                AnimUtils.cancelAnim(holder.pool);
            }
            ImageUtils.displayImg(data.bannerPic, holder.img, R.drawable.room_banner);
            holder.pool.setVisibility(TextView.GONE);
        }
        holder.title.setText(data.bannerTitle);
        // With hideTitle false and an empty title, the title is GONE. With hideTitle true, it is
        // always GONE.
        holder.title.setVisibility(mHideTitle || TextUtils.isEmpty(data.bannerTitle) ? TextView.GONE : TextView.VISIBLE);
        // The listener captures this bind's data, so a recycled holder gets its new item's link
        // every time it is bound.
        holder.itemView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(data.bannerLinkUrl)) {
                RouterUtils.startRouter(v.getContext(), data.bannerTitle, data.bannerLinkUrl);
            }
        });
    }

    /**
     * 奖池页选中时开始呼吸动画，否则停止
     */
    public void onPoolAnimState(boolean start) {
        if (mPoolViews.isEmpty()) {
            return;
        }
        for (TextView pool : mPoolViews) {
            if (start) {
                AnimUtils.startBreathAnim(pool);
            } else {
                AnimUtils.cancelAnim(pool);
            }
        }
    }

    /**
     * Stops every tracked animation but keeps the set, so a later onPoolAnimState(true) restarts
     * them.
     */
    public void resetPoolAnim() {
        for (TextView pool : mPoolViews) {
            AnimUtils.cancelAnim(pool);
        }
    }

    public static class BannerHolder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView pool;
        final TextView title;

        BannerHolder(FrameLayout root, ImageView img, TextView pool, TextView title) {
            super(root);
            this.img = img;
            this.pool = pool;
            this.title = title;
        }
    }
}
