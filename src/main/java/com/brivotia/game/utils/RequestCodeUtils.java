/*
 * Integer request codes used to tell activity results apart; each value from 117 to 121 is
 * distinct.
 */
package com.brivotia.game.utils;

public class RequestCodeUtils {
	/**
	 * 任务RequestCode
	 */
	public static final int REQUEST_CODE_TASK = 117;
	/**
	 * 房间列表RequestCode
	 */
	public static final int REQUEST_ROOM_LIST_TYPE = 118;
	/**
	 * 房间充值RequestCode
	 */
	public static final int REQUEST_ROOM_EQU_PAY = 119;

	/**
	 * 云游戏RequestCode
	 */
	public static final int REQUEST_CLOUD_GAME = 120;
	/**
	 * 云游戏房间RequestCode
	 */
	public static final int REQUEST_CLOUD_CHALLENGE = 121;
}
