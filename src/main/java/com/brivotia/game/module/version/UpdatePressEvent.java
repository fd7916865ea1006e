package com.brivotia.game.module.version;

public class UpdatePressEvent {
}
