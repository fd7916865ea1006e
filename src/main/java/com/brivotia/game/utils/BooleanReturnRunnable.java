package com.brivotia.game.utils;

/**
 * A callback that hands back one boolean.
 */
public interface BooleanReturnRunnable {
    void run(boolean result);
}
