package com.brivotia.game.module.main.membersday;

public class MembersDayBean {
}
