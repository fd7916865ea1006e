package com.brivotia.game.module.wwpush.bean;

/**
 * 待上传的截图
 */
public class WaitMMUpLoadBean {
    public String urlLocal;
    public int index;
    public boolean upload;
    public String urlHttp;

    public WaitMMUpLoadBean(String urlLocal, int index) {
        this.urlLocal = urlLocal;
        this.index = index;
    }
}
