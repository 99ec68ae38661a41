// Stand-in for the WeChat OpenSDK (its served classes fail the JVM's verifier): WeChat is not installed here, so no request reaches it and no payment completes.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
