/*
 * Inflates the weight_grab_room binding into itself once, in the three-argument constructor that
 * the others chain into; the binding object is not kept, so children are reached only through the
 * view tree.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.brivotia.game.databinding.WeightGrabRoomBinding;

/**
 * 抓娃娃房间列表里的一个房间格子，内容由布局 weight_grab_room 给出。
 */
public class GrabRoomView extends FrameLayout {

    public GrabRoomView(Context context) {
        this(context, null);
    }

    public GrabRoomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrabRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WeightGrabRoomBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
