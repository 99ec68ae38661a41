/*
 * One duration history entry: its type, date, duration amount and audio name.
 */
package com.veldevel.yuntongnumber.module.My.bean;

public class HisItemBean {
    public String duration_type;
    public String create_date;
    public int duration;
    public String type;
    public String audio_name;

    /**
     * Type "0" gives the new-user bonus label and "1" the duration-card purchase label; any other
     * type, null included, returns audio_name.
     */
    public String getTypeName(){
        if ("0".equals(type)){
            return "新用户福利";
        }else if ("1".equals(type)){
            return "购买时长卡";
        }
        return audio_name;
    }
}
