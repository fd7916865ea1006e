package com.brivotia.game.module.devil.event;

public class MMDevBarrageEvent {
}
