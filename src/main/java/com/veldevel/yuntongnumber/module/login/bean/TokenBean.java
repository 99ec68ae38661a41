/*
 * Pairs a country string with a token string; both start null.
 */
package com.veldevel.yuntongnumber.module.login.bean;

public class TokenBean {
    /**
     * country : 中国香港
     * token :
     */

    public String country;
    public String token;
}
