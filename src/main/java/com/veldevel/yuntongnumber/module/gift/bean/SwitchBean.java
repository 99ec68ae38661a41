/*
 * Wraps a single boxed Boolean show, which may be null.
 */
package com.veldevel.yuntongnumber.module.gift.bean;

public class SwitchBean {

    /**
     * show : true
     */

    public Boolean show;
}
