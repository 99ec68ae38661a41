package com.veldevel.yuntongnumber.module.login.bean;

public class VipBean {

    /**
     * text : 已购买
     * code : vip
     */

    public String text;
    /**
     * The sample pairs code vip with its display text.
     */
    public String code;
}
