// Stand-in for the linphone SDK (org.linphone.core, not served by any registry): one call; its states come from Core.iterate().
package org.linphone.core;

import android.os.SystemClock;

import java.util.UUID;

public class Call {
    public enum State {
        Idle, IncomingReceived, IncomingEarlyMedia, OutgoingInit, OutgoingProgress, Connected, StreamsRunning,
        Updating, UpdatedByRemote, Error, End, Released;

        public int toInt() {
            return ordinal();
        }
    }

    private final Core core;
    private final Address remoteAddress;
    private final CallParams params;
    private final CallLog callLog = new CallLog(UUID.randomUUID().toString());
    private State state = State.Idle;
    private long connectedAt, endedAt;
    ErrorInfo errorInfo;
    boolean ending;

    Call(Core core, Address remoteAddress, CallParams params) {
        this.core = core;
        this.remoteAddress = remoteAddress;
        this.params = params;
    }

    void setState(State state) {
        this.state = state;
        if (state == State.Connected) connectedAt = SystemClock.elapsedRealtime();
        if (state == State.End) endedAt = SystemClock.elapsedRealtime();
    }

    public State getState() {
        return state;
    }

    public int terminate() {
        if (ending) return -1;
        ending = true;
        core.post(this, State.End, "Call terminated");
        core.post(this, State.Released, "Call released");
        return 0;
    }

    public int decline(Reason reason) {
        return terminate();
    }

    /**
     * This stub ends the call through terminate() instead of redirecting it as linphone's
     * redirectTo does.
     */
    public int redirectTo(Address address) {
        return terminate();
    }

    /**
     * This always returns -1 and changes no state. In linphone, this call accepts an incoming call
     * and returns 0 on success.
     */
    public int acceptWithParams(CallParams params) {
        return -1;
    }

    public CallParams getRemoteParams() {
        return params;
    }

    public CallParams getCurrentParams() {
        return params;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public Reason getReason() {
        return errorInfo == null ? Reason.None : errorInfo.getReason();
    }

    public Address getRemoteAddress() {
        return remoteAddress;
    }

    public CallLog getCallLog() {
        return callLog;
    }

    public int getDuration() {
        if (connectedAt == 0) return 0;
        return (int) (((endedAt > 0 ? endedAt : SystemClock.elapsedRealtime()) - connectedAt) / 1000);
    }
}
