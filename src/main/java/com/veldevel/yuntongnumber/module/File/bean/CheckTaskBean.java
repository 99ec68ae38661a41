/*
 * Holds a status, a text and the task_id string of a task check.
 */
package com.veldevel.yuntongnumber.module.File.bean;

public class CheckTaskBean {
    public String status;
    public String text;
    public String task_id;
}
