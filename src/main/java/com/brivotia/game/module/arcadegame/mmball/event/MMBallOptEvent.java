package com.brivotia.game.module.arcadegame.mmball.event;

public class MMBallOptEvent {
}
