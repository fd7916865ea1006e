package com.brivotia.game.base;

/**
 * 标记接口：实现类不参与混淆（字段名与 JSON 对应）
 */
public interface NoMinifyEnabled {
}
