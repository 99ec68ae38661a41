package com.veldevel.yuntongnumber.module.login.config;

import android.app.Activity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public class BaseUIConfig {
    private final PhoneNumberAuthHelper mAuthHelper;

    private BaseUIConfig(PhoneNumberAuthHelper authHelper) {
        mAuthHelper = authHelper;
    }

    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper authHelper) {
        return new BaseUIConfig(authHelper);
    }

    /** The auth page is the sign-in SDK's own screen; its stand-in shows none, so there is nothing to style. */
    public void configAuthPage() {
    }
}
