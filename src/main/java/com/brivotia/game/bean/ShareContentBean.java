/*
 * Share board title, the bitmap, and whether only the picture is shared.
 */
package com.brivotia.game.bean;

import android.graphics.Bitmap;

/**
 * 分享内容
 */
public class ShareContentBean {
    public String shareBoardTitle;
    public Bitmap shareBitmap;
    public boolean isOnlyPicture;
}
