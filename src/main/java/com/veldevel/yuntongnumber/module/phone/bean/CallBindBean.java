package com.veldevel.yuntongnumber.module.phone.bean;

/**
 * Binding data for a privacy call; type starts at 1 unless it is set otherwise.
 */
public class CallBindBean {
    public String id;//id
    public Integer type=1;
    public String vosName;//vos名
    public String vosPwd;//vos密码
    public String vosServer;//vos地址
    public String called_number;//隐私被叫
    public String privacy_number;//隐私主叫
    public String recovery_date;//恢复时间
    public String  unban_date;//解封时间

}
