/*
 * Reports whether an activity is an instance of one of the five listed game activity classes.
 * Because it uses instanceof, subclasses also count and a null activity gives false.
 */
package com.brivotia.game.utils;

import android.app.Activity;

import com.brivotia.game.module.arcadegame.mmball.activity.MMBallActivity;
import com.brivotia.game.module.devil.activity.MMDevMainAct;
import com.brivotia.game.module.mmcow.activity.MMCCowActivity;
import com.brivotia.game.module.mmgem.activity.MMGemActivity;
import com.brivotia.game.module.room.cloud.CloudGameActivity;

public class GameUtils {

    /**
     * 是否在游戏页面
     */
    public static boolean inGameActivity(Activity activity) {
        return (activity instanceof MMCCowActivity) ||
                (activity instanceof MMGemActivity) ||
                (activity instanceof MMBallActivity) ||
                (activity instanceof MMDevMainAct) ||
                (activity instanceof CloudGameActivity);
    }
}
