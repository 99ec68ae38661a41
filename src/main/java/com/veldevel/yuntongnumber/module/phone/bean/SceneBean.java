/*
 * Plain data holder pairing a scene id with its display title, both strings.
 */
package com.veldevel.yuntongnumber.module.phone.bean;

public class SceneBean {
    public String  id;
    public String title;
}
