package com.brivotia.game.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotia.game.R;

public class PriceOffUtils {

    public static void fillPriceOff(ImageView imgOff, TextView txtOff, String originalPrice, String price) {
        fillPriceOff(imgOff, txtOff, null, originalPrice, price);
    }

    /**
     * When price is below originalPrice, the label (imgOff / txtOff) shows the discount in 折
     * (tenths of the original, one decimal: 30 for 60 gives "5折") and priceNormal, the struck-out
     * original price, stays shown; otherwise all of them are hidden. Any view may be null.
     */
    public static void fillPriceOff(ImageView imgOff, TextView txtOff, TextView priceNormal, String originalPrice, String price) {
        double original = NumberUtils.getDouble(originalPrice);
        double now = NumberUtils.getDouble(price);
        boolean off = original > 0 && now < original;
        int visibility = off ? View.VISIBLE : View.GONE;
        if (imgOff != null) imgOff.setVisibility(visibility);
        if (priceNormal != null) priceNormal.setVisibility(visibility);
        if (txtOff != null) {
            txtOff.setVisibility(visibility);
            if (off) {
                String zhe = NumberUtils.moveLast0(NumberUtils.round(Math.floor(now * 100 / original) / 10d, 1));
                txtOff.setText(txtOff.getContext().getString(R.string.daily_recharge_off, zhe));
            }
        }
    }
}
