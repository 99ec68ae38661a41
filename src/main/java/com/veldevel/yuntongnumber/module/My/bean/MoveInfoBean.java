/*
 * Holds an enable flag, HTML text, two button labels and a store URL.
 */
package com.veldevel.yuntongnumber.module.My.bean;

public class MoveInfoBean {
    public String is_enable;
    public String html;
    public String ok_button_text;
    public String cancel_button_text;
    public String new_appStore_url;
}
