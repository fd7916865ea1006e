package com.brivotia.game.utils;

/**
 * A callback that hands back one long (for example the milliseconds left of a countdown).
 */
public interface LongReturnRunnable {
    void run(long result);
}
