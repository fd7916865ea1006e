package com.brivotia.game.bean;

/**
 * 路由：url 为 http 链接或 forward:// 页面，parameters 为 url 中 ? 之后的参数
 */
public class RouterBean {
    public String title;
    public String url;
    public String parameters;

    public RouterBean() {
    }

    public RouterBean(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
