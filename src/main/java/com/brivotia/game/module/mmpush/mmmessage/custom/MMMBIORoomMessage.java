package com.brivotia.game.module.mmpush.mmmessage.custom;

public class MMMBIORoomMessage {
}
