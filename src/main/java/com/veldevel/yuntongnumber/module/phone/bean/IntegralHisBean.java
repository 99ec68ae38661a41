package com.veldevel.yuntongnumber.module.phone.bean;

/**
 * One history entry, with every field kept as a string, the value included.
 */
public class IntegralHisBean {

    public String create_date;//添加时间
    public String type;//类型

    public String value;//数值
    public String notes;//备注

}
