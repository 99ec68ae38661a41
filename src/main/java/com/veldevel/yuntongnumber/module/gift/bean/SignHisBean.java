/*
 * One week entry's date, integral, seq, state and week, all strings.
 */
package com.veldevel.yuntongnumber.module.gift.bean;

public class SignHisBean {
    /**
     * integral : 5
     * seq : 1
     * state : 1
     * week : 星期二
     */
    public String date;
    public String integral;
    public String seq;
    public String state;
    public String week;
}
