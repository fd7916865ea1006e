/*
 * Holds one VIP level's rescue fund claim limits and how many claims are used and left.
 */
package com.brivotia.game.bean;

/**
 * VIP 紧急救援金
 */
public class EmergencyBean {
    public int level;
    public String cycle;
    public int maxReceiveNum;
    public int repeatReceiveNum;
    public int usedNum;
    public int usableNum;
}
