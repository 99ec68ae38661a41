package com.veldevel.yuntongnumber.module.login.config;

import android.app.Activity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public class BaseUIConfig {
    private BaseUIConfig() {
    }

    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper authHelper) {
        return new BaseUIConfig();
    }

    /** The auth page is the sign-in SDK's own screen; its stand-in shows none, so there is nothing to style. */
    public void configAuthPage() {
    }
}
