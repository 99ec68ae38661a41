/*
 * Holds only the errCode string of a response.
 */
package com.veldevel.yuntongnumber.module.My.bean;

public class CommonBean {
    public String errCode;
}
