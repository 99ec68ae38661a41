/*
 * Holds the task_id and errCode strings returned when a task is created.
 */
package com.veldevel.yuntongnumber.module.File.bean;

public class TaskBean {
    public String task_id;
    public String errCode;
}
