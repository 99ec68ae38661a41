/*
 * Holds an icon, a type and a details string for one language choice.
 */
package com.veldevel.yuntongnumber.module.File.bean;

public class LanguageBean {
    public String icon;
    public String type;
    public String details;
}
