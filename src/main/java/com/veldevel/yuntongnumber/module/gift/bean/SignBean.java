/*
 * Sign-in count, state and week entries; boxed Integers may be null.
 */
package com.veldevel.yuntongnumber.module.gift.bean;

import java.util.ArrayList;

public class SignBean {

    public Integer count;
    public Integer state;
    public ArrayList<SignHisBean> weeks;
}
