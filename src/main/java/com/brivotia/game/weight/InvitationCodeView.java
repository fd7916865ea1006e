/*
 * Lays out a string as a centred horizontal row of identical bold white TextViews, one per char,
 * and rebuilds the row from scratch on each setText call.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.utils.DimensionUtils;

/**
 * 邀请码：每个字符显示在一个单独的格子里。
 */
public class InvitationCodeView extends LinearLayout {

    public InvitationCodeView(Context context) {
        this(context, null);
    }

    public InvitationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvitationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setText(String code) {
        // Old cells are removed first, so a null or empty code leaves the row empty.
        removeAllViews();
        if (code == null) {
            return;
        }
        // 2 dp on each side of every cell gives 4 dp between neighbours and 2 dp at each end.
        int margin = DimensionUtils.dp2px(getContext(), 2);
        for (int i = 0; i < code.length(); i++) {
            TextView cell = new TextView(getContext());
            // One cell per Java char, so a 6-character code makes 6 cells.
            cell.setText(String.valueOf(code.charAt(i)));
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.WHITE);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            cell.setTypeface(Typeface.DEFAULT_BOLD);
            cell.setBackgroundResource(R.drawable.iv_invitation_code_text_bg);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, 0, margin, 0);
            addView(cell, lp);
        }
    }
}
