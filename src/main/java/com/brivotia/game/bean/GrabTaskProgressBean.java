/*
 * One grab-task progress point: its position and whether it is reached, both set through the
 * constructor.
 */
package com.brivotia.game.bean;

/**
 * 抓取任务进度点
 */
public class GrabTaskProgressBean {
    public int index;
    public boolean finished;

    public GrabTaskProgressBean(int index, boolean finished) {
        this.index = index;
        this.finished = finished;
    }
}
