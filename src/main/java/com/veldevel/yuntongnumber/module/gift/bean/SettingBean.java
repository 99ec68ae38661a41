/*
 * Gson-mapped settings tree made of public fields: trial counts, a five-star prompt with a reward,
 * show switches for invites and sign-in, a migration notice with HTML, button texts and a URL, and
 * a customer-service H5 URL.
 */
package com.veldevel.yuntongnumber.module.gift.bean;

import com.google.gson.annotations.SerializedName;

public class SettingBean {
    public boolean reviewing;
    /**
     * These defaults survive when the JSON leaves out the key, because Gson runs the implicit
     * no-argument constructor. An explicit null in the JSON still overwrites them.
     */
    public TrialSetting trialSetting = new TrialSetting();
    public Star5Setting star5Setting;
    public Switch inviteSetting;
    public Switch signSetting;
    public MigrationSetting migrationSetting = new MigrationSetting();
    public CustomerService customerService7MoorSetting = new CustomerService();

    public static class Switch {
        /**
         * A boxed Boolean, so a missing show key leaves it null, whereas MigrationSetting's
         * primitive boolean defaults to false.
         */
        @SerializedName("show")
        public Boolean isShow;
    }

    /**
     * Inherits the show switch, so show and reward are read from the same JSON object.
     */
    public static class Star5Setting extends Switch {
        public Reward reward;
    }

    public static class Reward {
        public String type;
        public String unit;
        public String value;
    }

    public static class TrialSetting {
        public int trialCnt;
        public int trialCnt2;
    }

    public static class MigrationSetting {
        @SerializedName("show")
        public boolean isShow;
        public String html;
        public String cancelButtonText;
        public String okButtonText;
        public String url;
    }

    public static class CustomerService {
        public String h5Url = "";
    }
}
