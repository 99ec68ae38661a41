/*
 * Invite summary: count and VIP days as strings, the WelfareBean reward pair, and HisBean history
 * entries.
 */
package com.veldevel.yuntongnumber.module.gift.bean;

import java.util.ArrayList;

public class InviteBean {
    /**
     * peopleCount : 3
     * vipDays : 30
     * welfare : {"invitee":{"type":"vipDays","unit":"D","value":"30"},"inviter":{"type":"vipDays","unit":"D","value":"30"}}
     */

    public String peopleCount;
    public String vipDays;
    public WelfareBean welfare;
    public ArrayList<HisBean> list;
}
