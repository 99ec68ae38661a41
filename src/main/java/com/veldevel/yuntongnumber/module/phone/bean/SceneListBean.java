/*
 * Groups SceneBean entries under one titled section for list display.
 */
package com.veldevel.yuntongnumber.module.phone.bean;

import java.util.List;

public class SceneListBean {
    public String  title;

    public List<SceneBean> list;

}
