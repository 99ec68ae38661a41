/*
 * Persisted through LitePal; groups a list of TextParagraphBean items under one task_id.
 */
package com.veldevel.yuntongnumber.module.File.bean;

import java.util.ArrayList;

import org.litepal.crud.LitePalSupport;

public class TextBean extends LitePalSupport {

    public String task_id;
    public ArrayList<TextParagraphBean> paragraphBeans;
}
