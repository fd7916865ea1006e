/*
 * FrameLayout that inflates weight_game_gif into itself. Each constructor funnels into the
 * three-argument one, which does the inflation.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.brivotia.game.databinding.WeightGameGifBinding;

/**
 * 首页游戏入口的动图（底板加 gif），内容由布局 weight_game_gif 给出。
 */
public class GameGifView extends FrameLayout {

    public GameGifView(Context context) {
        this(context, null);
    }

    public GameGifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameGifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, but the binding is not kept, so no field gives
        // access to the children.
        WeightGameGifBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
