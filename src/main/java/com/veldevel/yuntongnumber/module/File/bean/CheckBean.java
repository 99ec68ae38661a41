/*
 * Holds a status, a time and a message string from a check response.
 */
package com.veldevel.yuntongnumber.module.File.bean;

public class CheckBean {
    public String status;
    public String time;
    public String msg;
}
