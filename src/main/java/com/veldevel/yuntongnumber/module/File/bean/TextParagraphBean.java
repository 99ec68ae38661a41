/*
 * Persisted through LitePal; one paragraph of text with its task_id, person_num, a TextPersonBean,
 * and start and end time strings.
 */
package com.veldevel.yuntongnumber.module.File.bean;

import org.litepal.crud.LitePalSupport;

public class TextParagraphBean extends LitePalSupport {
    public String task_id;
    public String person_num;
    public TextPersonBean personBean;
    public String content;
    public String startTime;
    public String endTime;
}
