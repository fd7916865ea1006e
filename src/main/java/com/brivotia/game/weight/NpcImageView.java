/*
 * Shows one of eight character frames for a facing chosen once from the niv_direction attribute,
 * or hides itself. The constructor fixes mRes to one row of NPC_RES, and setPlaying either picks a
 * frame from that row or sets INVISIBLE, which keeps the view's layout space.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivotia.game.R;

/**
 * 机台前正在游玩的 NPC 角色。niv_direction 选朝向：0 背面，1 朝左，2 朝右。
 */
public class NpcImageView extends AppCompatImageView {

    private static final int[][] NPC_RES = {
            {R.drawable.npc_back_0, R.drawable.npc_back_1, R.drawable.npc_back_2, R.drawable.npc_back_3,
                    R.drawable.npc_back_4, R.drawable.npc_back_5, R.drawable.npc_back_6, R.drawable.npc_back_7},
            {R.drawable.npc_left_0, R.drawable.npc_left_1, R.drawable.npc_left_2, R.drawable.npc_left_3,
                    R.drawable.npc_left_4, R.drawable.npc_left_5, R.drawable.npc_left_6, R.drawable.npc_left_7},
            {R.drawable.npc_right_0, R.drawable.npc_right_1, R.drawable.npc_right_2, R.drawable.npc_right_3,
                    R.drawable.npc_right_4, R.drawable.npc_right_5, R.drawable.npc_right_6, R.drawable.npc_right_7}};

    private final int[] mRes;

    public NpcImageView(Context context) {
        this(context, null);
    }

    public NpcImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NpcImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NpcImageView);
        int direction = ta.getInt(R.styleable.NpcImageView_niv_direction, 0);
        ta.recycle();
        // Out-of-range attributes are clamped: values below 0 give row 0 and values above 2 give
        // row 2.
        mRes = NPC_RES[Math.max(0, Math.min(direction, NPC_RES.length - 1))];
    }

    public void setPlaying(boolean playing) {
        // Shows frame 0 of the row.
        setPlaying(playing, 0);
    }

    /**
     * 有人在玩时显示第 character 个角色（按角色数取余），否则隐藏。
     */
    public void setPlaying(boolean playing, int character) {
        if (!playing) {
            setVisibility(INVISIBLE);
            return;
        }
        // Taking the remainder and then the absolute value keeps the index in 0..7; for example,
        // 10 gives 2 and -3 gives 3.
        setImageResource(mRes[Math.abs(character % mRes.length)]);
        setVisibility(VISIBLE);
    }
}
