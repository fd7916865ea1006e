/*
 * Receives every outcome of the long connection: link up and down, handshake, bind and unbind
 * results, kicks, raw pushes, and the per-game room, operation and barrage results, each already
 * parsed from its packet body. The next packet is not read until a method returns, so
 * implementations should return quickly. Any view work must be posted to the main thread, because
 * these calls do not arrive there.
 */
package com.brivotia.game.module.mmpush.apimm;

import com.brivotia.game.module.mmpush.mmmessage.custom.MMCCowBarrageMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMCCowIORoomMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMCCowOperateMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMDevBarrageMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMDevIORoomMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMDevOptMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMGemBarrageMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMGemIORoomMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMGemOperateMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMMBBarrageMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMMBIORoomMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMMBOperateMessage;
import com.brivotia.game.module.wwpush.entity.MMOptResultEntity;
import com.brivotia.game.module.wwpush.entity.MMRoomExtendEntity;
import com.brivotia.game.module.wwpush.entity.MMRoomNotifyEntity;
import com.brivotia.game.module.wwpush.entity.MMRoomStatusEntity;
import com.brivotia.game.module.wwpush.entity.MMUserExtendEntity;

/**
 * 长链接回调。MMClient 在读包线程上调用，每个下发命令对应一个方法（见 MMClient.onPacket）。
 */
public interface MMClientListener {

    /**
     * Called once the socket is open, before the handshake is sent.
     */
    void onMMConn(MMClient client);

    /**
     * originalData is the UTF-8 encoding of the packet's content string; messageId is its id
     * field.
     */
    void onReceivePush(MMClient client, byte[] originalData, int messageId);

    void onKickUser(String deviceId, String userId);

    /**
     * Called only for attempts whose socket opened, after that socket is closed.
     */
    void onMMDisConn(MMClient client);

    /**
     * heartbeat is the server's interval in milliseconds. The automatic user bind and the
     * heartbeat schedule both follow this call.
     */
    void onHandshakeOk(MMClient client, int heartbeat);

    void onBind(boolean success, String userId);

    void onUnbind(boolean success, String userId);

    void onReceiveOptionMachine(MMOptResultEntity data);

    void inOrOutRoomResult(MMRoomStatusEntity data);

    void ioDevilRoomResult(MMDevIORoomMessage message);

    void devilOptionResult(MMDevOptMessage message);

    void roomNotify(MMRoomNotifyEntity data);

    void devilRoomNotify(MMDevBarrageMessage message);

    void ioGemGameRoomResult(MMGemIORoomMessage message);

    void gemGameOptionResult(MMGemOperateMessage message);

    void gemGameRoomNotify(MMGemBarrageMessage message);

    void ioCoinCowRoomResult(MMCCowIORoomMessage message);

    void coinCowOptionResult(MMCCowOperateMessage message);

    void coinCowRoomNotify(MMCCowBarrageMessage message);

    void ioMagicBallRoomResult(MMMBIORoomMessage message);

    void magicBallOptionResult(MMMBOperateMessage message);

    void magicBallRoomNotify(MMMBBarrageMessage message);

    void roomExtendResult(MMRoomExtendEntity data);

    void personExtendResult(MMUserExtendEntity data);
}
