// Stand-in for the linphone SDK (org.linphone.core, not served by any registry): the record of a call, carrying its SIP Call-ID.
package org.linphone.core;

public class CallLog {
    private final String callId;

    CallLog(String callId) {
        this.callId = callId;
    }

    public String getCallId() {
        return callId;
    }
}
