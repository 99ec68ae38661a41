package com.veldevel.yuntongnumber.module.gift.bean;

public class StarStatusBean {
    /**
     * type : integral
     * unit : U
     * value : 10
     * state : eligible 满足以上条件，可以领取
     * state : 1  已领取
     * state : not_eligible  不满足以上条件 ，不可以领取
     */

    public String type;
    public String unit;
    public String value;
    /**
     * Compare state as a string: its values mix words like eligible with 1.
     */
    public String state;
}
