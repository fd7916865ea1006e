/*
 * Forwards emptiness checks to com.brivotia.game.utils.ListUtils.
 */
package com.brivotia.game.compack.mmutils;

import java.util.Collection;

public class ListUtils {

    public static boolean isEmpty(Collection<?> list) {
        return com.brivotia.game.utils.ListUtils.isEmpty(list);
    }
}
