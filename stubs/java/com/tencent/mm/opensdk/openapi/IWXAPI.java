// Stand-in for the WeChat OpenSDK (its served classes fail the JVM's verifier): WeChat is not installed here, so no request reaches it and no payment completes.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    boolean sendReq(BaseReq req);
}
