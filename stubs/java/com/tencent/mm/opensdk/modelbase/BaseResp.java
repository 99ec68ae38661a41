// Stand-in for the WeChat OpenSDK (its served classes fail the JVM's verifier): WeChat is not installed here, so no request reaches it and no payment completes.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr, transaction, openId;

    public abstract int getType();
}
