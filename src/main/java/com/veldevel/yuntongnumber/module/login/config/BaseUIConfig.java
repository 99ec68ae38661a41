package com.veldevel.yuntongnumber.module.login.config;

import android.app.Activity;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public class BaseUIConfig {
    private final PhoneNumberAuthHelper mAuthHelper;

    private BaseUIConfig(PhoneNumberAuthHelper authHelper) {
        mAuthHelper = authHelper;
    }

    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper authHelper) {
        return new BaseUIConfig(authHelper);
    }

    public void configAuthPage() {
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavText("本机号码一键登录")
                .setLogBtnText("本机号码一键登录")
                .create());
    }
}
