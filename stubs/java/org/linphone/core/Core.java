// Stand-in for the linphone SDK (org.linphone.core, not served by any registry): the engine; each iterate() delivers one queued registration or call state to the listeners.
package org.linphone.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class Core {
    private final List<CoreListener> listeners = new ArrayList<>();
    private final List<Call> calls = new ArrayList<>();
    private final ArrayDeque<Runnable> events = new ArrayDeque<>();
    /**
     * Only an earpiece and a speaker ever exist here. Linphone lists the devices the phone
     * actually has, such as Bluetooth or a headset.
     */
    private final AudioDevice[] audioDevices = {new AudioDevice(AudioDevice.Type.Earpiece), new AudioDevice(AudioDevice.Type.Speaker)};
    private AudioDevice outputAudioDevice = audioDevices[0];
    private Account account;
    private boolean micEnabled = true;

    public void addListener(CoreListener listener) {
        listeners.add(listener);
    }

    public void removeListener(CoreListener listener) {
        listeners.remove(listener);
    }

    public void start() {}
    public void stop() {}

    public void iterate() {
        Runnable event = events.poll();
        if (event != null) event.run();
    }

    public void setNativeRingingEnabled(boolean enabled) {}
    public void setVibrationOnIncomingCallEnabled(boolean enabled) {}
    public void setEchoCancellationEnabled(boolean enabled) {}
    public void setAdaptiveRateControlEnabled(boolean enabled) {}
    public void setVideoCaptureEnabled(boolean enabled) {}
    public void setVideoDisplayEnabled(boolean enabled) {}
    public void setSessionExpiresEnabled(boolean enabled) {}
    public void setIncTimeout(int seconds) {}
    public void setInCallTimeout(int seconds) {}
    public void setNativeVideoWindowId(Object view) {}
    public void setNativePreviewWindowId(Object view) {}

    public void setMicEnabled(boolean enabled) {
        micEnabled = enabled;
    }

    public boolean isMicEnabled() {
        return micEnabled;
    }

    public AudioDevice[] getAudioDevices() {
        return audioDevices;
    }

    public AudioDevice getOutputAudioDevice() {
        return outputAudioDevice;
    }

    public void setOutputAudioDevice(AudioDevice device) {
        outputAudioDevice = device;
    }

    public AccountCreator createAccountCreator(String xmlrpcUrl) {
        return new AccountCreator(this);
    }

    ProxyConfig register(boolean complete) {
        Account acc = account = new Account();
        ProxyConfig cfg = new ProxyConfig();
        events.add(() -> registration(acc, cfg, RegistrationState.Progress, "Registration in progress"));
        events.add(() -> registration(acc, cfg, complete ? RegistrationState.Ok : RegistrationState.Failed,
                complete ? "Registration successful" : "Registration failed"));
        return cfg;
    }

    public void clearProxyConfig() {
        Account acc = account;
        if (acc == null) return;
        account = null;
        events.add(() -> registration(acc, new ProxyConfig(), RegistrationState.Cleared, "Registration cleared"));
    }

    private void registration(Account acc, ProxyConfig cfg, RegistrationState state, String message) {
        acc.state = state;
        for (CoreListener l : listeners) l.onRegistrationStateChanged(this, cfg, state, message);
    }

    public Account getDefaultAccount() {
        return account;
    }

    /**
     * The whole string becomes the username, with no domain parsing. Linphone parses the text into
     * a SIP address and can return null when it is not one.
     */
    public Address interpretUrl(String url) {
        return new Address(url);
    }

    public CallParams createCallParams(Call call) {
        return new CallParams();
    }

    public Call inviteAddress(Address address) {
        return inviteAddressWithParams(address, new CallParams());
    }

    /**
     * No INVITE is sent. With a registered account the call always runs through to StreamsRunning.
     * Otherwise it fails with IOError and 503, whereas linphone really contacts the remote side.
     */
    public Call inviteAddressWithParams(Address address, CallParams params) {
        Call call = new Call(this, address, params);
        calls.add(call);
        post(call, Call.State.OutgoingInit, "Starting outgoing call");
        if (account != null && account.state == RegistrationState.Ok) {
            post(call, Call.State.OutgoingProgress, "Outgoing call in progress");
            post(call, Call.State.Connected, "Connected");
            post(call, Call.State.StreamsRunning, "Streams running");
        } else {
            call.ending = true;
            call.errorInfo = new ErrorInfo(Reason.IOError, 503);
            post(call, Call.State.Error, "Not registered");
            post(call, Call.State.Released, "Call released");
        }
        return call;
    }

    /** A call that is ending skips its queued progress states. End and Error take it out of the count first. */
    void post(Call call, Call.State state, String message) {
        events.add(() -> {
            if (call.ending && (state == Call.State.OutgoingProgress || state == Call.State.Connected || state == Call.State.StreamsRunning)) return;
            if (state == Call.State.End || state == Call.State.Error) calls.remove(call);
            call.setState(state);
            for (CoreListener l : listeners) l.onCallStateChanged(this, call, state, message);
        });
    }

    public Call getCurrentCall() {
        return calls.isEmpty() ? null : calls.get(0);
    }

    public int getCallsNb() {
        return calls.size();
    }

    public Call[] getCalls() {
        return calls.toArray(new Call[0]);
    }

    public void terminateAllCalls() {
        for (Call call : calls) call.terminate();
    }
}
