/*
 * Holds the status code and status text of one face-verification result.
 */
package com.brivotia.game.bean;

/**
 * 人脸识别结果
 */
public class ActiveCheckResultCheckBean {
    public int verifyStatus;
    public String verifyDesc;
}
