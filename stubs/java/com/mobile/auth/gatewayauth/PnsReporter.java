// Stand-in for the Aliyun number-auth SDK (vendor AAR, not served): its logger switch, a no-op.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
