/*
 * Holds the prepay_id and turn_seconds strings of a payment result.
 */
package com.veldevel.yuntongnumber.module.My.bean;

public class PayResBean {
    public String prepay_id;
    public String turn_seconds;
}
