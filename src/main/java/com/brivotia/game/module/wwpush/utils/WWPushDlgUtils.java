package com.brivotia.game.module.wwpush.utils;

public class WWPushDlgUtils {
}
