/*
 * Tracks one screenshot waiting to be uploaded. Its local path and index are fixed at
 * construction. upload, urlHttp and retry start at false, null and 0, and are updated as the
 * upload goes on.
 */
package com.brivotia.game.module.wwpush.bean;

/**
 * 待上传的截图
 */
public class WaitMMUpLoadBean {
    /** 上传失败后最多重传的次数 */
    public static final int RETRY_MAX = 3;
    public String urlLocal;
    public int index;
    public boolean upload;
    public String urlHttp;
    public int retry;

    public WaitMMUpLoadBean(String urlLocal, int index) {
        this.urlLocal = urlLocal;
        this.index = index;
    }
}
