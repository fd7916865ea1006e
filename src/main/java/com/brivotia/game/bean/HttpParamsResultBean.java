/*
 * A generic response envelope; isSuccessFul reports only the success flag and does not look at
 * code.
 */
package com.brivotia.game.bean;

/**
 * 接口统一返回结构：success 为业务是否成功，code/message 为服务端状态码与提示，data 为业务数据。
 */
public class HttpParamsResultBean<T> {
    public boolean success;
    public int code;
    public String message;
    public T data;

    public boolean isSuccessFul() {
        return success;
    }
}
