package com.brivotia.game.module.web;

public class VipPrivilegeWebBean {
}
