/*
 * Appends a timestamped line to today's room event log (the _cmd.txt file from LogPushUtils) for
 * each room start or game-over broadcast.
 */
package com.brivotia.game.module.wwpush.utils;

import com.brivotia.game.compack.mmutils.FileUtil;
import com.brivotia.game.module.wwpush.entity.MMRoomNotifyEntity;
import com.brivotia.game.compack.mmutils.DateUtils;

import java.util.Date;

/**
 * 首页收到的房间开局、结束广播，记入长链接事件日志
 */
public class MMGameStatusUtils {

    /**
     * @param userId 开局的用户
     * @param status 开局状态
     */
    public static void gameStart(String userId, MMRoomNotifyEntity entity, int status) {
        log(" gameStart roomId==" + entity.getRoomId() + "==mac==" + entity.getMac() + "==userId==" + userId + "==status==" + status);
    }

    public static void gameOver(String userId, MMRoomNotifyEntity entity) {
        log(" gameOver roomId==" + entity.getRoomId() + "==mac==" + entity.getMac() + "==userId==" + userId + "==message==" + entity.getMessage());
    }

    private static void log(String message) {
        // Each line starts with the current time, and the messages begin with a space so the time
        // and event stay separated.
        FileUtil.input2File(DateUtils.dateFormatYMDHMS.format(new Date(System.currentTimeMillis())) + message + "\n",
                LogPushUtils.getLogDirDay(null), LogPushUtils.getLogFileName(false, false, null));
    }
}
