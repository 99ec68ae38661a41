/*
 * Holds contact details as strings: portrait and QR code URLs, QR info, name, email and service
 * hours.
 */
package com.veldevel.yuntongnumber.module.My.bean;

public class ConUsBean {
    public String wxPortraitUrl;
    public String wxQrcodeInfo;
    public String wxName;
    public String wxQrcodeUrl;
    public String email;
    public String wxServiceTime;
}
