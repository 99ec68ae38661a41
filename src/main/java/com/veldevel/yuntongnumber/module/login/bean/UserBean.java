/*
 * Public-field account record: several strings start empty rather than null, while mail, uuid, the
 * boxed Integers and the remaining strings start null.
 */
package com.veldevel.yuntongnumber.module.login.bean;

public class UserBean {
    public String phone="";
    public String vipExpiryDate = "";
    /**
     * A String here, unlike the long used in LoginBean.UserBean.
     */
    public String vipExpiryDateMs;
    public String integral ="";
    public String invitationCode="";
    public String mail;
    public boolean forever;
    public boolean bindMail;
    public boolean bindPhone;
    public boolean freeUsed;
    public boolean star5Done;
    public boolean pushRetrieveDone;
    public boolean offFlag;
    public boolean offRetrieveDone;
    public String smsExpiryDate ="";
    public Integer smsCnt;
    public Integer qty;
    public boolean innerRetrieveDone;
    public String uuid;

    public int trialCnt = 0;
    public int trialCnt2 = 0;

    public String new_register;
    public String new_register_benefit_minutes;

    public Integer ban;
    public String unban_date;

}
