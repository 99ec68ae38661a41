/*
 * Persisted through LitePal; holds a person number and name under a task_id.
 */
package com.veldevel.yuntongnumber.module.File.bean;

import org.litepal.crud.LitePalSupport;

public class TextPersonBean extends LitePalSupport {
    public String task_id;
    public String person_num;
    public String person_name;

}
