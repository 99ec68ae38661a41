// Stand-in for the linphone SDK (org.linphone.core, not served by any registry): CoreListener with empty bodies.
package org.linphone.core;

public class CoreListenerStub implements CoreListener {
    @Override
    public void onRegistrationStateChanged(Core core, ProxyConfig proxyConfig, RegistrationState state, String message) {}

    @Override
    public void onCallStateChanged(Core core, Call call, Call.State state, String message) {}
}
