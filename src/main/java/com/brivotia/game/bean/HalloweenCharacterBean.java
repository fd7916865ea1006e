/*
 * Wraps the per-seat character list and always reads it as at least four seats, padded with -1.
 */
package com.brivotia.game.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间四个座位上的角色，-1 为空位
 */
public class HalloweenCharacterBean {
    private static final int SEAT_COUNT = 4;

    public List<Integer> pos;

    /**
     * 补足四个座位
     */
    public List<Integer> getPos() {
        // Works on a copy, so the stored list never changes. For example, [2] becomes [2, -1, -1,
        // -1], and a longer list is kept whole.
        List<Integer> result = pos == null ? new ArrayList<>() : new ArrayList<>(pos);
        while (result.size() < SEAT_COUNT) {
            result.add(-1);
        }
        return result;
    }

    /**
     * 第一个有人的座位上的角色，没有时为 0
     */
    public int getGemCharacter() {
        for (Integer character : getPos()) {
            // Null and negative entries are skipped, so [-1, 3, 1] gives 3.
            if (character != null && character >= 0) return character;
        }
        return 0;
    }
}
