// Stand-in for the WeChat OpenSDK (its served classes fail the JVM's verifier): WeChat is not installed here, so no request reaches it and no payment completes.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId, partnerId, prepayId, nonceStr, timeStamp, packageValue, sign, extData, signType;

    public int getType() { return ConstantsAPI.COMMAND_PAY_BY_WX; }
}
