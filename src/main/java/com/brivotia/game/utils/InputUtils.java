package com.brivotia.game.utils;

import android.widget.EditText;
import android.widget.TextView;

public class InputUtils {

    /**
     * Both fields hold a number above zero.
     */
    public static boolean checkCommitEnable(EditText first, EditText second) {
        return NumberUtils.getIntValue(first.getText().toString()) > 0
                && NumberUtils.getIntValue(second.getText().toString()) > 0;
    }

    /**
     * Width in px of the view's current text drawn with its paint (size, typeface).
     */
    public static int measureTextWidth(TextView textView) {
        CharSequence text = textView.getText();
        return text == null ? 0 : (int) Math.ceil(textView.getPaint().measureText(text.toString()));
    }
}
