/*
 * Groups HisItemBean entries under one date string.
 */
package com.veldevel.yuntongnumber.module.My.bean;

import java.util.List;

public class TimeHisBean {
    public String date;
    public List<HisItemBean> list;
}
