package com.veldevel.yuntongnumber.module.gift.bean;

public class WelfareBean {
    /**
     * invitee : {"type":"vipDays","unit":"D","value":"30"}
     * inviter : {"type":"vipDays","unit":"D","value":"30"}
     */

    public InviteeBean invitee;
    public InviterBean inviter;

    /**
     * These inner classes are not static, so they need an enclosing WelfareBean. Both have the
     * same fields but are distinct types.
     */
    public class InviteeBean {
        /**
         * type : vipDays
         * unit : D
         * value : 30
         */

        public String type;
        public String unit;
        public String value;
    }

    public class InviterBean {
        /**
         * type : vipDays
         * unit : D
         * value : 30
         */

        public String type;
        public String unit;
        public String value;
    }
}
