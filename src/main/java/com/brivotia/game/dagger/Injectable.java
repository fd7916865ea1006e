package com.brivotia.game.dagger;

/**
 * 标记接口：实现者由 AppInjector 注入
 */
public interface Injectable {
}
