package com.brivotia.game.utils;

import android.util.TypedValue;
import android.widget.TextView;

public class EnterTextUtils {

    /**
     * text cut to maxWidth display units (a character outside ASCII counts 2, others 1); when it
     * was cut and ellipsis, "..." follows. null gives "".
     */
    public static String getText(String text, int maxWidth, boolean ellipsis) {
        if (text == null) {
            return "";
        }
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            width += text.charAt(i) < 128 ? 1 : 2;
            if (width > maxWidth) {
                return text.substring(0, i) + (ellipsis ? "..." : "");
            }
        }
        return text;
    }

    /**
     * Lowers the text size, 1 sp at a time, until the text fits maxWidth px, but not below minSp.
     */
    public static void setMaxTextSizeWithMaxWidth(TextView textView, float maxWidth, int minSp) {
        float density = textView.getResources().getDisplayMetrics().scaledDensity;
        float sp = textView.getTextSize() / density;
        String text = textView.getText().toString();
        while (sp > minSp && textView.getPaint().measureText(text) > maxWidth) {
            sp -= 1;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }
}
