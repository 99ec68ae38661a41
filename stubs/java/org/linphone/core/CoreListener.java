// Stand-in for the linphone SDK (org.linphone.core, not served by any registry): the engine's callbacks.
package org.linphone.core;

public interface CoreListener {
    void onRegistrationStateChanged(Core core, ProxyConfig proxyConfig, RegistrationState state, String message);

    void onCallStateChanged(Core core, Call call, Call.State state, String message);
}
