/*
 * Holds a cloud game player's profile, time limit, balance, timestamps and amount as public
 * fields.
 */
package com.brivotia.game.module.room.cloud.bean;

public class CloudGameUserBean {
    public String userId;
    public String nickName;
    public int level;
    public int sex;
    public String portrait;
    public int timeLimit;
    public int balance;
    public long endTime;
    public long nowTime;
    public int amount;
}
