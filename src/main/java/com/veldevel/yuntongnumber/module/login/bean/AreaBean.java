/*
 * Pairs a country name with its code string, such as +852.
 */
package com.veldevel.yuntongnumber.module.login.bean;

public class AreaBean {
    /**
     * country : 中国香港
     * code : +852
     */

    public String country;
    public String code;
}
