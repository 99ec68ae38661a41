// Stand-in for the WeChat OpenSDK (its served classes fail the JVM's verifier): WeChat is not installed here, so no request reaches it and no payment completes.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    String ACTION_REFRESH_WXAPP = "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP";
    int COMMAND_PAY_BY_WX = 5;
}
