// Stand-in for the Aliyun number-auth SDK (vendor AAR, not served): result callback of the auth helper.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
