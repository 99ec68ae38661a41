// Stand-in for the linphone SDK (org.linphone.core, not served by any registry): builds the account; a complete one (user, password, domain) registers, others fail.
package org.linphone.core;

public class AccountCreator {
    private final Core core;
    private String username, password, domain;

    AccountCreator(Core core) {
        this.core = core;
    }

    public void setLanguage(String language) {}

    public void reset() {
        username = password = domain = null;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDisplayName(String displayName) {}

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setTransport(TransportType transport) {}

    public ProxyConfig createProxyConfig() {
        return core.register(filled(username) && filled(password) && filled(domain));
    }

    private static boolean filled(String s) {
        return s != null && !s.isEmpty();
    }
}
