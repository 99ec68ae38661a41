/*
 * Plain holder for the SIP domain name, account and password strings.
 */
package com.veldevel.yuntongnumber.module.phone.bean;

public class SipBean {
    public String domain_name;//SIP域名
    public String account;//SIP账号
    public String password;//SIP密码
}
