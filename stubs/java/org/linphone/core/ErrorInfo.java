// Stand-in for the linphone SDK (org.linphone.core, not served by any registry): why a call failed.
package org.linphone.core;

public class ErrorInfo {
    private final Reason reason;
    private final int protocolCode;

    ErrorInfo(Reason reason, int protocolCode) {
        this.reason = reason;
        this.protocolCode = protocolCode;
    }

    public Reason getReason() {
        return reason;
    }

    public int getProtocolCode() {
        return protocolCode;
    }

    public String getProtocol() {
        return "SIP";
    }
}
