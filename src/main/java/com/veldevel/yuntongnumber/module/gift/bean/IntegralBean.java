/*
 * Wraps a list of IntegralHisBean records; the list starts null.
 */
package com.veldevel.yuntongnumber.module.gift.bean;

import java.util.ArrayList;

public class IntegralBean {

    public ArrayList<IntegralHisBean> list;
}
