/*
 * Holds the order number, order string and prepay id of an order.
 */
package com.veldevel.yuntongnumber.module.My.bean;

public class OrderBean {
    //订单号
    public String outTradeNo;
    public String orderStr;
    public String prepayId;

}
