/*
 * Holds a login result: a new-user flag, a token, and a nested UserBean with the account's
 * contact, VIP, reward and usage fields. Every field is private and reached through getter and
 * setter pairs that store and return values as given, with no checks. The nested UserBean is
 * static, so it can be built without a LoginBean, and it is a separate type from the top-level
 * UserBean in the same package, which uses public fields and some different field types.
 */
package com.veldevel.yuntongnumber.module.login.bean;

public class LoginBean {

    /**
     * Defaults to false, so isIsNewUser returns false until setIsNewUser is called.
     */
    private boolean isNewUser;
    /**
     * Inside LoginBean this name resolves to the nested LoginBean.UserBean, which shadows the
     * package's top-level UserBean.
     */
    private UserBean user;
    private String token;

    public boolean isIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public static class UserBean {

        private String phone;
        private String mail;
        private boolean forever;
        /**
         * The text date and vipExpiryDateMs are stored independently; no setter keeps the two in
         * step.
         */
        private String vipExpiryDate;
        private long vipExpiryDateMs;
        private boolean bindPhone;
        private boolean bindMail;
        private String invitationCode;
        /**
         * An int here but a String in the top-level UserBean, so moving values between them needs
         * conversion.
         */
        private int integral;
        private boolean freeUsed;
        private boolean star5Done;
        private boolean pushRetrieveDone;
        private boolean offFlag;
        private boolean offRetrieveDone;
        private boolean innerRetrieveDone;
        /**
         * qty and smsCnt are primitive ints defaulting to 0, whereas the top-level UserBean uses
         * boxed Integers that default to null.
         */
        private int qty;
        private int smsCnt;
        /**
         * Typed as Object, so callers of getSmsExpiryDate must check the runtime type before use;
         * the top-level UserBean holds it as a String.
         */
        private Object smsExpiryDate;

        /**
         * These accessors sit above the id declaration; field order has no effect on how Java
         * resolves them.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Defaults to 0 until setId is called.
         */
        private int id;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMail() {
            return mail;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }

        public boolean isForever() {
            return forever;
        }

        public void setForever(boolean forever) {
            this.forever = forever;
        }

        public String getVipExpiryDate() {
            return vipExpiryDate;
        }

        public void setVipExpiryDate(String vipExpiryDate) {
            this.vipExpiryDate = vipExpiryDate;
        }

        public long getVipExpiryDateMs() {
            return vipExpiryDateMs;
        }

        public void setVipExpiryDateMs(long vipExpiryDateMs) {
            this.vipExpiryDateMs = vipExpiryDateMs;
        }

        public boolean isBindPhone() {
            return bindPhone;
        }

        public void setBindPhone(boolean bindPhone) {
            this.bindPhone = bindPhone;
        }

        public boolean isBindMail() {
            return bindMail;
        }

        public void setBindMail(boolean bindMail) {
            this.bindMail = bindMail;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public boolean isFreeUsed() {
            return freeUsed;
        }

        public void setFreeUsed(boolean freeUsed) {
            this.freeUsed = freeUsed;
        }

        public boolean isStar5Done() {
            return star5Done;
        }

        public void setStar5Done(boolean star5Done) {
            this.star5Done = star5Done;
        }

        public boolean isPushRetrieveDone() {
            return pushRetrieveDone;
        }

        public void setPushRetrieveDone(boolean pushRetrieveDone) {
            this.pushRetrieveDone = pushRetrieveDone;
        }

        public boolean isOffRetrieveDone() {
            return offRetrieveDone;
        }

        public void setOffRetrieveDone(boolean offRetrieveDone) {
            this.offRetrieveDone = offRetrieveDone;
        }

        public boolean isInnerRetrieveDone() {
            return innerRetrieveDone;
        }

        public void setInnerRetrieveDone(boolean innerRetrieveDone) {
            this.innerRetrieveDone = innerRetrieveDone;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public int getSmsCnt() {
            return smsCnt;
        }

        public void setSmsCnt(int smsCnt) {
            this.smsCnt = smsCnt;
        }

        public Object getSmsExpiryDate() {
            return smsExpiryDate;
        }

        public void setSmsExpiryDate(Object smsExpiryDate) {
            this.smsExpiryDate = smsExpiryDate;
        }

        /**
         * offFlag's accessors come last although the field sits with the other flags; order has no
         * effect.
         */
        public boolean isOffFlag() {
            return offFlag;
        }

        public void setOffFlag(boolean offFlag) {
            this.offFlag = offFlag;
        }
    }
}
