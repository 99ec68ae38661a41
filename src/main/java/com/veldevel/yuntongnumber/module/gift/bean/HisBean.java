/*
 * Plain holder for a text date, its milliseconds and a phone.
 */
package com.veldevel.yuntongnumber.module.gift.bean;

public class HisBean {

    public String date;
    public long dateMs;
    public String phone;
}
