package com.brivotia.game.module.main.membersday;

import java.io.Serializable;

/**
 * 会员日
 */
public class MembersDayBean implements Serializable {
    public int memberDay;//1 今天是会员日
    public String giftLable;
    public String costLable;
    public String costDes;
    public int giftType1;
    public String giftValue1;
    public int giftType2;
    public String giftValue2;
}
