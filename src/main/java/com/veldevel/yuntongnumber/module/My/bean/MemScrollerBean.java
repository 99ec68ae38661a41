/*
 * Holds the time, phone and content strings of one scrolling message.
 */
package com.veldevel.yuntongnumber.module.My.bean;

public class MemScrollerBean {
    public String time;
    public String phone;
    public String content;
}
