package com.brivotia.game.bean;

/**
 * 检查更新接口返回的版本信息
 */
public class VersionBean extends UpgradeBean {
}
