package com.veldevel.yuntongnumber.module.gift.bean;

public class CodeBean {
    /**
     * value : 823
     * vipExpiryDate :
     * vipExpiryDateMs : 0
     * point : 5
     * type : integral
     * unit : U
     */

    public String value;
    /**
     * Starts as an empty string rather than null, so it is never null unless assigned.
     */
    public String vipExpiryDate="";
    public long vipExpiryDateMs;
    public String point;
    public String type;
    public String unit;
}
