/*
 * Holds the result of a code lookup: VIP expiry, value, type, units and voucher code, all as
 * strings.
 */
package com.veldevel.yuntongnumber.module.My.bean;

public class AboutUsCodeBean {
    public String result;
    public String vipExpiryDate;
    public String value;
    public String type;
    public String durationUnit;
    public String vipUnit;
    public String voucherCode;
}
